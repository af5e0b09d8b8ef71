/*
 * Fills each referrer row with an avatar, name, creation time and clue-state label. It marks
 * tv_start_details as a child-click target, so the hosting screen decides what a tap does.
 */
package veldetor.agent.room.store.ui.activity.bounty.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.bounty.BountyPersonDetailActivty;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonListBean;

import java.util.List;

/**
 * 悬赏推荐人列表；tv_start_details 以子控件点击打开推荐人详情。
 */
public class BountyPersonAdapter extends BaseQuickAdapter<BountyPersonListBean.DataBean.ListBean, BaseViewHolder> {

    public BountyPersonAdapter(int layoutResId, @Nullable List<BountyPersonListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BountyPersonListBean.DataBean.ListBean item) {
        Glide.with(mContext).load(item.getTouxiang_image()).into((ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getPersonnel_name());
        helper.setText(R.id.tv_create_time, item.getCreate_time());
        // Labels come from BountyPersonDetailActivty.stateName, so a null state shows empty and
        // unknown codes show the default label.
        helper.setText(R.id.tv_status, BountyPersonDetailActivty.stateName(item.getClue_state()));
        // Registering the child click routes taps on tv_start_details to the adapter's item-child
        // click listener, not to the row click listener.
        helper.addOnClickListener(R.id.tv_start_details);
    }
}
