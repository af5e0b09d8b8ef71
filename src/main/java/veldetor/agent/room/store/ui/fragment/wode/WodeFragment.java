/*
 * Shows the signed-in user's profile page: it reads the user cached as JSON through
 * SharedPreUtils, fills the header views, loads a QR code and routes taps to other screens.
 * getUserInfo fetches fresh data from Api, copies it onto the cached user, saves it back and calls
 * refreshView, which reloads the user from storage and redraws. An avatar change goes from a
 * camera or album result through onActivityResult, Luban compression and sendPhoto's multipart
 * upload, which saves the new image URL and calls notifyObservers on
 * GlobalObserverHelper.user_info. This fragment is registered on that same object, and its update
 * handler calls getUserInfo. Sharing renders rlShareView to a bitmap that shareListener recycles
 * when the share ends.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.cpupons.ui.MeCouponsListActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.FlexibleEmploymentDetailsActivity;
import veldetor.agent.room.store.ui.activity.liebian.MingpianModelActivity;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.wode.MainHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MeCustomersActivity;
import veldetor.agent.room.store.ui.activity.wode.MyBountyActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseBaobeiListActivity;
import veldetor.agent.room.store.ui.activity.wode.ShoucangListActivity;
import veldetor.agent.room.store.ui.activity.wode.SystemSettingActivity;
import veldetor.agent.room.store.utils.BitMapUtil;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.PhotographDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements java.util.Observer so that it can be registered on GlobalObserverHelper.user_info
 * from onCreateView until onDestroyView.
 */
public class WodeFragment extends BaseFragment implements Observer {

