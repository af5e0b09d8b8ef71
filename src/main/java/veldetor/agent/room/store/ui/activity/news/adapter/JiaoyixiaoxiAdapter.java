/*
 * Fills each notice row with the title, content and creation time of an XiaoxiListBean list item,
 * using the row layout passed to the constructor.
 */
package veldetor.agent.room.store.ui.activity.news.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.news.model.XiaoxiListBean;

import java.util.List;

/**
 * Notice rows (store, enterprise, system and trade messages). The dot shows while look_status is 0.
 */
public class JiaoyixiaoxiAdapter extends BaseQuickAdapter<XiaoxiListBean.DataBean.ContractBean.ListBean, BaseViewHolder> {

    public JiaoyixiaoxiAdapter(int layoutResId, @Nullable List<XiaoxiListBean.DataBean.ContractBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaoxiListBean.DataBean.ContractBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getCreate_time());
        // Any other value, for example 1, hides the dot. BaseViewHolder.setVisible keeps the
        // hidden view's space, so the row layout does not shift.
        helper.setVisible(R.id.view_dot, item.getLook_status() == 0);
    }
}
