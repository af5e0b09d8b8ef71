/*
 * Binds each DaikanContentBean ListBean into one row: the personnel name with a suffix, the
 * customer mobile with a prefix, the kanfang_time, and a fixed label on tv_daikan_num.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanContentBean;

import java.util.List;

//房源动态：带看记录，点带看次数看该客户的带看时间
public class HouseStateAdapter extends BaseQuickAdapter<DaikanContentBean.DataBean.ListBean, BaseViewHolder> {
    public HouseStateAdapter(int layoutResId, @Nullable List<DaikanContentBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaikanContentBean.DataBean.ListBean item) {
        // Concatenation turns a null personnel_name into the text null rather than throwing.
        helper.setText(R.id.tv_name, item.getPersonnel_name() + " 带看");
        helper.setText(R.id.tv_mobile, "客户：" + item.getReal_mobile());
        helper.setText(R.id.tv_time, item.getKanfang_time());
        helper.setText(R.id.tv_daikan_num, "带看记录");
        // Registering tv_daikan_num sends taps to the adapter's item-child click listener with the
        // row position; the label does nothing unless the host sets that listener.
        helper.addOnClickListener(R.id.tv_daikan_num);
    }
}
