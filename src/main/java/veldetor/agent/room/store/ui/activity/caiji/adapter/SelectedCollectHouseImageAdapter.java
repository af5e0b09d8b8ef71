/*
 * Backs the image picking grid in one of two modes fixed at construction. In main-image mode one
 * item can be picked: it is held in singleSelectedImage, and rows are matched to it by id. In the
 * other mode each click turns the item's own select flag on or off, so the state lives in the
 * beans of the list shared with the activity. In both modes an image whose URL is in
 * selectedtImages is covered by a mask and refuses clicks with a toast. getImagesInfos() turns
 * whichever state is in use into the result list.
 */
package veldetor.agent.room.store.ui.activity.caiji.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.ArrayList;
import java.util.List;

public class SelectedCollectHouseImageAdapter extends RecyclerView.Adapter<SelectedCollectHouseImageAdapter.VideoListVideoHolder> {
    private Context context;
    private List<UploadimgBean.DataBean> imagesInfos;
    /**
     * Image URLs already in use; rows are matched against getImage() with List.contains, so the
     * strings must be equal exactly.
     */
    private ArrayList<String> selectedtImages;

    /**
     * Used only in main-image mode; stays null until the first accepted click, so a submit before
     * any click returns nothing.
     */
    private UploadimgBean.DataBean singleSelectedImage;
    private boolean isMainImage;

    public SelectedCollectHouseImageAdapter(Context context, List<UploadimgBean.DataBean> imagesInfos, boolean isMainImage, ArrayList<String> selectedtImages) {
        this.context = context;
        this.imagesInfos = imagesInfos;
        this.isMainImage=isMainImage;
        this.selectedtImages = selectedtImages;
    }

    @NonNull
    @Override
    public VideoListVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new VideoListVideoHolder(LayoutInflater.from(context).inflate(R.layout.images_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListVideoHolder holder, int position) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).placeholder(new ColorDrawable(Color.GRAY));// 先放一张加载不出来的图片
        Glide.with(context).load(imagesInfos.get(position).getImage()).apply(options).into(holder.videoImage);// 加载图片
        // The mask is set in both branches because holders are recycled; setting only VISIBLE
        // would leave a mask on a row reused for an unused image.
        if (selectedtImages.contains(imagesInfos.get(position).getImage())){
            holder.viewMask.setVisibility(View.VISIBLE);
        } else {
            holder.viewMask.setVisibility(View.GONE);
        }
        if (isMainImage) {
            // TextUtils.equals treats two null ids as equal, so when the picked item has no id,
            // every other row without an id also shows the tick.
            if (singleSelectedImage!=null && TextUtils.equals(imagesInfos.get(position).getId(),singleSelectedImage.getId())) {
                // The picked row gets the danuxan drawable and every other row gets
                // ico_flow_other; the non-main branch below uses the same pair.
                Glide.with(context).load(R.drawable.danuxan).into(holder.isSelectImage);
            } else {
                Glide.with(context).load(R.drawable.ico_flow_other).into(holder.isSelectImage);
            }
        } else {
            if (imagesInfos.get(position).isSelect()) {
                Glide.with(context).load(R.drawable.danuxan).into(holder.isSelectImage);
            } else {
                Glide.with(context).load(R.drawable.ico_flow_other).into(holder.isSelectImage);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            // Used images are rejected before any state changes, so they can never become the pick
            // or have their flag set by a click.
            if (selectedtImages.contains(imagesInfos.get(position).getImage())){
                ToastUtils.show("该图片已被使用");
                return;
            }
            if (isMainImage) {
                singleSelectedImage=imagesInfos.get(position);
                // A full refresh is needed because the previously picked row must lose its tick as
                // well, and that row's position is not kept.
                notifyDataSetChanged();
            } else {
                // Turns the flag on the shared bean: a flag that is false becomes true and the
                // reverse. Only this row's look depends on it, so notifyItemChanged on this
                // position is enough.
                if (imagesInfos.get(position).isSelect()) {
                    imagesInfos.get(position).setSelect(false);
                } else {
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
     * In main-image mode the result has zero or one item. Otherwise it holds every bean whose flag
     * is set, including beans whose flag was already set in the data passed in and that were never
     * clicked.
     */
    public ArrayList<UploadimgBean.DataBean> getImagesInfos() {
        ArrayList<UploadimgBean.DataBean> images = new ArrayList<>();
        if (imagesInfos != null && imagesInfos.size() > 0) {
            if (isMainImage) {
                if (singleSelectedImage != null) {
                    images.add(singleSelectedImage);
                }
            } else {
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
        // Unlike the preview adapter, this one adds to the current items without clearing them
        // first. A null or empty argument adds nothing but still refreshes the grid.
        if (utilVideoBeanList != null && utilVideoBeanList.size() > 0) {
            imagesInfos.addAll(utilVideoBeanList);
        }
        notifyDataSetChanged();
    }

    /**
     * 图片列表项ViewHolder
     */
    class VideoListVideoHolder extends RecyclerView.ViewHolder {

        private ImageView videoImage;//图片
        private ImageView isSelectImage;//是否选中图片
        /**
         * The overlay that marks an image as already used.
         */
        private View viewMask;


        public VideoListVideoHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.video_image);
            isSelectImage = itemView.findViewById(R.id.is_select_image);
            viewMask = itemView.findViewById(R.id.view_mask);
        }
    }
}
