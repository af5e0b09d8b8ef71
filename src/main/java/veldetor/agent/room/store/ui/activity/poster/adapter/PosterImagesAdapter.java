/*
 * Lays out each poster list item: sets its title and creation-time text, sizes the poster image
 * from the screen width, then has Glide load the item's image into it.
 */
package veldetor.agent.room.store.ui.activity.poster.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.poster.model.PosterBean;
import veldetor.agent.room.store.utils.DensityUtils;

import java.util.List;

public class PosterImagesAdapter extends BaseQuickAdapter<PosterBean.DataBean.ListBean, BaseViewHolder> {
    public PosterImagesAdapter(int layoutResId, @Nullable List<PosterBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    int width;
    int height;

    @Override
    protected void convert(BaseViewHolder helper, PosterBean.DataBean.ListBean item) {
        // Recomputed on every bind as half of the screen width minus 20dp; e.g. a 1080-pixel
        // screen with dip2px giving 60 yields (1080 - 60) / 2 = 510 wide and 510 / 0.7288,
        // truncated to 699, tall.
        width = (DensityUtils.getScreenWidth() - DensityUtils.dip2px(mContext, 20)) / 2;
        height = (int) (width / 0.7288f);
        helper.setText(R.id.txt_image_title, item.getPoster_name());
        helper.setText(R.id.txt_image_time, item.getCreate_time());

        View view = helper.getView(R.id.image_poster);
        ImageView imageView = (ImageView) view;
        // The view's existing layout params are changed in place before Glide loads, so the image
        // is measured at the computed size.
        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;
        Glide.with(mContext).load(item.getImage()).into(imageView);
    }
}
