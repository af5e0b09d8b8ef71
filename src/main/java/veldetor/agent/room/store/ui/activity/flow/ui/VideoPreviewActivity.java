/*
 * Previews a local video file, lets the user attach one house listing and choose short-video
 * platforms, then uploads the file and creates a post from it. onCreate reads the video path, file
 * size and listing JSON from the intent. checkData parses that JSON and obj turns it into the
 * shared videoHouse field. Platform selections start from authorization flags kept in shared
 * preferences, and getAuthList refreshes those flags from the server. Publishing runs in a fixed
 * chain: click checks the path, title and size; uploadVideo checks platforms and the agreement,
 * then sends the file; its returned id feeds createVideo, which posts the titles, listing fields
 * and platform list.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.flow.FlowMatrixAuthorizationActivity;
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;
import veldetor.agent.room.store.ui.activity.flow.model.video.VideoHouse;
import veldetor.agent.room.store.ui.activity.flow.service.FlowMatrixAuthorizationService;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessHouseActivity;
import veldetor.agent.room.store.ui.activity.houselist.model.NewHouseListBean;
import veldetor.agent.room.store.ui.activity.houselist.model.SecondHouseListBean;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseListBean;
import veldetor.agent.room.store.ui.fragment.residence.model.AllResidenceListResponse;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.NormalDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import lombok.SneakyThrows;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uses BaseActivity for the inherited user token, the toolbar navigation helper and the progress
 * dialog that the loading overrides below call.
 */
