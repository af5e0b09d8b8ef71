/*
 * Shows a read-only grid of image thumbnails loaded with Glide from each item's image URL. Binding
 * hides the selection tick, gives each cell a fixed height and draws rounded corners over a gray
 * placeholder. setData() replaces the shown items in the list the adapter was given.
 * getImagesInfos() builds a new list of the chosen items, which in practice are the items whose
 * select flag is set.
 */
package veldetor.agent.room.store.ui.activity.caiji.adapter;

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
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;
import veldetor.agent.room.store.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectHouseImagePreviewAdapter extends RecyclerView.Adapter<CollectHouseImagePreviewAdapter.VideoListVideoHolder> {
    private Context context;
    /**
     * Kept by reference, so setData() also changes the caller's list.
     */
    private List<UploadimgBean.DataBean> imagesInfos;

    private UploadimgBean.DataBean singleSelectedImage;
    private boolean isMainImage;

    public CollectHouseImagePreviewAdapter(Context context, List<UploadimgBean.DataBean> imagesInfos) {
        this.context = context;
        this.imagesInfos = imagesInfos;
        this.isMainImage=isMainImage;
    }

    @NonNull
    @Override
    public VideoListVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the same item layout as the picking adapter; the tick view is in the layout but
        // this adapter hides it.
        return new VideoListVideoHolder(LayoutInflater.from(context).inflate(R.layout.images_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListVideoHolder holder, int position) {
        // Hidden on every bind, so recycled holders never show a tick in preview mode.
        holder.isSelectImage.setVisibility(View.GONE);//隐藏是否选中的对号

        // RoundedCorners takes its radius in pixels, so the rounding does not scale with screen
        // density, while the cell height below is given in dp.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).placeholder(new ColorDrawable(Color.GRAY));// 先放一张加载不出来的图片
        // The layout params are changed in place before Glide loads, so the image is sized for the
        // fixed cell height rather than the layout's own height.
        holder.videoImage.getLayoutParams().height = DensityUtils.dip2px(context, 81);// 设置大小
        Glide.with(context).load(imagesInfos.get(position).getImage()).apply(options).into(holder.videoImage);// 加载图片

    }

    @Override
    public int getItemCount() {
        return imagesInfos.size();
    }


    /**
     * Returns a new list, so the caller can change it without touching the adapter. A null or
     * empty item list gives an empty result.
     */
    public ArrayList<UploadimgBean.DataBean> getImagesInfos() {
        ArrayList<UploadimgBean.DataBean> images = new ArrayList<>();
        if (imagesInfos != null && imagesInfos.size() > 0) {
            if (isMainImage) {
                images.add(singleSelectedImage);
            } else {
                // Keeps list order. For example, if of four items only the second and fourth have
                // the flag set, the result is those two in that order.
                for (UploadimgBean.DataBean utilVideoBean : imagesInfos) {
                    if (utilVideoBean.isSelect()) {
                        images.add(utilVideoBean);
                    }
                }
            }
        }
        return images;

    }
    /**
     * 设置数据
     *
     * @param utilVideoBeanList
     */
    public void setData(List<UploadimgBean.DataBean> utilVideoBeanList) {
        // Clears the stored list first, so the new data replaces the old rather than being added
        // to it; a null or empty argument leaves the grid empty.
        imagesInfos.clear();
        if (utilVideoBeanList != null && utilVideoBeanList.size() > 0) {
            imagesInfos.addAll(utilVideoBeanList);
        }
        // A full refresh, because both the item count and the content may have changed.
        notifyDataSetChanged();
    }

    /**
     * 图片列表项ViewHolder
     */
    class VideoListVideoHolder extends RecyclerView.ViewHolder {

        private ImageView videoImage;//图片
        private ImageView isSelectImage;//是否选中图片


        public VideoListVideoHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.video_image);
            isSelectImage = itemView.findViewById(R.id.is_select_image);
        }
    }
}
