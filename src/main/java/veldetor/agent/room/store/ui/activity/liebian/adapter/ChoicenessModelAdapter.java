/*
 * Binds image-choice rows in a layout passed by the caller. Glide loads each item's image URL into
 * iv_model, and iv_check is selected when the item's isShow flag is true, so the layout needs both
 * ids.
 */
package veldetor.agent.room.store.ui.activity.liebian.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;

import java.util.List;

public class ChoicenessModelAdapter extends BaseQuickAdapter<ImgModelBean.DataBean.ListBean, BaseViewHolder> {


    public ChoicenessModelAdapter(int layoutResId, @Nullable List<ImgModelBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImgModelBean.DataBean.ListBean item) {
        ImageView ivModel = helper.getView(R.id.iv_model);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        Glide.with(mContext).load(item.getImage()).into(ivModel);
        // The check state is read only when a row is bound, so a changed isShow appears after that
        // row is rebound.
        ivCheck.setSelected(item.isShow());

    }


}
