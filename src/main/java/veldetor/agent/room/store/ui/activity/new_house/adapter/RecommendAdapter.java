/*
 * Fills each news row with the item's title followed by a styled badge holding the category name,
 * and loads the item's thumbnail into id_img_fy with Glide.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.HouseZixunListBean;
import veldetor.agent.room.store.view.RadiusBackgroundLittleSpan;

import java.util.List;

public class RecommendAdapter  extends BaseQuickAdapter<HouseZixunListBean.DataBean.NewsBean, BaseViewHolder> {
    public RecommendAdapter(int layoutResId, @Nullable List<HouseZixunListBean.DataBean.NewsBean> data) {super(layoutResId, data);}

    @Override
    protected void convert(BaseViewHolder helper, HouseZixunListBean.DataBean.NewsBean item) {
        TextView textView = helper.getView(R.id.id_fy_title);
        SpannableString address =
                new SpannableString(item.getTitle() + " " + item.getCategory().getName());
        // The span covers only the category name after the joining space. For title "ABC" and
        // category "News" the text is "ABC News" and the span runs from index 4 to 8. Exclusive
        // bounds keep text inserted at either edge unstyled. The title and the category name must
        // be non-null, because their lengths are read.
        address.setSpan(new RadiusBackgroundLittleSpan(Color.parseColor("#FFF2F6FF"), Color.parseColor("#FF658ACA"), mContext), item.getTitle().length() + 1, item.getTitle().length() + item.getCategory().getName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(address);

        Glide.with(mContext).load(item.getThumb()).into((ImageView) helper.getView(R.id.id_img_fy));
    }
}
