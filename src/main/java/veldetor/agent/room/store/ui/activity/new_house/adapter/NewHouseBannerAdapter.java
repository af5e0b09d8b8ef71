/*
 * Binds each image URL string in the list to the row's iv_img view and loads it with Glide.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

public class NewHouseBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewHouseBannerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        // Glide loads asynchronously, and into on a recycled ImageView replaces that view's
        // earlier request, so a reused row does not get the previous item's image.
        Glide.with(mContext).load(item).into(imageView);

    }

}