    /**
     * onActivityResult refetches the user info when a successful result arrives with this code.
     */
    public static final int REQUEST_CHANGE_MING_PIAN_CODE = 123;
    private static final String TAG = "WodeFragment";

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_shop_name)
    TextView tvUserShopName;
    @BindView(R.id.tv_main_house)
    TextView tvMainHouse;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.layout_yonggong)
    LinearLayout layoutYonggong;
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;
    @BindView(R.id.rl_share_view)
    RelativeLayout rlShareView;

    /**
     * Camera output file set by taksPhoto and read again when the REQUEST_CAMERA result arrives.
     * It is null until a photo has been requested.
     */
    private File file;


    /**
     * Logs each share event. On result, error and cancel it recycles the bitmap built for the
     * share, and the isRecycled check stops a second recycle of the same bitmap.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param media 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA media) {
            Log.e(TAG,"onStart"+ media.toString());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e(TAG,"onResult"+ platform.toString());
            if (!bitmapFromView.isRecycled()){
                bitmapFromView.recycle();
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(TAG,"onError"+ platform.toString());
            Log.e(TAG,"onError"+ t.toString());
            if (!bitmapFromView.isRecycled()){
                bitmapFromView.recycle();
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e(TAG,"onCancel"+ platform.toString());
            if (!bitmapFromView.isRecycled()){
                bitmapFromView.recycle();
            }
        }
    };
    /**
     * Snapshot of rlShareView made on each share tap. A newer tap replaces the reference, so a
     * callback recycles whichever bitmap is held when it fires.
     */
    private Bitmap bitmapFromView;

    public static WodeFragment newInstance() {
        return new WodeFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view's layout_ attributes are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_wode, null);
        unbinder = ButterKnife.bind(this, view);
        // Registers before the fetch starts, so later user_info notifications reach update.
        // onDestroyView removes this registration.
        ObservableUtil.addObserver(GlobalObserverHelper.user_info,this);
        // getUserInfo is asynchronous, so refreshView first draws the cached user and the fetched
        // data redraws the page later.
        getUserInfo();
        refreshView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Removes the registration made in onCreateView, so notifications sent after the view is
        // gone no longer call update.
        GlobalObserverHelper.user_info.deleteObserver(this);
        super.onDestroyView();
    }

    /**
     * Reloads user from its stored JSON on each call, so values saved by getUserInfo or sendPhoto
     * are what gets drawn. The user is parsed even when nvScroll is null, as it is before
     * ButterKnife binds the views, and only the view work is skipped.
     */
    public void refreshView() {

        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        if (nvScroll==null){
            return;
        }
        // Returns the page to the top on each refresh.
        nvScroll.scrollTo(0, 0);
        initView();
        // The yonggong entry is shown only for the CHAOJI role and hidden for every other value.
        if (user.getJuese() != UserBean.CHAOJI) {
            layoutYonggong.setVisibility(View.GONE);
        } else {
            layoutYonggong.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // The template image falls back to the liebian_mp_bg1 drawable both while loading and when
        // the load fails. The avatar has no fallback.
        Glide.with(this).load(user.getMingpian_muban_image())
                .placeholder(R.drawable.liebian_mp_bg1).error(R.drawable.liebian_mp_bg1).into(ivBg);
        Glide.with(this).load(user.getTouxiang_image()).into(ivHead);
        tvUserName.setText(user.getName() + " (" + user.getMobile() + ")");
        tvUserShopName.setText(user.getShop_name());
        String str = "";
        // A null or empty main-house string shows 暂无. Otherwise the string is shown as getUserInfo
        // stored it, with a trailing space after each name.
        if (TextUtils.isEmpty(user.getMainHouse())) {
            str = "暂无";
        } else {
            str = user.getMainHouse();
        }
        tvMainHouse.setText("主营小区:"+str);
        // Each initView requests a new QR code, so every refreshView makes one network call.
        getQrCode();
    }

    /**
     * Asks the server for an agent_info QR code keyed by the user's personnel_serial_number. The
     * xcx_erweima URL is preferred, and only when it is empty is erweima_with_logo loaded. A
     * non-zero code or a request error leaves ivQrCode unchanged.
     */
    private void getQrCode() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "agent_info");
        params.put("relevance_field", "personnel_serial_number");
        params.put("relevance_value", user.getPersonnel_serial_number());
        Api.getInstance().getQrCode(params).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (bean.getCode() == 0) {
                if (StringUtil.isEmpty(bean.getData().getXcx_erweima())) {
                    Glide.with(this).load(bean.getData().getErweima_with_logo()).into(ivQrCode);
                } else {
                    Glide.with(this).load(bean.getData().getXcx_erweima()).into(ivQrCode);
                }
            }

        }, e -> {

        });
    }

    @Override
    public void showLoadingDialog(String status) {
        // The status text is ignored; only the progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String dialogStatus) {
        closeProgressDialog();
        // Toasts the text only when it is non-empty, so sendPhoto passes "" on success and the
        // handled error message on failure.
        if (dialogStatus.length() > 0) {
            ToastUtils.show(dialogStatus);
        }
    }

    @OnClick({R.id.tv_zyxq, R.id.tv_change_mingpian, R.id.tv_yonggong, R.id.ll_wdsc, R.id.ll_wd_sjlr,
            R.id.ll_wdhk, R.id.ll_xtsz,
            R.id.me_coupons, R.id.iv_head, R.id.ll_wdxfbb, R.id.layout_share_mingpian})
    public void onViewClicked(View view) {
        // Each bound view id starts its matching screen. The avatar and share entries do more work
        // below.
        switch (view.getId()) {
            case R.id.tv_zyxq:
                startActivity(new Intent(getActivity(), MainHouseActivity.class));
                break;
            case R.id.tv_yonggong:
                startActivity(new Intent(getActivity(), FlexibleEmploymentDetailsActivity.class));
                break;
            case R.id.tv_change_mingpian:
                // Launched from the host activity, so the result goes to the activity's
                // onActivityResult under REQUEST_CHANGE_MING_PIAN_CODE.
                getActivity().startActivityForResult(new Intent(getActivity(), MingpianModelActivity.class), REQUEST_CHANGE_MING_PIAN_CODE);
                break;
            case R.id.ll_wdsc:
                startActivity(new Intent(getContext(), ShoucangListActivity.class));
                break;
            case R.id.ll_wd_sjlr:
                getActivity().startActivity(new Intent(getContext(), MyBountyActivity.class));
                break;
            case R.id.ll_wdxfbb:
                startActivity(new Intent(getActivity(), MyHouseBaobeiListActivity.class));
                break;
            case R.id.ll_wdhk:
                startActivity(new Intent(getContext(), MeCustomersActivity.class).putExtra("title", "我的获客"));
                break;
            case R.id.ll_xtsz:
                startActivity(new Intent(getContext(), SystemSettingActivity.class));
                break;
            case R.id.me_coupons:
                startActivity(new Intent(getActivity(), MeCouponsListActivity.class));
                break;
            case R.id.iv_head:
                // Logged-out users are sent to login. Otherwise a dialog offers the camera, which
                // runs taksPhoto, or the album, which runs IntentUtils.takeSd.
                if (!user.isLogin()) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    PhotographDialog dialog = new PhotographDialog(getContext());
                    if (!dialog.isShowing()) {
                        dialog.show();
                        dialog.setFirstButton("拍照", view1 -> taksPhoto());
                        dialog.setSecondButton("相册", view12 -> IntentUtils.takeSd(getActivity()));
                    }
                }

                break;
            case R.id.layout_share_mingpian:
                // Renders the current rlShareView into a bitmap. The share board lists three
                // platforms, and the one the user picks gets a second ShareAction that carries the
                // image and reports to shareListener, which recycles the bitmap.
                bitmapFromView = BitMapUtil.createBitmapFromView(rlShareView);
                UMImage image = new UMImage(getActivity(), bitmapFromView);
                new ShareAction(getActivity()).withText("hello")
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setShareboardclickCallback(new ShareBoardlistener() {
                            @Override
                            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                new ShareAction(getActivity()).withText("hello")
                                        .setPlatform(share_media)
                                        .setCallback(shareListener)
                                        .withMedia(image)
                                        .share();
                            }
                        }).open();
                break;
        }
    }

    /**
     * Fetches the profile. On code 0 it joins the zhuying house names, copies the listed fields
     * onto the cached user, saves it as JSON and redraws. Other codes go to
     * StateUtils.codeAnalysis, and request failures show a toast with the handled exception text.
     */
    private void getUserInfo() {
        Api.getInstance().getUserInfo().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetUserInfoBean>() {
            @Override
            public void accept(GetUserInfoBean bean) throws Exception {
                if (bean.getCode() == 0) {
                    StringBuffer buffer = new StringBuffer();
                    try {
                        // Each name is followed by one space: two entries named A and B give "A B
                        // ", and an empty list gives "", which initView shows as 暂无.
                        for (int i = 0; i < bean.getData().getZhuying().size(); i++) {
                            buffer.append(bean.getData().getZhuying().get(i).getHouse_name() + " ");
                        }
                        // Only these fields are overwritten. Anything else on user, such as the
                        // token that sendPhoto sends, keeps its stored value.
                        user.setModule_info(bean.getData().getModule_info());
                        user.setShop_serial_number(bean.getData().getShop_serial_number());
                        user.setPersonnel_serial_number(bean.getData().getPersonnel_serial_number());
                        user.setMobile(bean.getData().getMobile());
                        user.setName(bean.getData().getName());
                        user.setTouxiang_image(bean.getData().getTouxiang_image());
                        user.setShop_name(bean.getData().getShop_name());
                        user.setJuese(bean.getData().getJuese());
                        user.setStore_serial_number(bean.getData().getStore_serial_number());
                        user.setMingpian_muban_image(bean.getData().getMingpian_muban_image());
                        user.setMainHouse(buffer.toString());
                        user.setLogo_image(bean.getData().getLogo_image());
                        user.setStore_name(bean.getData().getStore_name());
                        // Saving must come before refreshView, because refreshView re-reads user
                        // from SharedPreUtils and would otherwise draw the old data.
                        SharedPreUtils.getInstance(getActivity()).saveUser(new Gson().toJson(user));
                        refreshView();

                    } finally {

                    }


                } else {
                    StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
            }
        });
    }

    private void taksPhoto() {
        // The capture file is named by the current millisecond in the external cache. It is kept
        // in a field so that the REQUEST_CAMERA result can compress this same file.
        file = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(getActivity(), file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, whatever its request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CHANGE_MING_PIAN_CODE:
                // A newly chosen card template is picked up by fetching the profile again.
                getUserInfo();
                break;
            case IntentUtils.REQUEST_CAMERA:
                // Luban leaves images of 100 KB or less uncompressed. Compression errors are
                // shown as a toast.
                Luban.with(getContext()).load(file)
                        .ignoreBy(100)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed file, or the original when it is within the
                                // ignore size, goes to the upload.
                                sendPhoto(file);

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtils.show("图片压缩失败");
                            }
                        }).launch();

                break;
            case IntentUtils.REQUEST_ALBUM:
                // For REQUEST_ALBUM, the picked image comes from the result Uri rather than from
                // the camera file.
                Uri uri = data.getData();
                File oldFile = IntentUtils.getFileFromUri(uri, getContext());
                // Only a non-null uri starts compression of the file resolved from it. A null uri
                // ends this case with no message.
                if (uri != null) {
                    Luban.with(getContext()).load(oldFile)
                            .ignoreBy(100)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File file) {
                                    sendPhoto(file);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    ToastUtils.show("图片压缩失败");
                                }
                            }).launch();


                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads only a non-empty file, as multipart part "image" with the user's token, platform
     * "1", the Android SDK string, the app version and a timestamp in seconds (1700000000123 ms
     * becomes "1700000000"). The loading dialog opens on subscribe. On code 0 the returned image
     * URL replaces the avatar, the user is saved and user_info observers are notified. Other codes
     * go to StateUtils.codeAnalysis, and errors close the dialog with the handled message.
     */
    private void sendPhoto(File file) {
        if (file.length() > 0) {

            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
            Api.getInstance().upLoadHeadImg(part, user.getToken(), "1", "Android " + Build.VERSION.SDK,
                    Constant.VERSION, System.currentTimeMillis() / 1000L + "", "0", "YOUR_APP_SECRET")
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog("上传图片");
                        }
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
                dismissLoadingDialog("");
                if (bean.getCode() == 0) {
                    user.setTouxiang_image(bean.getData().getImage());
                    Glide.with(this).load(user.getTouxiang_image()).into(ivHead);
                    SharedPreUtils.getInstance(getContext()).saveUser(new Gson().toJson(user));
                    // Passes an empty argument, which this fragment's update ignores.
                    GlobalObserverHelper.user_info.notifyObservers("");
                } else {
                    StateUtils.codeAnalysis(getContext(), bean.getCode(), bean.getMsg());

                }
            }, e -> {
                dismissLoadingDialog(ExceptionHelper.handleException(e));

            });

        }
    }

    @Override
    public void update(Observable o, Object arg) {
        getUserInfo();
    }
}
