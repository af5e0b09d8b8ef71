/*
 * Binds a list of image address strings, loading each into the row's iv_img with Glide through
 * mContext.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

//图片列表（房源轮播图、跟进图片），每项一个图片地址
public class HouseBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HouseBannerAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Glide replaces any earlier request on a recycled ImageView, so a row does not keep
        // another row's image after fast scrolling.
        Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.iv_img));
    }
}
