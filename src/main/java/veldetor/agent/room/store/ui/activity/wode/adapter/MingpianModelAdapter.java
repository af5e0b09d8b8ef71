/*
 * Binds a grid or list of template images, each with a check mark whose selected state follows the
 * item's isShow flag, so the caller marks a choice by changing the flags and refreshing the
 * adapter.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;

import java.util.List;

public class MingpianModelAdapter extends BaseQuickAdapter<ImgModelBean.DataBean.ListBean, BaseViewHolder> {

    public MingpianModelAdapter(int layoutResId, @Nullable List<ImgModelBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ImgModelBean.DataBean.ListBean item) {
        ImageView modelImg = (ImageView) helper.getView(R.id.iv_model);
        ImageView checkImg = (ImageView) helper.getView(R.id.iv_check);
        // Glide loads the image URL into iv_model and ties the request to mContext.
        Glide.with(mContext).load(item.getImage()).into(modelImg);
        // The selected state is set on every bind, so a recycled row does not keep the mark of the
        // item it showed before.
        checkImg.setSelected(item.isShow());


    }
}
