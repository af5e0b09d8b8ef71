/*
 * Binds each entry's kanfang_time text into one row of a timeline-style list, where the first row
 * is styled differently from all later rows.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.DaikanNumBean;

import java.util.List;

//带看时间列表
public class DaikanNumAdapter extends BaseQuickAdapter<DaikanNumBean.DataBean.ListBean, BaseViewHolder> {
    public DaikanNumAdapter(int layoutResId, @Nullable List<DaikanNumBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaikanNumBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_time, item.getKanfang_time());
        ImageView ivTime = helper.getView(R.id.iv_time);
        // Position 0 hides view_line and uses ico_time2, and every later position shows the line
        // and uses ico_time. Both branches set both views because rows are recycled, so a row
        // reused at another position must not keep its old look.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.view_line, false);
            ivTime.setImageResource(R.drawable.ico_time2);
        } else {
            helper.setVisible(R.id.view_line, true);
            ivTime.setImageResource(R.drawable.ico_time);
        }
    }
}
