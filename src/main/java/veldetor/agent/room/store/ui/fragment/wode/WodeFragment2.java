/*
 * Builds the profile tab for the logged-in user: it reads the user saved as JSON in shared
 * preferences, fills the header with avatar, name, mobile and shop name, switches menu blocks by
 * role, and routes each menu tap to its own screen. Tapping the avatar opens login or offers
 * camera or album. The chosen image returns through onActivityResult, is compressed with Luban and
 * uploaded by sendPhoto as a multipart part. A successful upload writes the new image URL into the
 * shared user field, shows it and saves the user back to preferences, so refreshView must have set
 * user before clicks or uploads run.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.cpupons.ui.MeCouponsListActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.data.MyDataActivity;
import veldetor.agent.room.store.ui.activity.data.ui.WechatDouyinKuaishouDataActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.FlexibleEmploymentDetailsActivity;
import veldetor.agent.room.store.ui.activity.houselist.NewHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.RentHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.SecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.activity.recommend.ui.RecommendActivity;
import veldetor.agent.room.store.ui.activity.statistics.StatisticsActivity;
import veldetor.agent.room.store.ui.activity.wode.MainHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MeCustomersActivity;
import veldetor.agent.room.store.ui.activity.wode.MyBountyActivity;
import veldetor.agent.room.store.ui.activity.wode.MyCardActivity;
import veldetor.agent.room.store.ui.activity.wode.MyDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.MyGongfang_GongkeActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseBaobeiListActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseGenjin_KeyuanGenjinActivity;
import veldetor.agent.room.store.ui.activity.wode.ShoucangListActivity;
import veldetor.agent.room.store.ui.activity.wode.SystemSettingActivity;
import veldetor.agent.room.store.ui.fragment.gongfang_gongke.MyGongkeListActivity;
import veldetor.agent.room.store.ui.fragment.liebian.KeyuanActivity;
import veldetor.agent.room.store.ui.fragment.residence.MyResidenceActivity;
import veldetor.agent.room.store.utils.IntentUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.PhotographDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The fragment binds its views with ButterKnife in onCreateView; unbinder and user are not
 * declared here, so they come from BaseFragment and are assigned before any handler reads them.
 */
public class WodeFragment2 extends BaseFragment {

    /**
     * Placeholder view that refreshView shows only for the CHAOJI role.
     */
    @BindView(R.id.view_zhanwei)
    View viewZhanwei;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    /**
     * Unread-message dot; onResume shows it only while MessageWeiduBean.weiduCount is above zero.
     */
    @BindView(R.id.view_news_read)
    View viewNewsRead;
    @BindView(R.id.iv_my_card)
    TextView ivMyCard;
    @BindView(R.id.tv_xxzx)
    TextView tvXxzx;
    @BindView(R.id.ll_wdxfbb)
    TextView llWdxfbb;
    @BindView(R.id.ll_wdhk)
    TextView llWdhk;
    @BindView(R.id.ll_wdsj)
    TextView llWdsj;
    @BindView(R.id.ll_wdgfc)
    TextView llWdgfc;
    @BindView(R.id.ll_wddk)
    TextView llWddk;
    @BindView(R.id.ll_wdsc)
    TextView llWdsc;
    @BindView(R.id.ll_wdkh)
    TextView llWdkh;
    @BindView(R.id.ll_wd_sjlr)
    TextView llWdSjlr;
    @BindView(R.id.ll_wdgj)
    TextView llWdgj;
    @BindView(R.id.ll_xtsz)
    TextView llXtsz;
    @BindView(R.id.ll_wdgkc)
    TextView llWdgkc;
    /**
     * Menu block shown for DIANZHANG and hidden for CHAOJI; any other role keeps the visibility it
     * already has.
     */
    @BindView(R.id.new_no_chaoji_layout)
    LinearLayout newNoChaojiLayout;
    @BindView(R.id.tv_wdesf)
    TextView tvWdesf;
    @BindView(R.id.tv_wdzf)
    TextView tvWdzf;
    @BindView(R.id.tv_wdxf)
    TextView tvWdxf;
    @BindView(R.id.ll_huoke_data)
    LinearLayout llHuokeData;
    @BindView(R.id.ll_wdsc_new)
    LinearLayout llwdsc;
    @BindView(R.id.tv_xxzx_new)
    LinearLayout llxiaoxi;
    @BindView(R.id.tv_dpsj)
    LinearLayout lldpsj;
    @BindView(R.id.ll_xtsz_new)
    LinearLayout llxtsz;
    @BindView(R.id.tv_zyxq)
    TextView tvZyxq;
    @BindView(R.id.ll_start_sysj)
    TextView llStartSysj;
    /**
     * Counterpart of newNoChaojiLayout: shown for CHAOJI, hidden for DIANZHANG, left untouched for
     * other roles.
     */
    @BindView(R.id.new_chaoji_layout)
    LinearLayout newChaojiLayout;
    /**
     * refreshView scrolls this back to the top on every call.
     */
    @BindView(R.id.nv_scroll)
    NestedScrollView nvScroll;

