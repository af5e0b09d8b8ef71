/*
 * Shows the agent's share card, made of background template, avatar, name with mobile, shop and
 * main community, plus a QR code fetched from the server, and routes taps to the listing, article,
 * flow and bounty screens. The card area rlShareView can be saved as an image after a storage
 * permission request, or captured and shared to a chosen platform; both flows hide the save and
 * share buttons first so they stay out of the picture, and the handler or onResume shows them
 * again. refreshView reloads the user from local storage and repeats the whole card setup,
 * including the QR request.
 */
package veldetor.agent.room.store.ui.fragment.liebian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.bounty.BountyListActivity;
import veldetor.agent.room.store.ui.activity.flow.FlowMatrixAuthorizationActivity;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessHouseActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.liebian.MingpianModelActivity;
import veldetor.agent.room.store.ui.activity.liebian.ZixunListActivity;
import veldetor.agent.room.store.utils.BitMapUtil;
import veldetor.agent.room.store.utils.SavePictureUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class LiebianFragment extends BaseFragment {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_shop_name)
    TextView tvUserShopName;
    @BindView(R.id.tv_main_house)
    TextView tvMainHouse;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.rl_share_view)
    RelativeLayout rlShareView;
    @BindView(R.id.tv_save_mp)
    TextView tvSaveMp;
    @BindView(R.id.tv_push_mp)
    TextView tvPushMp;


    /**
     * 生命周期回调的日志
     */
    private static final String TAG ="LiebianFragment";

    /**
     * Holds the pending QR request so a repeat call or view teardown can cancel it.
     */
    private Disposable qrCodeDisposable;
    /**
     * Takes no arguments; all data comes from the user field and the server.
     */
    public static LiebianFragment newInstance() {
        return new LiebianFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initToolbar and initView, which both write to them.
        View view = inflater.inflate(R.layout.fragment_liebian, null);

        unbinder = ButterKnife.bind(this, view);

        initToolbar();
        initView();

        return view;
    }

    private void initView(){
        // The same drawable is placeholder and error image, so a missing template URL still shows
        // a background.
        Glide.with(this).load(user.getMingpian_muban_image()).placeholder(R.drawable.liebian_mp_bg1).error(R.drawable.liebian_mp_bg1).into(ivBg);
        Glide.with(this).load(user.getTouxiang_image()).into(ivHead);


        tvUserName.setText(user.getName() + " (" + user.getMobile() + ")");

        tvUserShopName.setText(user.getShop_name() );
        // An empty value becomes "暂无", giving "主营小区:暂无".
        String main_house = TextUtils.isEmpty(user.getMainHouse()) ? "暂无" : user.getMainHouse();
        tvMainHouse.setText("主营小区:" + main_house);

        getQrCode();
    }


    private void getQrCode(){
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "agent_info");
        map.put("relevance_field", "personnel_serial_number");
        map.put("relevance_value", user.getPersonnel_serial_number());

        // Any earlier request is disposed first, so when refreshView calls this again only the
        // newest response sets the image.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
        }
        qrCodeDisposable = Api.getInstance()
                .getQrCode(map)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 means success and any other code goes to StateUtils with the server
                    // message; xcx_erweima is preferred and erweima_with_logo used only when it is
                    // null, while request errors are ignored and leave the current image.
                    if (bean.getCode() == 0){

                        if (bean.getData() != null){
                            if (bean.getData().getXcx_erweima() != null){
                                Glide.with(this).load(bean.getData().getXcx_erweima()).into(ivQrCode);
                            }else {
                                Glide.with(this).load(bean.getData().getErweima_with_logo()).into(ivQrCode);
                            }
                        }
                    }else {
                        StateUtils.codeAnalysis(getContext(),bean.getCode(),bean.getMsg());
                    }
                },e->{});
    }

    /**
     * 重新读取本地保存的用户信息后刷新视图
     */
    public void refreshView(){
        // Re-parses the stored user JSON into the user field inherited from the base class before
        // rebuilding the card.
        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        initView();
    }

    private void initToolbar() {

        toolbarTitle.setText("房客裂变");
    }

    /**
     * Loading callbacks map to the base class progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {

        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {

        closeProgressDialog();
        boolean b = msg.length() > 0;
    }


    /**
     * 申请存储权限后把 view 保存为图片，保存结束后通过 handler 通知
     */
    public static void checkSavePermission(Context context, View view, Handler handler) {

        // Asks for the storage group and captures the view only when every permission in it is
        // granted; a partial grant shows a toast and returns without messaging the handler.
        XXPermissions.with(context)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.show("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        new SavePictureUtils(new SavePictureUtils.Order() {
                            @Override
                            public void isSuccess(boolean is) {
                                // The handler gets message 0 whatever the save result.
                                handler.sendEmptyMessage(0);
                            }
                        }).saveBitmap(BitMapUtil.createBitmapFromView(view));

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When the user chose never to be asked again, the app's permission
                        // settings page is opened instead of a toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.show("获取权限失败");
                        }
                    }
                });

    }


    /**
     * Any message re-shows the save and share buttons that were hidden before capture;
     * checkSavePermission sends one after saving.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            tvSaveMp.setVisibility(View.VISIBLE);
            tvPushMp.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Last bitmap captured for sharing; onResume recycles it.
     */
    private Bitmap bitmapFromView;

    @OnClick({R.id.ll_fyhk, R.id.ll_wzhk, R.id.ll_liuliang, R.id.rl_jgg, R.id.rl_jxhf, R.id.rl_sjlr,
            R.id.rl_fcrl, R.id.rl_fcdp, R.id.tv_change_mingpian, R.id.tv_save_mp, R.id.tv_push_mp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four list entries share ChoicenessHouseActivity and differ only in the
            // LIEBIAN_TYPE string: rili, duanpin, jinxuan or jiugongge.
            case R.id.rl_fcrl:
                startActivity(new Intent(getContext(), ChoicenessHouseActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "rili"));
                break;
            case R.id.rl_fcdp:
                startActivity(new Intent(getContext(), ChoicenessHouseActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "duanpin"));
                break;
            case R.id.rl_jxhf:
                startActivity(new Intent(getContext(), ChoicenessHouseActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "jinxuan"));
                break;
            case R.id.rl_jgg:
                startActivity(new Intent(getContext(), ChoicenessHouseActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "jiugongge"));
                break;
            case R.id.ll_liuliang:
                startActivity(new Intent(getContext(), FlowMatrixAuthorizationActivity.class));
                break;
            case R.id.ll_fyhk:
                ((MainActivity) getActivity()).replaceFragment(1);
                break;
            case R.id.ll_wzhk:
                startActivity(new Intent(getContext(), ZixunListActivity.class));
                break;
            case R.id.tv_change_mingpian:
                startActivity(new Intent(getContext(), MingpianModelActivity.class));
                break;
            case R.id.rl_sjlr:
                startActivity(new Intent(getContext(), BountyListActivity.class));
                break;
            case R.id.tv_save_mp:

                // Buttons are hidden before the view is captured so they do not appear in the
                // saved image.
                tvSaveMp.setVisibility(View.INVISIBLE);
                tvPushMp.setVisibility(View.INVISIBLE);
                checkSavePermission(getContext(), rlShareView, handler);
                break;
            case R.id.tv_push_mp:


                // Opens a share board limited to three platforms; nothing is captured until one is
                // picked.
                new ShareAction(getActivity()).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                tvSaveMp.setVisibility(View.INVISIBLE);
                                tvPushMp.setVisibility(View.INVISIBLE);
                                // Captured after hiding the buttons and kept in a field so
                                // onResume can recycle it once the share flow returns.
                                bitmapFromView = BitMapUtil.createBitmapFromView(rlShareView);
                                UMImage image = new UMImage(getActivity(), bitmapFromView);
                                new ShareAction(getActivity()).withText("hello")
                                        .setPlatform(share_media)
                                        .withMedia(image)
                                        .share();
                            }
                        })
                        .open();

                break;
        }
    }

  @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        // Restores the buttons hidden for a capture, whichever flow hid them.
        tvSaveMp.setVisibility(View.VISIBLE);
        tvPushMp.setVisibility(View.VISIBLE);
        if (bitmapFromView!=null&& !bitmapFromView.isRecycled()) {
            bitmapFromView.recycle();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "onStart");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause");

    }
    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
    }
    @Override
    public void onDestroyView() {
        // Disposed before the view is torn down, so a late QR response cannot load into ivQrCode
        // afterwards.
        if (qrCodeDisposable != null) {
            qrCodeDisposable.dispose();
            qrCodeDisposable = null;
        }
        super.onDestroyView();
    }


}
