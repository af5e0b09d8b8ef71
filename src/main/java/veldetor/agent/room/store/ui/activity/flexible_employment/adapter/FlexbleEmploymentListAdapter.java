/*
 * Fills each row of the flexible-employment list with a status label, a creation time and a
 * content summary taken from FlexibleEmploymentResponse list items. Rows are never recycled, so
 * text that is left unset in one row cannot leak into another.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flexible_employment.model.FlexibleEmploymentResponse;

import java.util.List;

public class FlexbleEmploymentListAdapter extends BaseQuickAdapter<FlexibleEmploymentResponse.DataBean.ListBean, BaseViewHolder> {
    public FlexbleEmploymentListAdapter(int layoutResId, @Nullable List<FlexibleEmploymentResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, FlexibleEmploymentResponse.DataBean.ListBean item) {
        helper.setIsRecyclable(false);
        TextView tvType = helper.getView(R.id.flexible_employment_type);
        TextView tvTime = helper.getView(R.id.flexible_employment_time);
        TextView tvContent = helper.getView(R.id.flexible_employment_content);
        // Status 1 shows unprocessed and status 2 shows processed; any other value leaves the
        // label as the layout defines it.
        switch (item.getStatus()) {
            case 1:
                tvType.setText("未处理");
                break;
            case 2:
                tvType.setText("已处理");
                break;
        }
        tvTime.setText(item.getCreate_time());
        // Java concatenation turns a null part into the text null; parts a, b, and c, join to
        // a,b,c, and the next line then shows a,b,c.
        final String content = item.getShebao() + item.getRenshi() + item.getLaowupaiqian();
        // Drops the final character, so a 10-character join shows 9; an empty join shows nothing.
        tvContent.setText(content.isEmpty() ? content : content.substring(0, content.length() - 1));
    }
}
