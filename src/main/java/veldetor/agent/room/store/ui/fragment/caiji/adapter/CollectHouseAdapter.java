/*
 * Binds each collect entry to one row of the layout passed in at construction, loading the entry's
 * icon with Glide into img_web_icon and putting its name in the content text view; the list itself
 * is supplied and replaced by the caller.
 */
package veldetor.agent.room.store.ui.fragment.caiji.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectBean;

import java.util.List;

public class CollectHouseAdapter extends BaseQuickAdapter<CollectBean.DataBean.ListBean, BaseViewHolder> {

    public CollectHouseAdapter(int layoutResId, @Nullable List<CollectBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, and mContext is the context field that
     * adapter provides.
     */
    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean.ListBean item) {
        ImageView weixin = helper.getView(R.id.img_web_icon);
        Glide.with(mContext).load(item.getIcon()).into(weixin);
        helper.setText(R.id.content, item.getName());
    }
}
