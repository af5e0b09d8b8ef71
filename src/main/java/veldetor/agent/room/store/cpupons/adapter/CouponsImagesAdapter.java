/*
 * Lets the user pick one coupon image from a RecyclerView. setData appends items, onBindViewHolder
 * loads each image and a selection marker chosen from the item's is_click flag, and a tap rewrites
 * those flags and rebinds every row. getImagesInfos reads the chosen item back from the same
 * flags, so the flags on the list items are the shared selection state.
 */
package veldetor.agent.room.store.cpupons.adapter;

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
import veldetor.agent.room.store.cpupons.model.CouponsImagesResponse;

import java.util.ArrayList;
import java.util.List;

public class CouponsImagesAdapter extends RecyclerView.Adapter<CouponsImagesAdapter.VideoListVideoHolder> {

    private Context context;
    /**
     * Index of the last tapped row. It starts at 0, so a first tap on row 0 counts as tapping the
     * same row again: it only flips that row and clears no others.
     */
    private int isPosition;
    private List<CouponsImagesResponse.DataBean.ListBean> imagesInfos;

    public CouponsImagesAdapter(Context mContext) {
        this.context = mContext;
        imagesInfos = new ArrayList<>();
    }

    @NonNull
    @Override
    public VideoListVideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new VideoListVideoHolder(LayoutInflater.from(context).inflate(R.layout.images_coupons_item, viewGroup, false));
    }

    class VideoListVideoHolder extends RecyclerView.ViewHolder {
        private ImageView videoImage;
        private ImageView isSelectImage;

        public VideoListVideoHolder(@NonNull View itemView) {
            super(itemView);
            videoImage = itemView.findViewById(R.id.coupons_image);
            isSelectImage = itemView.findViewById(R.id.is_select_image);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoListVideoHolder videoListVideoHolder, final int position) {
        // Rounds the corners by 10 pixels and shows a gray block until the image has loaded.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .placeholder(new ColorDrawable(Color.GRAY));//占位图
        Glide.with(context).load(imagesInfos.get(position).getImage()).apply(options).into(videoListVideoHolder.videoImage);

        // Holders are recycled, so the marker is reloaded on every bind from the item's flag
        // rather than kept from an earlier bind.
        if (imagesInfos.get(position).isIs_click()){
            Glide.with(context).load(R.drawable.danuxan).into(videoListVideoHolder.isSelectImage);
        }else {
            Glide.with(context).load(R.drawable.ico_flow_other).into(videoListVideoHolder.isSelectImage);
        }

        videoListVideoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A second tap on the last tapped row flips its flag, selecting or unselecting it.
                // A tap on a different row forces its flag to true and clears the flag on every
                // other row.
                boolean is_click = imagesInfos.get(position).isIs_click();
                imagesInfos.get(position).setIs_click(!is_click);

                if (isPosition != position){
                    imagesInfos.get(position).setIs_click(true);
                    for (int i = 0; i < imagesInfos.size(); i++) {
                        if (i!= position){
                            imagesInfos.get(i).setIs_click(false);
                        }
                    }
                }

                isPosition=position;
                // Every row is refreshed, because the markers of other rows may have changed too.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imagesInfos.size();
    }

    /**
     * Returns the first item in list order whose flag is set. It returns null when the list is
     * empty or no flag is set.
     */
    public CouponsImagesResponse.DataBean.ListBean getImagesInfos() {
        if (imagesInfos != null && imagesInfos.size()>0){
            for (CouponsImagesResponse.DataBean.ListBean b: imagesInfos) {
                if (b.isIs_click()){
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Appends rather than replaces, so earlier items stay. A null or empty list adds nothing but
     * still triggers a refresh.
     */
    public void setData(List<CouponsImagesResponse.DataBean.ListBean> imagesInfos) {
        if (imagesInfos != null && imagesInfos.size()>0){
            this.imagesInfos.addAll(imagesInfos);
        }
        notifyDataSetChanged();
    }
}
