/*
 * Plays one video and closes itself when playback ends or the back icon is tapped. Playback starts
 * by itself once the source is prepared. The loading-dialog hooks do nothing here.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;

/**
 * 播放一个视频：本地路径或网址，来自 "video_path"
 */
public class VideoPlayActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        VideoView videoView = findViewById(R.id.video_view);
        // The MediaController gives the user play, pause and seek controls on top of the
        // VideoView.
        videoView.setMediaController(new MediaController(this));
        // Uri.parse accepts both a plain path and a full URL string, so either form of
        // "video_path" reaches the VideoView.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_path")));
        // Playback starts automatically once the source is prepared, with no tap needed.
        videoView.setOnPreparedListener(mp -> videoView.start());
        // Closing on completion returns the user to the previous screen as soon as the video ends.
        videoView.setOnCompletionListener(mp -> finish());
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * Both overrides are empty because this screen makes no request that needs a loading dialog.
     */
    @Override
    public void showLoadingDialog(String s) {
    }

    @Override
    public void dismissLoadingDialog(String s) {
    }
}