public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.bofang)
    ImageView bofang;
    @BindView(R.id.video_title)
    TextView videoTitle;
    @BindView(R.id.wechat_title)
    EditText wechatTitle;
    @BindView(R.id.kuaishou)
    RelativeLayout layoutKuaishou;
    @BindView(R.id.select_kuaishou)
    ImageView selectKuaishou;
    @BindView(R.id.select_douyin)
    ImageView selecetDouyin;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price_unit)
    TextView tPriceUnit;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.wechat_title_number)
    TextView wechatTitleNumber;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.house_item)
    RelativeLayout houseItem;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.xiaochengxu_title)
    LinearLayout xiaochengxuTitle;
    @BindView(R.id.rv_lable)
    RecyclerView rvLable;
    @BindView(R.id.item_house)
    LinearLayout itemHouse;
    @BindView(R.id.click_house_resources)
    TextView clickHouseResources;
    @BindView(R.id.click_house_resources_check)
    TextView clickHouseResourcesCheck;
    /**
     * Local path from the "video_path" extra. The same string serves as the playback Uri, the
     * thumbnail source and the File that is uploaded.
     */
    private String videoPath;
    /**
     * True while the video plays. It starts false, so the first tap on the play button starts
     * playback.
     */
    private boolean isStart;
    /**
     * Filled only by a successful getAuthList. While it is null, the "go authorize" button in the
     * douyin dialog does nothing.
     */
    private DockingAppInfo douYinAppInfo;
    private DockingAppInfo kuaiShouAppInfo;
    /**
     * Whether the platform is picked for publishing. The code only sets it true after the stored
     * authorization flag or the server reports the platform as authorized.
     */
    private boolean isKuaishou;
    private boolean isDouyin;
    /**
     * File size in bytes from the "size" extra, defaulting to 0. click compares it with 50 × 1024
     * × 1024 = 52,428,800 bytes, so a missing extra passes the check.
     */
    private long size;
    /**
     * Recomputed on each uploadVideo call; true when at least one platform is picked.
     */
    private boolean isKD;
    /**
     * Listing JSON strings used only when no house_flag extra is given; each one is parsed by
     * checkData with its own type code.
     */
    private String newData;
    private String renData;
    private String secData;
    /**
     * When non-empty, it selects the listing type in onCreate and also makes checkData prefill
     * both title fields.
     */
    private String houseFlag;
    private String residenceData;
    /**
     * Null means no listing is attached; createVideo then sends empty house id, title and
     * category.
     */
    private VideoHouse videoHouse;
    /**
     * Request code for the douyin authorization page; onActivityResult only refreshes the list for
     * this code.
     */
    private final int AUTH_REQUEST_CODE = 12;
    /**
     * Set by initXiaoChengXuTitle when the platform's "_have" flag is true. No shown code clears
     * it, so once set it keeps the mini-program views visible on later calls.
     */
    private boolean isMPKuaiShou = false;
    private boolean isMPDouYin = false;
    /**
     * Kept in a field so onDestroy can remove the same instance from the global observable.
     */
    private VideoHouseObserver videoHouseObserver;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_preview_preview);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must happen before any view field is touched; every line below uses bound views.
        ButterKnife.bind(this);
        videoHouseObserver = new VideoHouseObserver();
        // Registered early so a listing published to video_house while this screen is alive
        // reaches obj.
        ObservableUtil.addObserver(GlobalObserverHelper.video_house, videoHouseObserver);
        videoPath = getIntent().getStringExtra("video_path");
        size = getIntent().getLongExtra("size", 0);
        String houseResourceData = getIntent().getStringExtra("select_house_synthetic_video");
        houseFlag = getIntent().getStringExtra("house_flag");
        // Maps the flag to a checkData type: "xinfang"→1 (new), "ershoufang"→2 (second-hand),
        // "zufang"→3 (rent), "office_building"→4. An unknown non-empty flag parses nothing. In
        // this branch the four data extras stay null.
        if (!TextUtils.isEmpty(houseFlag)) {
            switch (houseFlag) {
                case "xinfang":
                    checkData(houseResourceData, 1);
                    break;
                case "ershoufang":
                    checkData(houseResourceData, 2);
                    break;
                case "zufang":
                    checkData(houseResourceData, 3);
                    break;
                case "office_building":     //写字楼
                    checkData(houseResourceData, 4);
                    break;
            }
        } else {
            newData = getIntent().getStringExtra("new_data");
            renData = getIntent().getStringExtra("ren_data");
            secData = getIntent().getStringExtra("sec_data");
            residenceData = getIntent().getStringExtra("residence_data");
        }
        // The initial selection mirrors the stored authorization flag, so an authorized platform
        // starts selected and an unauthorized one starts cleared.
        if (isAuth("kuaishou")) {
            isKuaishou = true;
            selectKuaishou.setImageResource(R.drawable.ico_flow_first);
        } else {
            isKuaishou = false;
            selectKuaishou.setImageResource(R.drawable.ico_flow_other);
        }
        if (isAuth("douyin")) {
            isDouyin = true;
            selecetDouyin.setImageResource(R.drawable.ico_flow_first);
        } else {
            isDouyin = false;
            selecetDouyin.setImageResource(R.drawable.ico_flow_other);
        }
        // Each present extra is parsed in turn, and each obj call replaces videoHouse. If several
        // are present, the last non-empty one wins; residence data is checked last. Because
        // houseFlag is empty here, titles are not prefilled.
        if (!StringUtil.isEmpty(newData)) {
            checkData(newData, 1);
            itemHouse.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(secData)) {
            checkData(secData, 2);
            itemHouse.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(renData)) {
            checkData(renData, 3);
            itemHouse.setVisibility(View.VISIBLE);
        }
        if (!StringUtil.isEmpty(residenceData)) {
            checkData(residenceData, 4);
            itemHouse.setVisibility(View.VISIBLE);
        }
        // The view setup runs after the intent data is read because initView needs videoPath.
        initToolbar();
        initView();
    }

    private void initView() {
        // Uri.parse turns the plain file path into the Uri form that VideoView expects.
        Uri uri = Uri.parse(videoPath);
        MediaController mediaController = new MediaController(this);
        // The stock controller is hidden; play and pause are driven only by the bofang button in
        // click.
        mediaController.setVisibility(View.GONE);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The first-frame thumbnail is set as the view background below. It covers the
                // player until rendering starts, and then this listener makes the background
                // transparent so the live video shows through.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoView.setBackgroundColor(0x00000000);
                        }
                        return true;
                    }
                });
            }
        });
        // Uses the frame from getLocalVideoBitmap as a placeholder. That method returns null when
        // the path cannot be opened.
        Drawable drawable = new BitmapDrawable(Resources.getSystem(), getLocalVideoBitmap(videoPath));
        videoView.setBackground(drawable);
        videoView.setVideoURI(uri);
        // The agreement text is HTML from resources. Selecting it at once means uploads pass the
        // agreement check unless the user taps to clear it.
        tvSelect.setText(Html.fromHtml(getResources().getString(R.string.agreement_video)));
        tvSelect.setSelected(true);
        // The server list is fetched only when at least one platform is not yet authorized. The
        // fetch also fills the app-info fields the authorization dialogs need.
        if (!isAuth("kuaishou") || !isAuth("douyin")) {
            getAuthList();
        }
    }

    /**
     * 初始化小程序 布局
     */
    private void initXiaoChengXuTitle() {
        // Each platform check sets both views, so the douyin branch overrides the kuaishou result;
        // the final block then corrects this. Example: kuaishou_have true and douyin_have false
        // shows, then hides, and then shows again because isMPKuaiShou is true.
        if (getMphava("kuaishou_have")) {
            houseItem.setVisibility(View.VISIBLE);
            xiaochengxuTitle.setVisibility(View.VISIBLE);
            isMPKuaiShou = true;
        } else {
            houseItem.setVisibility(View.GONE);
            xiaochengxuTitle.setVisibility(View.GONE);
        }
        if (getMphava("douyin_have")) {
            houseItem.setVisibility(View.VISIBLE);
            xiaochengxuTitle.setVisibility(View.VISIBLE);
            isMPDouYin = true;
        } else {
            houseItem.setVisibility(View.GONE);
            xiaochengxuTitle.setVisibility(View.GONE);
        }
        if (isMPKuaiShou || isMPDouYin) {
            houseItem.setVisibility(View.VISIBLE);
            xiaochengxuTitle.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 获取本地视频预览帧
     * */
    @SneakyThrows
    public static Bitmap getLocalVideoBitmap(String videoPath) {
        // Only IllegalArgumentException from setDataSource is caught, leaving bitmap null. Other
        // exceptions propagate, and the finally block releases the retriever on every path.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Without a time argument, getFrameAtTime picks a frame on its own rather than an
            // exact timestamp.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return bitmap;
    }

    @OnClick({R.id.last_step, R.id.bofang, R.id.create_video_share, R.id.tv_select,
            R.id.douyin, R.id.kuaishou, R.id.click_house_resources, R.id.click_house_resources_check, R.id.agreement})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                Intent intent = new Intent(this, H5Activity.class);
                // The privacy page URL is built from Constant.WEB_URL and opened in H5Activity
                // with a fixed title.
                intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuyinsian");
                intent.putExtra("title", "平台用户隐私协议");
                startActivity(intent);
                break;
            case R.id.create_video_share://创建短视频
                // Checks run in this order: path, title, size. Platform choice and agreement are
                // checked afterwards in uploadVideo, so the first failing rule is the only toast
                // shown.
                if (StringUtil.isEmpty(videoPath)) {
                    Toast.makeText(this, "视频地址不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (StringUtil.isEmpty(videoTitle.getText().toString())) {
                    Toast.makeText(this, "标题不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // 50 * 1024 * 1024 is int arithmetic (52,428,800), which fits, and is widened for
                // the long comparison.
                if (size > 50 * 1024 * 1024) {
                    Toast.makeText(this, "视频文件太大！", Toast.LENGTH_LONG).show();
                    return;
                }
                uploadVideo(videoPath);
                break;
            case R.id.bofang:
                // The flag and the icon flip together: pausing shows the play icon and starting
                // shows the pause icon.
                if (isStart) {
                    isStart = false;
                    videoView.pause();
                    bofang.setImageResource(R.drawable.list_bofang);
                } else {
                    videoView.start();
                    bofang.setImageResource(R.drawable.video_puse);
                    isStart = true;
                }
                break;
            case R.id.kuaishou:
                // The authorization page is opened with startActivity, so onActivityResult is not
                // called when it closes. The kuaishou flag changes only when getAuthList runs
                // again.
                if (!isAuth("kuaishou")) {
                    new NormalDialog(this).builder().setTitle("提示").setMsg("当前平台暂未授权").
                            setPositiveButton("前往授权", v -> {
                                if (kuaiShouAppInfo != null) {
                                    startActivity(new Intent(this, H5Activity.class).putExtra("pageUrl", kuaiShouAppInfo.getAuth_url()));
                                }
                            }).setNegativeButton("取消", v -> {
                    }).show();
                } else {
                    // Tapping an authorized platform toggles it. Only selecting refreshes the
                    // mini-program views; deselecting leaves them as they were.
                    if (!isKuaishou) {
                        isKuaishou = true;
                        selectKuaishou.setImageResource(R.drawable.ico_flow_first);
                    } else {
                        isKuaishou = false;
                        selectKuaishou.setImageResource(R.drawable.ico_flow_other);
                    }
                    if (isKuaishou) {
                        initXiaoChengXuTitle();
                    }
                }
                break;
            case R.id.douyin:
                if (!isAuth("douyin")) {
                    new NormalDialog(this).builder().setTitle("提示").setMsg("当前平台暂未授权").
                            setPositiveButton("前往授权", v -> {
                                if (douYinAppInfo != null) {
                                    // Started for a result, so a RESULT_OK return makes
                                    // onActivityResult reload the list and pick up the new
                                    // authorization.
                                    startActivityForResult(new Intent(this, H5Activity.class).putExtra("pageUrl", douYinAppInfo.getAuth_url()), AUTH_REQUEST_CODE);
                                }
                            }).setNegativeButton("取消", v -> {
                    }).show();
                } else {
                    if (!isDouyin) {
                        isDouyin = true;
                        selecetDouyin.setImageResource(R.drawable.ico_flow_first);
                    } else {
                        isDouyin = false;
                        selecetDouyin.setImageResource(R.drawable.ico_flow_other);
                    }
                    if (isDouyin) {
                        initXiaoChengXuTitle();
                    }
                }
                break;
            case R.id.last_step:
                // Playback stops before finish so the player does not keep running while the
                // activity closes.
                videoView.stopPlayback();
                finish();
                break;
            case R.id.click_house_resources:
            case R.id.click_house_resources_check:
                videoView.stopPlayback();
                // The flag is set before the picker opens and stays true until onDestroy resets
                // it.
                VideoHelper.isVIdeoHouse = true;
                startActivity(new Intent(this, ChoicenessHouseActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "duanpin"));
                VideoHelper.isVIdeoHouse = true;
                break;
            case R.id.tv_select:
                // Toggles the agreement state that uploadVideo checks before sending.
                tvSelect.setSelected(!tvSelect.isSelected());
                break;
        }
    }

    /**
     * 获取授权列表
     */
    public void getAuthList() {
        new FlowMatrixAuthorizationService().getAuthList(new FlowMatrixAuthorizationService.CallBack() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(List<DockingAppInfo> appInfoList) {
                // A null or empty list returns early and leaves the stored flags, the app-info
                // fields and the selections unchanged.
                if (appInfoList == null || appInfoList.size() == 0) {
                    return;
                }
                Log.e("VideoPreviewActivity", "getAuthList = " + new Gson().toJson(appInfoList));
                for (int i = 0; i < appInfoList.size(); i++) {
                    // Every platform is written to preferences under "<platform>_have" and
                    // "<platform>". getMphava and isAuth read keys in this form.
                    SharedPreUtils.getInstance(App.app).putBoolean(appInfoList.get(i).getPlatform() + "_have", appInfoList.get(i).isMp_have());
                    SharedPreUtils.getInstance(App.app).putBoolean(appInfoList.get(i).getPlatform(), appInfoList.get(i).isAccess_state());
                    // Only douyin and kuaishou are kept as app info; other platforms are stored
                    // only in preferences. An unauthorized entry leaves the current selection as
                    // it is, and an authorized one selects the platform and refreshes the
                    // mini-program views.
                    if (TextUtils.equals(appInfoList.get(i).getPlatform(), "douyin")) {
                        douYinAppInfo = appInfoList.get(i);
                        if (douYinAppInfo.isAccess_state()) {
                            isDouyin = true;
                            selecetDouyin.setImageResource(R.drawable.ico_flow_first);
                            initXiaoChengXuTitle();
                        }
                    } else if (TextUtils.equals(appInfoList.get(i).getPlatform(), "kuaishou")) {
                        kuaiShouAppInfo = appInfoList.get(i);
                        if (kuaiShouAppInfo.isAccess_state()) {
                            isKuaishou = true;
                            selectKuaishou.setImageResource(R.drawable.ico_flow_first);
                            initXiaoChengXuTitle();
                        }
                    }
                }
            }

            @Override
            public void onError(String error) {
                // dismissLoadingDialog ignores its argument, so the error text is not shown to the
                // user.
                dismissLoadingDialog(error);
            }
        });
    }

    /**
     * 获取小程序权限
     */
    private boolean getMphava(String platflom) {
        // Takes the full preference key, for example "kuaishou_have". A key that was never written
        // reads as false.
        return SharedPreUtils.getInstance(this).getBoolean(platflom, false);
    }

    private boolean isAuth(String platform) {
        // The key is the bare platform name. It reads as false until getAuthList has stored a
        // value for it.
        return SharedPreUtils.getInstance(this).getBoolean(platform, false);
    }

    private void uploadVideo(String videoPath) {
        if (isKuaishou || isDouyin) {
            isKD = true;
        } else {
            isKD = false;
        }
        if (!isKD) {
            Toast.makeText(this, "请选择平台！", Toast.LENGTH_LONG).show();
            return;
        }
        // Builds a comma-terminated list. Both selected gives "kuaishou,douyin,"; only douyin
        // gives "douyin,". This string is later sent unchanged as createVideo's platform argument.
        String[] platforms = {isKuaishou ? "kuaishou" : "", isDouyin ? "douyin" : ""};
        String shouquan = "";
        for (int i = 0; i < platforms.length; i++) {
            if (!StringUtil.isEmpty(platforms[i])) {
                shouquan += platforms[i] + ",";
            }
        }
        // Since isKD already required a selection, at least one entry is non-empty here. This
        // second guard therefore only repeats the same rule on the built string.
        if (StringUtil.isEmpty(shouquan)) {
            Toast.makeText(this, "请选择平台！", Toast.LENGTH_LONG).show();
            return;
        }
        if (!tvSelect.isSelected()) {
            Toast.makeText(this, "请同意用户协议！", Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog stays open across both requests; the success path of createVideo or either
        // error handler closes it.
        showLoadingDialog("上传中...");
        File videoFile = new File(videoPath);
        // The whole file becomes one part named "file", using the file's own name; its size was
        // already limited by the check in click.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoFile);
        MultipartBody.Part video = MultipartBody.Part.createFormData("file", videoFile.getName(), requestFile);
        // The lambda below needs an effectively final variable, and shouquan is reassigned in the
        // loop, so a final copy is taken.
        String finalShouquan = shouquan;
        // The timestamp is sent as whole seconds since the epoch in string form, and the OS field
        // as "Android " plus the SDK string.
        Api.getInstance().uploadVideo(video, 1, user.getToken(), "1", "Android " + Build.VERSION.SDK, Constant.VERSION, "" + System.currentTimeMillis() / 1000, "0", "YOUR_UPLOAD_SECRET")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    // The uploaded file's id from the response links the post to the file. The
                    // platform list built above travels with it.
                    createVideo(baseResponse.getData().getId(), finalShouquan);
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * 创建短视频
     */
    private void createVideo(int video_id, String platform) {
        String house_title;
        String house_id;
        String category;
        // With no listing attached, all three house fields are sent as empty strings rather than
        // null.
        if (videoHouse == null) {
            house_id = "";
            house_title = "";
            category = "";
        } else {
            house_title = videoHouse.getHouseTile();
            house_id = videoHouse.getHouseNumber();
            category = videoHouse.getCategory();
        }
        // The main title comes from videoTitle and the second title from wechatTitle. The house
        // fields come from videoHouse, whose category is one of "rent", "old", "new" or
        // "office_building".
        Api.getInstance().createVideo(video_id, videoTitle.getText().toString(), wechatTitle.getText().toString(),
                house_id, house_title, category, platform)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    dismissLoadingDialog("");
                    // Code 0 means success: observers of video_upload are told, a toast appears,
                    // the authorization screen opens and this one finishes. Any other code is
                    // passed to StateUtils along with the server message.
                    if (baseResponse.getCode() == 0) {
                        GlobalObserverHelper.video_upload.notifyObservers(this);
                        ToastUtils.show("发布成功！");
                        startActivity(new Intent(this, FlowMatrixAuthorizationActivity.class));
                        finish();
                    } else {
                        StateUtils.codeAnalysis(VideoPreviewActivity.this, baseResponse.getCode(), baseResponse.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    @OnTextChanged(R.id.video_title)
    public void textChanGed(CharSequence text) {
        // Only displays the count, for example "37/100". The code itself does not enforce the
        // limit.
        int count = text.length();
        tvNumber.setText(count + "/100");
    }

    @OnTextChanged(R.id.wechat_title)
    public void wechatNubmer(CharSequence text) {
        // Shows the second title's length against 12, for example "5/12".
        int count = text.length();
        wechatTitleNumber.setText(count + "/" + 12);
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The message is ignored; every caller gets the same progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a listing delivered through the observer while another screen
        // was on top is shown on return. tvPrice shows zujin, which holds the formatted price for
        // all four listing types.
        if (videoHouse != null) {
            itemHouse.setVisibility(View.VISIBLE);
            tvTitle.setText(videoHouse.getHouseTile());
            Glide.with(this).load(videoHouse.getHouseImage()).into(ivImg);
            tvPrice.setText(videoHouse.getZujin());
            tvLocation.setText(videoHouse.getHuxingCategory());
        }
    }

    /**
     * Listens on the global video_house observable registered in onCreate.
     */
    public class VideoHouseObserver implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            // The published object goes straight to obj. A null leaves everything unchanged. A
            // non-null object of an unhandled type hides both pick buttons and leaves videoHouse
            // empty.
            obj(arg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
        // The observer must be removed here, or the global observable would keep this destroyed
        // activity reachable and keep calling obj on it.
        GlobalObserverHelper.video_house.deleteObserver(videoHouseObserver);
        // Clears the flag that click set before opening the listing picker.
        VideoHelper.isVIdeoHouse = false;
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("创建视频");
    }

    /**
     * Type 1 is new housing, 2 second-hand, 3 rent and 4 office. An unknown type does nothing.
     * Each case only prefills titles when houseFlag is set, then hands the bean to obj.
     */
    private void checkData(String houseResourceData, int type) {
        switch (type) {
            case 1://新房
                NewHouseListBean.DataBean.HousesBean bean1 = new Gson().fromJson(houseResourceData, NewHouseListBean.DataBean.HousesBean.class);
                if (!TextUtils.isEmpty(houseFlag))//标题
                {
                    videoTitle.setText(bean1.getName() != null ? bean1.getName() : "");
                    // The second title gets a fixed prompt text whenever a flagged listing is
                    // loaded, replacing anything typed earlier.
                    wechatTitle.setText("点击查看房源详情");
                }
                obj(bean1);
                break;
            case 2://二手房

                SecondHouseListBean.DataBean.ListBean bean2 = new Gson().fromJson(houseResourceData, SecondHouseListBean.DataBean.ListBean.class);
                if (!TextUtils.isEmpty(houseFlag))//标题
                {
                    videoTitle.setText(bean2.getHouse_title() != null ? bean2.getHouse_title() : "");
                    wechatTitle.setText("点击查看房源详情");
                }
                obj(bean2);
                break;
            case 3://租房
                RentHouseListBean.DataBean.ListBean bean3 = new Gson().fromJson(houseResourceData, RentHouseListBean.DataBean.ListBean.class);
                if (!TextUtils.isEmpty(houseFlag))//标题
                {
                    videoTitle.setText(bean3.getHouse_title() != null ? bean3.getHouse_title() : "");
                    wechatTitle.setText("点击查看房源详情");
                }
                obj(bean3);
                break;
            case 4://写字楼
                AllResidenceListResponse.DataBean.ListBean bean4 = new Gson().fromJson(houseResourceData, AllResidenceListResponse.DataBean.ListBean.class);
                if (!TextUtils.isEmpty(houseFlag))//标题
                {
                    videoTitle.setText(bean4.getHouse_title() != null ? bean4.getHouse_title() : "");
                    wechatTitle.setText("点击查看房源详情");
                }
                obj(bean4);
                break;
        }
    }

    private void obj(Object obj) {
        // One tag list is filled by whichever branch matches.
        List<String> hourse_tags = new ArrayList<>();
        if (obj != null) {
            // Once a listing is present, the pick buttons are hidden, so this screen offers no way
            // to choose another listing.
            clickHouseResources.setVisibility(View.GONE);
            clickHouseResourcesCheck.setVisibility(View.GONE);
            // Rent and office beans write into this instance. The second-hand and new-house
            // branches replace it with their own.
            videoHouse = new VideoHouse();
            if (obj instanceof RentHouseListBean.DataBean.ListBean) {
                RentHouseListBean.DataBean.ListBean bean = (RentHouseListBean.DataBean.ListBean) obj;
                videoHouse.setHouseImage(bean.getImage());
                videoHouse.setHouseTile(bean.getHouse_title());
                for (int i = 0; i < bean.getHouse_tag().size(); i++) {
                    hourse_tags.add(bean.getHouse_tag().get(i).getValue());
                }
                videoHouse.setHouseTag(hourse_tags);
                videoHouse.setHouseNumber(bean.getSerial_number());
                // Summary line such as "2室1厅 | 建面89m² | 南", built from layout, area and
                // orientation.
                videoHouse.setHuxingCategory(bean.getHuxing() + " | 建面" + bean.getJianzhu_area() + "m² | " + bean.getOrientation());
                // A rent of "0" becomes "价格待定"; for example "3500" becomes "3500元/月".
                videoHouse.setZujin(bean.getZujin().equals("0") ? "价格待定" : bean.getZujin() + "元/月");
                videoHouse.setCategory("rent");
            }
            if (obj instanceof SecondHouseListBean.DataBean.ListBean) {
                videoHouse = new VideoHouse();
                SecondHouseListBean.DataBean.ListBean bean = (SecondHouseListBean.DataBean.ListBean) obj;
                videoHouse.setHouseImage(bean.getImage());
                videoHouse.setHouseTile(bean.getHouse_title());
                for (int i = 0; i < bean.getHouse_tag().size(); i++) {
                    hourse_tags.add(bean.getHouse_tag().get(i).getValue());
                }
                videoHouse.setHouseNumber(bean.getSerial_number());
                videoHouse.setHouseTag(hourse_tags);
                videoHouse.setHuxingCategory(bean.getHuxing() + " | 建面" + bean.getJianzhu_area() + "m² | " + bean.getOrientation());
                // Second-hand listings always show the unit price with no zero check, for example
                // "20000元/m²".
                videoHouse.setZujin(bean.getUnit_price() + "元/m²");
                videoHouse.setCategory("old");
            }
            if (obj instanceof NewHouseListBean.DataBean.HousesBean) {
                videoHouse = new VideoHouse();
                NewHouseListBean.DataBean.HousesBean bean = (NewHouseListBean.DataBean.HousesBean) obj;
                videoHouse.setHouseImage(bean.getImage());
                videoHouse.setHouseTile(bean.getName());
                for (int i = 0; i < bean.getZhuzhaileixing().size(); i++) {
                    hourse_tags.add(bean.getZhuzhaileixing().get(i).getName());
                }
                videoHouse.setHouseTag(hourse_tags);
                // Gives "city-district | first type | 建面area㎡". The type segment is omitted when
                // the type list is empty.
                videoHouse.setHuxingCategory(bean.getCity_name() + "-" + bean.getDistrict_name() + " | " + (bean.getZhuzhaileixing() != null && bean.getZhuzhaileixing().size() > 0 ? bean.getZhuzhaileixing().get(0).getName() + " | " : "") + "建面" + bean.getArea_name() + "㎡");
                // New housing uses the complex serial number rather than serial_number.
                videoHouse.setHouseNumber(bean.getSerial_number_quarters());
                // Uses the same zero rule as rent: a danjia of "0" becomes "价格待定".
                videoHouse.setZujin(bean.getDanjia().equals("0") ? "价格待定" : bean.getDanjia() + "元/m²");
                videoHouse.setCategory("new");
            }
            if (obj instanceof AllResidenceListResponse.DataBean.ListBean) {
                AllResidenceListResponse.DataBean.ListBean bean = (AllResidenceListResponse.DataBean.ListBean) obj;
                videoHouse.setHouseImage(bean.getMain_image());
                videoHouse.setHouseTile(bean.getHouse_title());
                for (int i = 0; i < bean.getOffice_tags().size(); i++) {
                    hourse_tags.add(bean.getOffice_tags().get(i).getText());
                }
                videoHouse.setHouseTag(hourse_tags);
                // Orientation and decoration are each appended with "｜" only when non-empty and
                // not "未知". For example, area 120, orientation "南" and decoration "未知" give
                // "120m²｜南".
                videoHouse.setHuxingCategory(bean.getJianzhu_area() + "m²" + (StringUtil.isEmpty(bean.getOrientation()) ? "" : bean.getOrientation().equals("未知") ? "" : "｜" + bean.getOrientation()) + (StringUtil.isEmpty(bean.getDecoration()) ? "" : bean.getDecoration().equals("未知") ? "" : "｜" + bean.getDecoration()));
                videoHouse.setHouseNumber(bean.getSerial_number());
                // A daily rent of 0 becomes "价格待定"; otherwise the value is shown per square metre
                // per day.
                videoHouse.setZujin(bean.getRent_daily() == 0 ? "价格待定" : bean.getRent_daily() + "元/m²/天");
                videoHouse.setCategory("office_building");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the douyin authorization page uses this request code.
        if (requestCode == AUTH_REQUEST_CODE) {
            // Any result other than RESULT_OK keeps the current authorization state.
            if (resultCode == RESULT_OK) {
                getAuthList();
            }
        }
    }
}
