/*
 * Binds each ItemBaobeiBean row to name and mobile joined by two spaces, the create time after a
 * fixed label, and a child click on tv_start_details. The click is only registered here; the host
 * gets it through the adapter's child-click listener with the row position.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemBaobeiBean;

import java.util.List;

/**
 * One customer report per row; tv_start_details opens its detail.
 */
public class BaobeiListAdapter extends BaseQuickAdapter<ItemBaobeiBean, BaseViewHolder> {
    public BaobeiListAdapter(int layoutResId, @Nullable List<ItemBaobeiBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemBaobeiBean item) {
        // A null name, mobile or create time prints as "null" through string concatenation.
        helper.setText(R.id.tv_name, item.getName() + "  " + item.getMobile())
                .setText(R.id.tv_time, "报备时间:" + item.getCreate_time())
                .addOnClickListener(R.id.tv_start_details);
    }
}
