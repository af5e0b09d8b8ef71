/*
 * Shows images, each with a selection mark. Tapping a row flips that item's select flag and
 * redraws only that row, and getImagesInfos returns the items currently selected. The adapter
 * works on the list given to its constructor, and setData appends to that list instead of
 * replacing it.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.model.image.ImagesInfo;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.VideoListVideoHolder> {

    private Context context;
    private List<ImagesInfo> imagesInfos;

    public ImageListAdapter(Context context, List<ImagesInfo> imagesInfos) {
        this.context = context;
        this.imagesInfos = imagesInfos;
    }

    @NonNull
    @Override
    public VideoListVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoListVideoHolder(LayoutInflater.from(context).inflate(R.layout.images_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListVideoHolder holder, int position) {
        // 设置背景（占位图）
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).placeholder(new ColorDrawable(Color.GRAY));
        // 加载缩略图
        Glide.with(context).load(imagesInfos.get(position).getIamgePath()).apply(options).into(holder.videoImage);

        // The mark comes from the item's select flag, so rebinding after a toggle shows the new
        // state.
        if(imagesInfos.get(position).isSelect()){
            Glide.with(context).load(R.drawable.danuxan).into(holder.isSelectImage);
        }else {
            Glide.with(context).load(R.drawable.ico_flow_other).into(holder.isSelectImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the shared item and rebinds just this row. For example, an
                // unselected item becomes selected and then shows the danuxan drawable.
                if(imagesInfos.get(position).isSelect()){
                    imagesInfos.get(position).setSelect(false);
                }else {
                    imagesInfos.get(position).setSelect(true);
                }
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagesInfos.size();
    }

    /**
     * Builds a new list of the selected items in list order. It is empty, never null, when nothing
     * is selected or there are no items.
     */
    public List<ImagesInfo> getImagesInfos(){
        List<ImagesInfo> images = new ArrayList<>();
        if(imagesInfos !=null && imagesInfos.size()>0){
            for(ImagesInfo imagesInfo : imagesInfos){
                if(imagesInfo.isSelect()){
                    images.add(imagesInfo);
                }
            }
        }
        return images;
    }

    public void setData(List<ImagesInfo> list){
        // Null or empty input adds nothing but still triggers a full refresh. Earlier items stay,
        // so calling this twice with the same three items shows six rows.
        if(list !=null && list.size()>0){
            imagesInfos.addAll(list);
        }
        notifyDataSetChanged();
    }

    class VideoListVideoHolder extends RecyclerView.ViewHolder {

        private ImageView videoImage;
        private ImageView isSelectImage;

        public VideoListVideoHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.video_image);
            isSelectImage = itemView.findViewById(R.id.is_select_image);
        }
    }

}
