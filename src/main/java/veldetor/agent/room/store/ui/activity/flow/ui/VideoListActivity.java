/*
 * Lists the videos on the device in a three-column grid so the user can pick one and continue to
 * VideoPreviewActivity. initView asks for storage permissions until the "video_permission"
 * preference is set. After a 500 ms delay on the main thread, it loads the video list through
 * VideoHelper and builds the adapter. The activity observes GlobalObserverHelper.video_upload from
 * onCreate until onDestroy and finishes whenever update is called, for instance after
 * VideoDetailsActivity deletes a video.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flow.adapter.VideoListAdapter;
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.model.video.VideoInfo;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 *
 * @function 选择视频
 */
public class VideoListActivity extends BaseActivity implements Observer {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//视频列表

    /**
     * Null until the delayed load in initView runs; click checks for this before reading the
     * selection.
     */
    private VideoListAdapter videoListAdapter;

    /**
     * Replaced wholesale by the result of VideoHelper.getVideos, and that list is what the adapter
     * receives.
     */
    private List<VideoInfo> videoInfos = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_video_list);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);

        // Registered before any loading so a notification from another screen can close this one;
        // onDestroy removes it again.
        ObservableUtil.addObserver(GlobalObserverHelper.video_upload, this);

        initToolbar();
        initView();
    }

    private void initView() {
        // The prompt is skipped once the preference is true. onGranted stores all, which is true
        // only when every requested permission was granted. onDenied stores never, so a permanent
        // denial also sets the flag and stops later prompts.
        if (!SharedPreUtils.getInstance(VideoListActivity.this).getBoolean("video_permission", false)) {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            SharedPreUtils.getInstance(VideoListActivity.this).putBoolean("video_permission", all);
                        }
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            SharedPreUtils.getInstance(VideoListActivity.this).putBoolean("video_permission", never);
                        }
                    });
        }
        // The load below does not wait for the permission callbacks; it runs 500 ms later whatever
        // the user answers.
        VideoListActivity.this.showLoadingDialog("正在获取视频");
        // new Handler() binds to the looper of the calling thread, here the main one, so the
        // runnable may touch the RecyclerView; VideoHelper.getVideos therefore also runs on the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                videoInfos = VideoHelper.getVideos(VideoListActivity.this);
                recyclerView.setLayoutManager(new GridLayoutManager(VideoListActivity.this, 3));
                recyclerView.setItemAnimator(null);//动画
                videoListAdapter = new VideoListAdapter(VideoListActivity.this, 1, videoInfos);
                recyclerView.setAdapter(videoListAdapter);
                VideoListActivity.this.dismissLoadingDialog("");
            }
        }, 500);
    }

    @OnClick({R.id.upload_video})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.upload_video:
                // A tap before the delayed load has built the adapter, or with no video selected,
                // only shows the toast.
                if (videoListAdapter == null || videoListAdapter.getVideoInfo() == null) {
                    ToastUtils.show("请选择视频！");
                    return;
                }
                // Passes the selected file's path and size as the "video_path" and "size" extras.
                startActivity(new Intent(VideoListActivity.this, VideoPreviewActivity.class)
                        .putExtra("video_path", videoListAdapter.getVideoInfo().getFilePath())
                        .putExtra("size", videoListAdapter.getVideoInfo().getFileSize()));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    /**
     * message must be non-null, since length() is called on it; the calls in this class pass an
     * empty string.
     */
    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        message.length();
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("视频目录");
    }

    /**
     * Finishes on any notification from video_upload, whatever o and arg carry.
     */
    @Override
    public void update(Observable o, Object arg) {
        VideoListActivity.this.finish();
    }

    /**
     * Unregistering here stops video_upload from holding or notifying a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        GlobalObserverHelper.video_upload.deleteObserver(this);
        super.onDestroy();
    }
}
