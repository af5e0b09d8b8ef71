/*
 * Rows are InfoBean entries, which HuxingJiesaoBean nests inside each housetype group, so the list
 * from a single group's getInfo fits this adapter directly; each row shows its name text and its
 * image loaded by Glide.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.HuxingJiesaoBean;

import java.util.List;

/**
 * House types of the selected tab: image and name of each.
 */
public class HuxinAdapter extends BaseQuickAdapter<HuxingJiesaoBean.DataBean.HousetypeBean.InfoBean, BaseViewHolder> {
    public HuxinAdapter(int layoutResId, @Nullable List<HuxingJiesaoBean.DataBean.HousetypeBean.InfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuxingJiesaoBean.DataBean.HousetypeBean.InfoBean item) {
        helper.setText(R.id.tv_huxin_name, item.getName());
        // Glide replaces any earlier request on the recycled iv_huxin, so a row never keeps
        // another house type's image.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_huxin));
    }
}
