/*
 * Shows each XiaoshouNumBean's permit number and issue date as plain text, with no child clicks,
 * as the read-only counterpart of the editable adapter.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.push_new_house.model.XiaoshouNumBean;

import java.util.List;

/**
 * Read-only sale permits: number and issue date.
 */
public class XiaoshouNumAdapter2 extends BaseQuickAdapter<XiaoshouNumBean, BaseViewHolder> {
    public XiaoshouNumAdapter2(int layoutResId, @Nullable List<XiaoshouNumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoshouNumBean item) {
        // Writes into tv_num rather than et_num, so its item layout needs both tv_num and tv_time.
        helper.setText(R.id.tv_num, item.getSale_no()).setText(R.id.tv_time, item.getFazheng_time());
    }
}
