/*
 * Shows the details of one uploaded short video and lets the user play or delete it. onCreate
 * reads the numeric id from the "video_id" string extra. getVideoDetails then fetches the record
 * off the main thread and, back on it, fills the header counters, caches the playable file path in
 * videoPath and passes the platform children to addVideoDateView. addVideoDateView sets the
 * kuaishou and douyin counters, status labels, icons and section visibility. A tap on bofang opens
 * VideoPlayActivity once the path is known, and del_video runs delVideo, which on success notifies
 * the shared video_upload observable and closes the screen.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.data.Response;
import veldetor.agent.room.store.ui.activity.flow.model.cloud_video.CloudVideoListReponse;
import veldetor.agent.room.store.ui.activity.flow.model.cloud_video.VideoDetailsResponse;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *
 * @function 视频详情
 */
public class VideoDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The douyin_* and kuaishou_* text views hold the per-platform counters written by
     * addVideoDateView; each platform's bofang and liulan views both show that child's view_count.
     */
    @BindView(R.id.douyin_bofang)
    TextView douyinBofang;
    @BindView(R.id.douyin_comment)
    TextView douyinComment;
    @BindView(R.id.douyin_fenxiang)
    TextView douyinFenxianfg;
    @BindView(R.id.douyin_dianzan)
    TextView douyinDianzan;
    @BindView(R.id.douyin_xiazai)
    TextView douyinXiazai;
    @BindView(R.id.douyin_zhuanfa)
    TextView douyinZhuanfa;

    @BindView(R.id.kuaishou_liulan)
    TextView kuaishouLiulan;
    @BindView(R.id.kuaishou_bofang)
    TextView kuaishouBofang;
    @BindView(R.id.kuaishou_comment)
    TextView kuaishouComment;
    @BindView(R.id.kuaishou_fenxiang)
    TextView kuaishouFenxiang;
    @BindView(R.id.kuaishou_dianzan)
    TextView kuaishouDianzan;
    @BindView(R.id.kuaishou_xiazai)
    TextView kuaishouXiazai;
    @BindView(R.id.kuaishou_zhuanfa)
    TextView kuaishouZhuanfa;

    @BindView(R.id.douyin_liulan)
    TextView douyinLiulan;

    @BindView(R.id.house_image)
    ImageView houseImage;
    @BindView(R.id.house_title)
    TextView houseTitle;

    /**
     * Header counters for the video as a whole, filled from the top-level response fields in
     * getVideoDetails; the comment_tv view is bound to the field named xiaoxiTv.
     */
    @BindView(R.id.dianzan_tv)
    TextView dianzanTv;
    @BindView(R.id.share_tv)
    TextView shareTv;
    @BindView(R.id.comment_tv)
    TextView xiaoxiTv;
    @BindView(R.id.xiazai_tv)
    TextView xiazaiTv;
    @BindView(R.id.zhuanfa_tv)
    TextView zhuanfaTv;

    /**
     * kuaishou and douyin are the status labels, and kuaishouImage and douyinImage the icons that
     * switch between the colour drawable and the greyed "_hui" drawable according to each
     * platform's state.
     */
    @BindView(R.id.kuaishou)
    TextView kuaishou;
    @BindView(R.id.kuaishou_img)
    ImageView kuaishouImage;

    @BindView(R.id.douyin)
    TextView douyin;
    @BindView(R.id.douyin_image)
    ImageView douyinImage;

    @BindView(R.id.house_relation)
    TextView houseRelation;

    /**
     * Tapping this layout is the play action handled in click; bofangNumber inside it shows the
     * overall view_count.
     */
    @BindView(R.id.bofang)
    RelativeLayout bofang;
    @BindView(R.id.bofang_number)
    TextView bofangNumber;

    /**
     * addVideoDateView changes these platform sections only when exactly one child is returned;
     * with two or more children they keep the visibility set in the layout.
     */
    @BindView(R.id.kuaishou_layout)
    LinearLayout kuaishouLayout;

    @BindView(R.id.douyin_layout)
    LinearLayout douyinLayout;

    /**
     * Null until getVideoDetails succeeds, so a tap on bofang before then is ignored.
     */
    private String videoPath;//播放视频路径

    /**
     * Taken from the "video_id" extra (the list item's id, a String); both the details request and the delete
     * request use it unchanged.
     */
    private int videoId;

    /**
     * ButterKnife.bind must run before initToolbar and getVideoDetails, because both write to
     * bound views. Integer.parseInt throws NumberFormatException when the extra is missing or is
     * not a decimal integer, so every caller must pass "video_id" as a numeric string.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_video_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);
        videoId = Integer.parseInt(getIntent().getStringExtra("video_id"));
        initToolbar();
        getVideoDetails();
    }

    /**
     * Both overrides are empty, so the show and dismiss calls made by getVideoDetails have no
     * visible effect on this screen.
     */
    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog(String message) {

    }

    /**
     * VideoDetailsActivity_ViewBinding wires both ids to this method through a debouncing
     * listener. A play tap that arrives before getVideoDetails has stored videoPath is dropped
     * instead of starting the player with a null path.
     */
    @OnClick({R.id.bofang, R.id.del_video})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.del_video:
                delVideo();
                break;
            case R.id.bofang:
                if (videoPath == null) {
                    break;
                }
                startActivity(new Intent(VideoDetailsActivity.this, VideoPlayActivity.class)
                        .putExtra("video_path", videoPath));
                break;
            default:
                break;
        }
    }


    /**
     * Sends the delete request for videoId on the io scheduler and handles the result on the main
     * thread, because the success path shows a toast and finishes the activity. On success it
     * calls notifyObservers on video_upload with this activity as the argument. VideoListActivity
     * registers on the same object and finishes itself in update. On failure
     * ExceptionHelper.handleException turns the throwable into the toast text, and the screen
     * stays open.
     */
    private void delVideo(){
        Api.getInstance().delVideo(videoId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) {
                        ToastUtils.show("删除成功");
                        GlobalObserverHelper.video_upload.notifyObservers(VideoDetailsActivity.this);
                        VideoDetailsActivity.this.finish();
                    }
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Fetches the record for videoId and writes it into the views. Every view write happens in the
     * success consumer, which runs on the main thread because of
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private void getVideoDetails(){
        Api.getInstance().getVideoDetails(videoId)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        VideoDetailsActivity.this.showLoadingDialog("正在添加");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<VideoDetailsResponse>() {
                    @Override
                    public void accept(VideoDetailsResponse response) {
                        VideoDetailsActivity.this.dismissLoadingDialog("");
                        Glide.with(VideoDetailsActivity.this)
                                .load(response.getData().getCover_url())
                                .into(houseImage);
                        // The code calls String.valueOf on each count before setText. An int
                        // passed straight to TextView.setText would be read as a string resource
                        // id rather than shown as a number.
                        houseTitle.setText(response.getData().getTitle());
                        houseRelation.setText(response.getData().getHouse_name());
                        dianzanTv.setText(String.valueOf(response.getData().getLike_count()));
                        shareTv.setText(String.valueOf(response.getData().getShare_count()));
                        xiaoxiTv.setText(String.valueOf(response.getData().getComment_count()));
                        xiazaiTv.setText(String.valueOf(response.getData().getDownload_count()));
                        zhuanfaTv.setText(String.valueOf(response.getData().getForward_count()));
                        bofangNumber.setText(String.valueOf(response.getData().getView_count()));
                        // Once this is stored, a tap on bofang opens the player with this file
                        // path.
                        videoPath = response.getData().getFile();
                        // Each child carries a platform name, a state and its own counters; these
                        // drive the lower, per-platform part of the screen.
                        addVideoDateView(response.getData().getChildren(),response.getData());
                    }
                }, throwable -> {
                    // On failure videoPath stays null, so play taps keep being ignored. Because
                    // dismissLoadingDialog is empty here, the toast is the only feedback.
                    VideoDetailsActivity.this.dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * Fills the platform section in one loop followed by the display steps. For each child, the
     * loop writes the counters to the kuaishou views when the platform equals "kuaishou" and to
     * the douyin views otherwise. It records a state code only for "kuaishou" and "douyin":
     * "normal" 1, "del" 2, "ready" 3, any other value 4. A code left at 0 means no child with that
     * platform was seen. When several children share a platform, the last one's values win.
     */
    private void addVideoDateView(List<CloudVideoListReponse.DataBean.ListBean.ChildrenBean>list,CloudVideoListReponse.DataBean.ListBean bean){
         // An empty list leaves every platform counter, label, icon and section visibility as the
         // layout defines it.
         if(list.size()>=1){
             int kuaishouState = 0;
             int douyinState = 0;
             for(int i = 0 ; i < list.size() ; i++){
                 // equals is called directly on getPlatform() and getState(), so each child must
                 // carry a non-null platform and state or the loop throws NullPointerException.
                 if(list.get(i).getPlatform().equals("kuaishou")){
                     kuaishouBofang.setText(String.valueOf(list.get(i).getView_count()));
                     kuaishouFenxiang.setText(String.valueOf(list.get(i).getShare_count()));
                     kuaishouDianzan.setText(String.valueOf(list.get(i).getLike_count()));
                     kuaishouZhuanfa.setText(String.valueOf(list.get(i).getForward_count()));
                     kuaishouXiazai.setText(String.valueOf(list.get(i).getDownload_count()));
                     kuaishouComment.setText(String.valueOf(list.get(i).getComment_count()));
                     kuaishouLiulan.setText(String.valueOf(list.get(i).getView_count()));
                 }else {
                     douyinBofang.setText(String.valueOf(list.get(i).getView_count()));
                     douyinFenxianfg.setText(String.valueOf(list.get(i).getShare_count()));
                     douyinDianzan.setText(String.valueOf(list.get(i).getLike_count()));
                     douyinZhuanfa.setText(String.valueOf(list.get(i).getForward_count()));
                     douyinXiazai.setText(String.valueOf(list.get(i).getDownload_count()));
                     douyinComment.setText(String.valueOf(list.get(i).getComment_count()));
                     douyinLiulan.setText(String.valueOf(list.get(i).getView_count()));
                 }

                 //各平台审核状态
                 if(list.get(i).getPlatform().equals("kuaishou")){
                     // For example, a douyin child in state "ready" sets douyinState to 3, and a
                     // kuaishou child in any state other than the three named ones sets
                     // kuaishouState to 4.
                     if(list.get(i).getState().equals("normal")){
                         kuaishouState = 1;
                     }else if(list.get(i).getState().equals("del")){
                         kuaishouState = 2;
                     }else if(list.get(i).getState().equals("ready")){
                         kuaishouState = 3;
                     }else {
                         kuaishouState = 4;
                     }
                 }else if(list.get(i).getPlatform().equals("douyin")){
                     if(list.get(i).getState().equals("normal")){
                         douyinState = 1;
                     }else if(list.get(i).getState().equals("del")){
                         douyinState = 2;
                     }else if(list.get(i).getState().equals("ready")){
                         douyinState = 3;
                     }else {
                         douyinState = 4;
                     }
                 }
             }

             // With exactly one child, only that platform's section is shown and the other is
             // hidden. A single child whose platform is neither name changes no visibility.
             if(list.size() == 1){
                 if(list.get(0).getPlatform().equals("kuaishou")){
                     kuaishouLayout.setVisibility(View.VISIBLE);
                     douyinLayout.setVisibility(View.GONE);
                 }else if(list.get(0).getPlatform().equals("douyin")){
                     kuaishouLayout.setVisibility(View.GONE);
                     douyinLayout.setVisibility(View.VISIBLE);
                 }
             }

             //快手
             if(kuaishouState == 1){
                 // Code 1 shows "审核通过" with the colour icon. Codes 2, 3 and 4 show "已删除", "未发布" or
                 // "审核中" with the greyed icon. Code 0 leaves label and icon unchanged. So one
                 // douyin child in state "normal" hides the kuaishou section, shows the douyin
                 // section, and sets the douyin label to "审核通过" with R.drawable.douyin.
                 kuaishou.setText("审核通过");
                 kuaishouImage.setImageResource(R.drawable.kuaishou);
             }else if(kuaishouState == 2){
                 kuaishou.setText("已删除");
                 kuaishouImage.setImageResource(R.drawable.kuaishou_hui);
             }else if(kuaishouState == 3){
                 kuaishou.setText("未发布");
                 kuaishouImage.setImageResource(R.drawable.kuaishou_hui);
             }else if(kuaishouState == 4){
                 kuaishou.setText("审核中");
                 kuaishouImage.setImageResource(R.drawable.kuaishou_hui);
             }
             //抖音
             if(douyinState == 1){
                 // The same mapping as for kuaishou, applied to douyinState with the douyin and
                 // douyin_hui drawables.
                 douyin.setText("审核通过");
                 douyinImage.setImageResource(R.drawable.douyin);
             }else if(douyinState == 2){
                 douyin.setText("已删除");
                 douyinImage.setImageResource(R.drawable.douyin_hui);
             }else if(douyinState == 3){
                 douyin.setText("未发布");
                 douyinImage.setImageResource(R.drawable.douyin_hui);
             }else if(douyinState == 4){
                 douyin.setText("审核中");
                 douyinImage.setImageResource(R.drawable.douyin_hui);
             }
         }
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        // Hands the bound toolbar to initToolbarNav from BaseActivity, so this must run after
        // ButterKnife.bind.
        initToolbarNav(toolbar);
        toolbarTitle.setText("短视频");
    }

}
