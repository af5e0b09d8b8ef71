/*
 * Shows the publisher of a listing inside GuanlianPeoeleActivity, whose serial number drives both
 * the lookup and the change screen, so the fragment works only when hosted by that activity. Each
 * onResume requests the publisher again, fills the avatar, name and store text, and keeps the
 * phone number and card image for the click handler. The click handler uses those stored values to
 * offer a dial prompt or open the card viewer. It can also open the screen that changes the
 * publisher. Before the first successful response both values are null, and the handler shows a
 * toast instead.
 */
package veldetor.agent.room.store.ui.fragment.second_house;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;
import veldetor.agent.room.store.ui.activity.second_house.ChangeFaburenActivity;
import veldetor.agent.room.store.ui.activity.second_house.GuanlianPeoeleActivity;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FaburenFragment extends BaseFragment {

    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;

    List<ItemAboutPeopleBean.ListBean> faburenList = new ArrayList<>();

    /**
     * Card image address from the last successful response. Null or empty means there is no card,
     * which is also the case that selects the no-card icon.
     */
    private String mingpian;
    /**
     * Phone number from the last successful response, used both as the dialog title and in the
     * tel: URI.
     */
    private String mobile;

    public static FaburenFragment newInstance() {
        FaburenFragment fragment = new FaburenFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, and the binding object is stored in the
        // inherited unbinder field.
        View v = inflater.inflate(R.layout.fragment_second_faburen, null);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the publisher after returning from the change
        // screen opened by tv_submit.
        getFaburenData();
    }

    private void getFaburenData() {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        GuanlianPeoeleActivity guanlianPeoeleActivity = (GuanlianPeoeleActivity) getActivity();
        // No loading dialog is shown for this request, and a failed request shows a toast. The
        // previous values stay on screen.
        Api.getInstance().getFaburen(guanlianPeoeleActivity.getSerial_number())
                .compose(RxScheduler.<FaburenBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faburenBean -> {
                    // Code 0 is the success case. Any other code is handed to
                    // StateUtils.codeAnalysis together with the server message, and the views keep
                    // their old values.
                    if (faburenBean.getCode() == 0) {
                        Glide.with(this).load(faburenBean.getData().getTouxiang_image()).into(ivHead);
                        // The icon choice and mingpian come from the same field, so the card icon
                        // and the click behaviour always agree.
                        if (StringUtil.isEmpty(faburenBean.getData().getJingjiren_image())){
                            ivMingpian.setImageResource(R.drawable.no_agent_card); //无名片
                        }else {
                            ivMingpian.setImageResource(R.drawable.mingpian); //有名片
                        }

                        tvName.setText(faburenBean.getData().getName());
                        // Prefixes the store name with a fixed label.
                        tvMendian.setText("门店：" + faburenBean.getData().getStore_name());
                        mobile = faburenBean.getData().getMobile();
                        mingpian = faburenBean.getData().getJingjiren_image();

                    } else {
                        StateUtils.codeAnalysis(getContext(), faburenBean.getCode(), faburenBean.getMsg());
                    }

                }, throwable -> {
                    ToastUtils.show("发布人信息加载失败");
                });


    }


    @Override
    public void showLoadingDialog(String s) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String s) {
        closeProgressDialog();
        if (s.length() > 0) {

        }

    }


    @OnClick({R.id.iv_call,R.id.iv_mingpian, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // A null or empty number stops here with a toast and no dialog.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("暂无联系电话");
                    break;
                }
                // The dialog title is the number, and the positive button opens the dialer with it
                // filled in. ACTION_DIAL does not place the call itself.
                TakeOrderDialog takeOrderDialog = new TakeOrderDialog(getContext()).builder()
                        .setTitle(mobile)
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + mobile);
                                intent.setData(data);
                                startActivity(intent);

                            }
                        });
                takeOrderDialog.show();
                break;
            case R.id.iv_mingpian:
                // With no card image a toast is shown; otherwise the image address travels to the
                // card screen under the extra key jingjirenKapian.
                if (TextUtils.isEmpty(mingpian)){
                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                }else {
                    Intent intent = new Intent(getContext(), JingjirenCardActivity.class);
                    intent.putExtra("jingjirenKapian", mingpian);
                    startActivity(intent);
                }


                break;
            case R.id.tv_submit:
                // The host's serial number is passed on so the change screen edits the publisher
                // of the same listing.
                GuanlianPeoeleActivity guanlianPeoeleActivity = (GuanlianPeoeleActivity) getActivity();
                startActivity(new Intent(getContext(), ChangeFaburenActivity.class)
                        .putExtra("serial_number",guanlianPeoeleActivity.getSerial_number()));
                break;
        }
    }


}
