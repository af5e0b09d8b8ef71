/*
 * Shows the person returned by getResidenceFaburen for the listing whose serial number
 * RelationActivity holds, and lets the user phone them, open their card image, or move to
 * ResidenceChangeFaburenActivity. Each onResume fetches the data through Api on an IO thread and
 * fills the views on the main thread. A successful response also stores mobile and mingpian, which
 * the click handler reads later; until then both are null, so the call and card taps only show a
 * toast. The fragment must be hosted by RelationActivity, since it casts getActivity() to that
 * class.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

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
import veldetor.agent.room.store.ui.activity.second_house.ResidenceChangeFaburenActivity;
import veldetor.agent.room.store.ui.activity.second_house.model.FaburenBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ResidenceFaburenFragment extends BaseFragment {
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

    /**
     * Phone number from the last successful response; null before one arrives, which is why the
     * call tap checks it with TextUtils.isEmpty.
     */
    private String mobile;
    List<ItemAboutPeopleBean.ListBean> faburenList = new ArrayList<>();

    /**
     * getJingjiren_image() from the last successful response, handed to JingjirenCardActivity as
     * the jingjirenKapian extra.
     */
    private String mingpian;


    public static ResidenceFaburenFragment newInstance() {
        return new ResidenceFaburenFragment();
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_faburen, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreateView reloads the data each time the page comes
        // back, for example after returning from ResidenceChangeFaburenActivity.
        getFaburenData();
    }

    private void getFaburenData() {
        // The cast throws ClassCastException if this fragment is shown in any other activity.
        RelationActivity activity = (RelationActivity) getActivity();

        // The request runs on an IO thread and its result is handled on the main thread, because
        // the handler touches views; an error from either becomes a toast with the text from
        // ExceptionHelper.handleException.
        Api.getInstance().getResidenceFaburen(activity.getSerial_number())
                .compose(RxScheduler.<FaburenBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 means success; any other code goes with the server message to
                    // StateUtils.codeAnalysis and leaves the views, mobile and mingpian unchanged.
                    if (bean.getCode() == 0) {
                        Glide.with(this).load(bean.getData().getTouxiang_image()).into(ivHead);
                        // An empty card image picks the no_agent_card drawable and any other value
                        // the mingpian drawable; the card itself is only shown later, when the
                        // icon is tapped.
                        if (StringUtil.isEmpty(bean.getData().getJingjiren_image())) {
                            ivMingpian.setImageResource(R.drawable.no_agent_card);
                        } else {
                            ivMingpian.setImageResource(R.drawable.mingpian);
                        }

                        tvName.setText(bean.getData().getName());
                        tvMendian.setText("门店：" + bean.getData().getStore_name());
                        mobile = bean.getData().getMobile();
                        mingpian = bean.getData().getJingjiren_image();
                    } else {
                        StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, e ->
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e)));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The msg argument is not used; only the shared progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMsg) {
        closeProgressDialog();
        // Only a non-empty errorMsg produces a toast.
        if (errorMsg.length() > 0) {
            ToastUtils.show("请求失败" + errorMsg);
        }
    }

    @OnClick({R.id.iv_call, R.id.iv_mingpian, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                // isEmpty covers both null, before any successful response, and an empty number
                // from the server.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("暂无联系电话");
                    break;
                }
                // The dialog shows the number as its title; its positive button opens the dialer
                // with a tel: URI filled in, which does not place the call, so no call permission
                // is involved.
                new TakeOrderDialog(getContext()).builder()
                        .setTitle(mobile)
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mobile));
                                startActivity(intent);
                            }
                        }).show();
                break;
            case R.id.iv_mingpian:
                // The same null-or-empty check as for mobile: no stored card value means a toast
                // instead of opening JingjirenCardActivity.
                if (TextUtils.isEmpty(mingpian)) {
                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                } else {
                    Intent intent = new Intent(getContext(), JingjirenCardActivity.class);
                    intent.putExtra("jingjirenKapian", mingpian);
                    startActivity(intent);
                }
                break;
            case R.id.tv_submit:
                // Passes the same serial_number on, so the change screen works on the listing
                // shown here.
                RelationActivity activity = (RelationActivity) getActivity();
                Intent intent = new Intent(getContext(), ResidenceChangeFaburenActivity.class)
                        .putExtra("serial_number", activity.getSerial_number());
                startActivity(intent);
                break;
        }
    }

}
