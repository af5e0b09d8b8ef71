/*
 * Shows each image string in the list in the row's id_img_image view using Glide.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

public class SildeshowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SildeshowImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.id_img_image);
        // Glide loads asynchronously, and into replaces any pending request on the recycled view.
        Glide.with(mContext).load("" + item).into(imageView);
    }
}
