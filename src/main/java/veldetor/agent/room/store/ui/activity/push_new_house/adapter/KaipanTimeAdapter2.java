/*
 * Shows each KaipanTimeBean as two plain text values with no child clicks registered, so rows here
 * cannot be edited or removed through the list.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.push_new_house.model.KaipanTimeBean;

import java.util.List;

/**
 * Read-only opening times: date and remark.
 */
public class KaipanTimeAdapter2 extends BaseQuickAdapter<KaipanTimeBean, BaseViewHolder> {
    public KaipanTimeAdapter2(int layoutResId, @Nullable List<KaipanTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaipanTimeBean item) {
        // Uses tv_remarks instead of the editable adapter's et_num, so the item layout passed in
        // must contain both tv_time and tv_remarks.
        helper.setText(R.id.tv_time, item.getOpening_time()).setText(R.id.tv_remarks, item.getRemarks());
    }
}
