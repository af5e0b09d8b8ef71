/*
 * Fills each editable sale-permit row from an XiaoshouNumBean and registers tv_time and ll_del for
 * the adapter's child-click callback.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.push_new_house.model.XiaoshouNumBean;

import java.util.List;

/**
 * Editable sale-permit rows: et_num holds the number, tv_time opens the issue-date picker, ll_del
 * removes the row.
 */
public class XiaoshouNumAdapter extends BaseQuickAdapter<XiaoshouNumBean, BaseViewHolder> {
    public XiaoshouNumAdapter(int layoutResId, @Nullable List<XiaoshouNumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoshouNumBean item) {
        // et_num here receives sale_no, whereas in KaipanTimeAdapter the same ID receives the
        // remark. Code reading et_num back must therefore know which adapter filled it.
        helper.setText(R.id.et_num, item.getSale_no())
                .setText(R.id.tv_time, item.getFazheng_time())
                .addOnClickListener(R.id.tv_time, R.id.ll_del);
    }
}
