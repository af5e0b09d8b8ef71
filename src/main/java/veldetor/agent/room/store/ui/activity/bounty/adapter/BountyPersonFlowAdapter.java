/*
 * Draws each clue-flow step as one row of a vertical timeline. The first row gets the first-step
 * icon and hides its upper connector, the last row hides its lower connector, and every row shows
 * the state name and time. The constructor keeps its own reference to the list so convert can tell
 * which position is last.
 */
package veldetor.agent.room.store.ui.activity.bounty.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.bounty.model.BountyPersonFlowListBean;

import java.util.List;

/**
 * 悬赏线索流程的Adapter
 */
public class BountyPersonFlowAdapter extends BaseQuickAdapter<BountyPersonFlowListBean.DataBean.ListBean, BaseViewHolder> {
    List<BountyPersonFlowListBean.DataBean.ListBean> data;

    public BountyPersonFlowAdapter(int layoutResId, @Nullable List<BountyPersonFlowListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, BountyPersonFlowListBean.DataBean.ListBean entity) {
        ImageView iv_flow_type = helper.getView(R.id.iv_flow_type);
        View view_top = helper.getView(R.id.view_top);
        View view_bot = helper.getView(R.id.view_bot);

        if (helper.getLayoutPosition() == 0) {
            iv_flow_type.setImageResource(R.drawable.ico_flow_first);
            // INVISIBLE rather than GONE keeps the connector's space, so icons stay aligned from
            // row to row.
            view_top.setVisibility(View.INVISIBLE);
        } else {
            iv_flow_type.setImageResource(R.drawable.ico_flow_other);
            view_top.setVisibility(View.VISIBLE);
        }

        // The size is read at bind time: in a three-step list, position 2 hides its lower
        // connector. With a null list, every row keeps its lower connector visible.
        if (null != data && data.size() - 1 == helper.getLayoutPosition()) {
            view_bot.setVisibility(View.INVISIBLE);
        } else {
            view_bot.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_title, entity.getClue_state_name());
        helper.setText(R.id.tv_time, entity.getCreate_time());
    }
}
