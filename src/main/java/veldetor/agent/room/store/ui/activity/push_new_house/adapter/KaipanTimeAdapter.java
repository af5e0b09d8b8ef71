/*
 * Fills each editable opening-time row from a KaipanTimeBean and registers two child views for the
 * adapter's child-click callback.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.push_new_house.model.KaipanTimeBean;

import java.util.List;

/**
 * Editable opening-time rows: tv_time opens the date picker, et_num holds the remark, ll_del
 * removes the row.
 */
public class KaipanTimeAdapter extends BaseQuickAdapter<KaipanTimeBean, BaseViewHolder> {
    public KaipanTimeAdapter(int layoutResId, @Nullable List<KaipanTimeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KaipanTimeBean item) {
        // setText writes the bean's values into the row on each bind. addOnClickListener marks
        // tv_time and ll_del, so taps on them reach the screen's item-child listener along with
        // the row position.
        helper.setText(R.id.tv_time, item.getOpening_time())
                .setText(R.id.et_num, item.getRemarks())
                .addOnClickListener(R.id.tv_time, R.id.ll_del);
    }
}