    /**
     * Output file for a camera shot; taksPhoto creates it and the REQUEST_CAMERA result reads it,
     * and it stays null until taksPhoto has run.
     */
    private File file;
    /**
     * Holds only the most recent avatar upload; starting another upload replaces this reference.
     */
    private Disposable uploadDisposable;

    /**
     * Takes no arguments because the fragment loads all its data from shared preferences in
     * refreshView.
     */
    public static WodeFragment2 newInstance() {

        return new WodeFragment2();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // With a null parent, the layout_* attributes of the XML root are not applied against a
        // container.
        View view = inflater.inflate(R.layout.fragment_wode2, null);
        // Binding must happen before refreshView, which uses bound views such as nvScroll, ivHead
        // and the role layouts.
        unbinder = ButterKnife.bind(this, view);
        refreshView();
        return view;
    }

    @Override
    public void onResume() {

        // Checked again on each resume, so the dot follows changes to the static unread count made
        // while another screen was in front.
        super.onResume();
        viewNewsRead.setVisibility(MessageWeiduBean.weiduCount > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {

        // Disposing stops a pending upload from calling back into Glide, Toast and the views after
        // the view is torn down.
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Public so a host can reload the header after the saved user changes. It expects a user to be
     * saved in preferences before it runs.
     */
    public void refreshView() {

        // A new UserBean replaces the user field each time, and the click handlers and sendPhoto
        // read that field.
        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        nvScroll.scrollTo(0, 0);

        // initView reads the user assigned just above, so the order of these two lines matters.
        initView();
        // CHAOJI hides the card entry and the huoke data block and shows the placeholder view.
        // Every other role gets the opposite.
        ivMyCard.setVisibility(user.getJuese() == UserBean.CHAOJI ? View.GONE : View.VISIBLE);
        llHuokeData.setVisibility(user.getJuese() == UserBean.CHAOJI ? View.GONE : View.VISIBLE);
        viewZhanwei.setVisibility(user.getJuese() == UserBean.CHAOJI ? View.VISIBLE : View.GONE);
        // Only CHAOJI and DIANZHANG switch the two layouts. Any other value leaves both layouts as the
        // XML or the last refresh set them.
        switch (user.getJuese()) {

            case UserBean.CHAOJI:
                newChaojiLayout.setVisibility(View.VISIBLE);
                newNoChaojiLayout.setVisibility(View.GONE);
                break;
            case UserBean.DIANZHANG:
                newChaojiLayout.setVisibility(View.GONE);
                newNoChaojiLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Glide shows ico_head_portrait while the avatar loads and again if loading fails. The name
     * line joins name and mobile, so name A and mobile 123 show as A(123).
     */
    private void initView() {

        Glide.with(this).load(user.getTouxiang_image()).placeholder(R.drawable.ico_head_portrait).error(R.drawable.ico_head_portrait).into(ivHead);
        tvName.setText(user.getName() + "(" + user.getMobile() + ")");
        tvMendian.setText(user.getShop_name());
    }

    /**
     * One handler serves every listed ID, and each case starts one screen with the extras its
     * target reads. Only the avatar case checks login. The ll_wdsj and ll_start_sysj cases also
     * read user.
     */
    @OnClick({R.id.iv_head, R.id.iv_my_card, R.id.ll_wdhk, R.id.ll_wdgfc, R.id.ll_wddk,
            R.id.ll_wdsc, R.id.ll_wdsj, R.id.ll_wdkh, R.id.ll_wdsc_new,
            R.id.ll_wdgj, R.id.keyuangenjin, R.id.layout_yonggong, R.id.ll_wdxfbb, R.id.ll_wdgkc, R.id.my_residence,
            R.id.ll_xtsz, R.id.tv_dpsj, R.id.me_coupons, R.id.ll_xtsz_new, R.id.recommend_house, R.id.tv_zyxq,
            R.id.ll_start_sysj, R.id.recommend_passenger, R.id.ll_wd_sjlr, R.id.tv_wdesf, R.id.tv_wdzf, R.id.tv_wdxf,
            R.id.tv_xxzx, R.id.tv_xxzx_new})
    public void onViewClicked(View view) {

        Intent intent;
        switch (view.getId()) {

            case R.id.iv_head:

                // Without a login the avatar opens LoginActivity instead of the picker, since the
                // upload needs user.getToken().
                if (!user.isLogin()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    PhotographDialog dilog = new PhotographDialog(getContext());
                    if (!dilog.isShowing()) {
                        dilog.show();
                        // The camera button goes through taksPhoto so the file field is set before
                        // the camera starts. The album button hands the host activity to
                        // IntentUtils.takeSd.
                        dilog.setFirstButton("拍照", v -> {
                            taksPhoto();
                        });
                        dilog.setSecondButton("相册", v -> {
                            IntentUtils.takeSd(getActivity());
                        });
                    }
                }
                break;
            case R.id.iv_my_card:

                startActivity(new Intent(getContext(), MyCardActivity.class));
                break;
            case R.id.ll_wdhk:

                // Sends a title extra to MeCustomersActivity.
                startActivity(new Intent(getContext(), MeCustomersActivity.class).putExtra("title", "我的获客"));
                break;
            case R.id.recommend_house:

                //推荐房源
                startActivity(new Intent(getActivity(), RecommendActivity.class).putExtra("index", 0));
                break;
            case R.id.recommend_passenger:

                //推荐客源
                startActivity(new Intent(getActivity(), RecommendActivity.class).putExtra("index", 1));
                break;
            case R.id.ll_wd_sjlr:

                //我的佣金
                getActivity().startActivity(new Intent(getContext(), MyBountyActivity.class));
                break;
            case R.id.tv_dpsj:

                //店铺数据
                startActivity(new Intent(getContext(), StatisticsActivity.class));
                break;
            case R.id.ll_wdgfc:

                // Passes defaulsPosition 0. The ll_wdgkc entry opens a separate list screen
                // instead.
                startActivity(new Intent(getContext(), MyGongfang_GongkeActivity.class).putExtra("defaulsPosition", 0));
                break;
            case R.id.ll_wdgkc:

                startActivity(new Intent(getActivity(), MyGongkeListActivity.class));
                break;
            case R.id.ll_wddk:

                startActivity(new Intent(getContext(), MyDaikanActivity.class));
                break;
            case R.id.ll_wdsc:
            // Two view IDs share one target, so either favorites entry opens the same list.
            case R.id.ll_wdsc_new:

                startActivity(new Intent(getContext(), ShoucangListActivity.class));
                break;
            case R.id.ll_wdsj:

                // Sends the personnel number, type home and the name. ll_start_sysj sends the same
                // number and name but no type.
                startActivity(new Intent(getContext(), MyDataActivity.class).putExtra("personnel_serial_number", user.getPersonnel_serial_number()).putExtra("type", "home").putExtra("name", user.getName()));
                break;
            case R.id.ll_wdkh:

                startActivity(new Intent(getActivity(), KeyuanActivity.class));
                break;
            case R.id.ll_wdgj:

                startActivity(new Intent(getContext(), MyHouseGenjin_KeyuanGenjinActivity.class));
                break;
            case R.id.keyuangenjin:

                startActivity(new Intent(getContext(), MyGenjinUserActivity.class));
                break;
            case R.id.layout_yonggong://兼职协议

                startActivity(new Intent(getActivity(), FlexibleEmploymentDetailsActivity.class));

                break;
            case R.id.ll_wdxfbb:

                startActivity(new Intent(getContext(), MyHouseBaobeiListActivity.class));
                break;
            case R.id.ll_xtsz:
            // Both settings entries open the same screen.
            case R.id.ll_xtsz_new:

                startActivity(new Intent(getContext(), SystemSettingActivity.class));
                break;
            case R.id.tv_wdesf:

                //二手房列表页
                startActivity(new Intent(getContext(), SecondHouseListActivity.class));
                break;
            case R.id.tv_wdxf:

                //新房列表页
                startActivity(new Intent(getContext(), NewHouseListActivity.class));
                break;
            case R.id.tv_wdzf:

                //租房列表页
                getActivity().startActivity(new Intent(getContext(), RentHouseListActivity.class));
                break;
            case R.id.tv_zyxq:

                intent = new Intent(getContext(), MainHouseActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_start_sysj:

                startActivity(
                        new Intent(getContext(), WechatDouyinKuaishouDataActivity.class).
                                putExtra("personnel_serial_number", user.getPersonnel_serial_number()).
                                putExtra("name", user.getName())
                );
                break;
            case R.id.me_coupons:

                startActivity(new Intent(getActivity(), MeCouponsListActivity.class));
                break;
            case R.id.my_residence:

                startActivity(new Intent(getActivity(), MyResidenceActivity.class));
                break;
            case R.id.tv_xxzx:
            case R.id.tv_xxzx_new:

                //消息中心
                startActivity(new Intent(getContext(), XiaoxiCenterActivity.class));
                break;
        }
    }

    /**
     * Each shot is named by the current time in milliseconds, for example 12345.jpg, under the
     * external cache directory. The file goes to IntentUtils.checkCameraPermission, and the same
     * file field is compressed when the camera result comes back.
     */
    private void taksPhoto() {

        file = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        IntentUtils.checkCameraPermission(getActivity(), file);
    }

    /************************************ 拍照或相册选图后返回 ***************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CAMERA never reads data and compresses the file field instead,
        // so a camera result can arrive with data null.
        if (resultCode == Activity.RESULT_OK || data != null) {
            // Both image sources end in the same compress-then-upload chain; they differ only in
            // where the source File comes from.
            OnCompressListener mCompressListener;
            switch (requestCode) {
                // REQUEST_CAMERA compresses the file created by taksPhoto, so taksPhoto must have run on
                // this same instance before the result arrives.
                case IntentUtils.REQUEST_CAMERA:
                    mCompressListener = new OnCompressListener() {//压缩结果
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed copy is uploaded, not the raw shot.
                            sendPhoto(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(getContext(), "图片压缩失败", Toast.LENGTH_SHORT).show();
                        }
                    };
                    // Luban leaves images under 100 KB uncompressed. A failed compression uploads
                    // nothing and is shown as a toast.
                    Luban.with(getContext()).load(file).ignoreBy(100).setCompressListener(mCompressListener).launch();
                    break;
                // REQUEST_ALBUM reads the picked image from data.getData() and converts it to a File
                // before compressing.
                case IntentUtils.REQUEST_ALBUM:
                    Uri uri = data.getData();//这是本机的图片路径
                    // getFileFromUri turns the picked content URI into a File because Luban loads
                    // it as a File here.
                    File file = IntentUtils.getFileFromUri(uri, getContext());
                    if (uri != null) {

                        // This uses the same 100 KB threshold, upload path and failure toast as
                        // the camera case.
                        Luban.with(getContext()).load(file).ignoreBy(100).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {

                                sendPhoto(file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                Toast.makeText(getContext(), "图片压缩失败", Toast.LENGTH_SHORT).show();
                            }
                        }).launch();
                    }
                    break;
            }
        }
    }

    /**
     * Only a non-empty file is uploaded. A zero-length file sends nothing and shows no message.
     */
    private void sendPhoto(File file) {
        if (file.length() > 0) {

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The whole file goes in one form part named image, carrying its own file name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
            // The request carries the user's token, the platform as Android plus the SDK level
            // (for example Android 29), the app version, and the current time in whole seconds:
            // 12345 ms becomes 12 after integer division.
            uploadDisposable = Api.getInstance().upLoadHeadImg(part, user.getToken(), "1", "Android " + Build.VERSION.SDK, Constant.VERSION, (System.currentTimeMillis() / 1000) + "", "0", "YOUR_APP_SECRET")
                    .compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                            // This runs when the request is subscribed, but showLoadingDialog is
                            // empty here, so nothing appears.
                            showLoadingDialog("上传图片");
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(headImgBean -> {

                        dismissLoadingDialog("");
                        // Code 0 means success. The returned URL replaces the avatar in user, is
                        // shown, and user is saved back as JSON so the next refreshView keeps it.
                        // Any other code goes to StateUtils.codeAnalysis with the server message.
                        if (headImgBean.getCode() == 0) {
                            user.setTouxiang_image(headImgBean.getData().getImage());
                            Glide.with(this).load(user.getTouxiang_image()).into(ivHead);
                            SharedPreUtils.getInstance(getContext()).saveUser(new Gson().toJson(user));
                        } else {

                            StateUtils.codeAnalysis(getContext(), headImgBean.getCode(), headImgBean.getMsg());
                        }
                    }, throwable -> {

                        // A network or parsing failure becomes readable text through
                        // ExceptionHelper and is shown as a toast.
                        String errorMsg = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog(errorMsg);
                        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    });
        }
    }

    /**
     * This empty override means upload progress shows no dialog from this fragment.
     */
    @Override
    public void showLoadingDialog(String msg) {
    }

    /**
     * Also empty; the upload's failure path shows its error text itself.
     */
    @Override
    public void dismissLoadingDialog(String msg) {
    }
}
