/*
 * Shows the person linked to a rental listing, found by the serial number of the host
 * RentHouseGuanlianPeoeleActivity. Each resume fetches the data again with Api.getRentFaburen and
 * fills the avatar, name and store. It also keeps the phone number and card image for the click
 * handler. Clicks dial that number after a confirm dialog, open the card screen, or open
 * RentChangeFaburenActivity with the same serial number. The host must be a
 * RentHouseGuanlianPeoeleActivity, because both the fetch and the submit click cast to it.
 */
package veldetor.agent.room.store.ui.fragment.rent_house;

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
import veldetor.agent.room.store.ui.activity.rent_house.RentChangeFaburenActivity;
import veldetor.agent.room.store.ui.activity.rent_house.RentHouseGuanlianPeoeleActivity;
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

public class RentFaburenFragment extends BaseFragment {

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
     * Stays null until a successful load. The call click checks it with TextUtils.isEmpty before
     * dialing.
     */
    private String mobile;
    /**
     * Card image value from the last successful load. Empty means there is no card, which sets
     * both the icon and the click result.
     */
    private String mingpian;

    List<ItemAboutPeopleBean.ListBean> faburenList = new ArrayList<>();


    public static RentFaburenFragment newInstance() {
        return new RentFaburenFragment();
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
        // Reloads on every resume, not once at creation, so data changed on another screen shows
        // when the user returns.
        super.onResume();
        getFaburenData();
    }

    private void getFaburenData() {
        RentHouseGuanlianPeoeleActivity activity = (RentHouseGuanlianPeoeleActivity)getActivity();
        // No loading dialog is shown for this request. A transport error only shows a toast, and a
        // non-zero code goes to StateUtils.codeAnalysis.
        Api.getInstance().getRentFaburen(activity.getSerial_number())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Glide.with(this) ties the image load to this fragment's lifecycle.
                        Glide.with(this).load(bean.getData().getTouxiang_image()).into(ivHead);
                        tvName.setText(bean.getData().getName());
                        tvMendian.setText("门店："+bean.getData().getStore_name());
                        mobile = bean.getData().getMobile();
                        mingpian = bean.getData().getJingjiren_image();
                        // Chooses a placeholder icon when no card image was returned, and the card
                        // icon otherwise.
                        if (StringUtil.isEmpty(bean.getData().getJingjiren_image())){
                            ivMingpian.setImageResource(R.drawable.no_agent_card);
                        }else {
                            ivMingpian.setImageResource(R.drawable.mingpian);
                        }
                    } else {
                        StateUtils.codeAnalysis(getContext(),bean.getCode(),bean.getMsg());
                    }
                }, throwable -> {
                    ToastUtils.show("加载失败");
                });
    }

    @Override
    public void showLoadingDialog(String title) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String title) {
        closeProgressDialog();
        if (title.length() > 0) {

        }
    }

    @OnClick({R.id.iv_call, R.id.iv_mingpian, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("暂无联系电话");
                    // This break leaves the whole switch, so no dialog is shown without a number.
                    break;
                }
                new TakeOrderDialog(getContext()).builder()
                        .setTitle(mobile)
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ACTION_DIAL only opens the dialer with the number filled in. The
                                // user still places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + mobile);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case R.id.iv_mingpian:
                if(TextUtils.isEmpty(mingpian)){
                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                }else {
                    Intent intent = new Intent(getContext(),JingjirenCardActivity.class);
                    intent.putExtra("jingjirenKapian",mingpian);
                    startActivity(intent);
                }
                break;
            case R.id.tv_submit:
                RentHouseGuanlianPeoeleActivity activity = (RentHouseGuanlianPeoeleActivity)getActivity();
                // Passes the same serial number the host used for the fetch, so the change screen
                // works on this listing.
                Intent intent = new Intent(getContext(),RentChangeFaburenActivity.class)
                        .putExtra("serial_number",activity.getSerial_number());
                startActivity(intent);
                break;
        }
    }
}
