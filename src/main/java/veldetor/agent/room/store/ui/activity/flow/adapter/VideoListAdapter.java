/*
 * Shows a list of VideoInfo entries as RecyclerView rows, each with a duration label, a thumbnail
 * frame that Glide loads from the entry's image path, and a selection icon. Tapping a row changes
 * the select flags on the shared VideoInfo objects, records the tapped index in isPosition, then
 * redraws every row so the icons follow the flags. getVideoInfo reads those same flags back to
 * hand the caller the first selected entry. getNetVideoBitmap stands apart: it pulls one frame
 * from a video URL with MediaMetadataRetriever.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.helper.VideoHelper;
import veldetor.agent.room.store.ui.activity.flow.model.video.VideoInfo;

import java.util.HashMap;
import lombok.SneakyThrows;
import java.util.List;

/**
 * 显示视频信息的Adapter
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoListVideoHolder> {


    private Context context;
    /**
     * Index of the last tapped row, seeded by the constructor; a tap on a different index clears
     * every other selection, while a tap on the same index only toggles that row.
     */
    private int isPosition;
    /**
     * The click handler changes the select flags on these objects in place, so the caller's list
     * sees the same selection.
     */
    private List<VideoInfo> videoInfos;

    public VideoListAdapter(Context context, int isPosition, List<VideoInfo> videoInfos) {
        this.context = context;
        this.isPosition = isPosition;
        this.videoInfos = videoInfos;
    }


    @NonNull
    @Override
    public VideoListVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent only
        // supplies the layout params.
        return new VideoListVideoHolder(LayoutInflater.from(context).inflate(R.layout.video_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListVideoHolder holder, final int position) {
        // fileTime is in milliseconds, so 65000 shows as 01:05.
        holder.videoTime.setText(VideoHelper.stringForTime(videoInfos.get(position).getFileTime()));
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)).placeholder(new ColorDrawable(Color.GRAY));
        holder.videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // fileImage holds the video file path; frame(1000000) asks Glide for the frame at
        // 1,000,000 microseconds, one second in, center-cropped with 10 px rounded corners and
        // shown gray until it loads.
        Glide.with(context).load(videoInfos.get(position).getFileImage()).apply(requestOptions.frame(1000000)).into(holder.videoImage);

        // The icon is picked from the flag on every bind because rows are recycled and would
        // otherwise keep an earlier row's icon.
        if (videoInfos.get(position).isSelect()) {
            Glide.with(context).load(R.drawable.danuxan).into(holder.isSelectImage);
        } else {
            Glide.with(context).load(R.drawable.ico_flow_other).into(holder.isSelectImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSelect = videoInfos.get(position).isSelect();
                videoInfos.get(position).setSelect(!isSelect);

                // Example: with isPosition 0, tapping row 2 toggles it, forces it true and clears
                // all the others; tapping row 2 again just flips it to false, so a second tap
                // deselects. If the very first tap hits the constructor's index, the other flags
                // are left as they were.
                if (isPosition != position) {
                    videoInfos.get(position).setSelect(true);
                    for (int i = 0; i < videoInfos.size(); i++) {
                        if (i != position) {
                            videoInfos.get(i).setSelect(false);
                        }
                    }
                }

                isPosition = position;
                // Every row is rebound because any other row's flag may have just been cleared.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoInfos.size();
    }

    /**
     * 获取网络地址一帧
     */
    @SneakyThrows
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        // The empty header map selects the setDataSource overload for network URLs; only
        // IllegalArgumentException is caught and turns into a null result, other checked
        // exceptions escape through SneakyThrows, and release runs in finally either way.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url（视频路径）获得Bitmap
            retriever.setDataSource(url, new HashMap());
            // With no time argument the retriever returns a representative frame of its own
            // choosing.
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            retriever.release();
        }
        return bitmap;
    }

    /**
     * Looks up the three child views once per inflated row, so binds reuse them without calling
     * findViewById again.
     */
    class VideoListVideoHolder extends RecyclerView.ViewHolder {
        private ImageView videoImage, isSelectImage;
        private TextView videoTime;

        public VideoListVideoHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.video_image);
            isSelectImage = itemView.findViewById(R.id.is_select_image);
            videoTime = itemView.findViewById(R.id.video_time);
        }
    }

    /**
     * 获取选中的视频
     */
    public VideoInfo getVideoInfo() {
        VideoInfo videoInfo = null;
        // Returns the first entry whose flag is set, or null for a null or empty list or when
        // nothing is selected.
        if (videoInfos != null && videoInfos.size() > 0) {
            for (VideoInfo info : videoInfos) {
                if (info.isSelect()) {
                    videoInfo = info;
                    break;
                }
            }
        }
        return videoInfo;
    }

}
