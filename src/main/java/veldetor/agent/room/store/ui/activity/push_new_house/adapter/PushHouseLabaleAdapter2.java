/*
 * Lists label entries from the pushhouse package's publish-page bean as text chips, reusing that
 * package's ContentBean rather than a new-house model.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;

import java.util.List;

/**
 * The labels already chosen, shown as plain chips.
 */
public class PushHouseLabaleAdapter2 extends BaseQuickAdapter<PublishhousepageBean.DataBean.ContentBean, BaseViewHolder> {
    public PushHouseLabaleAdapter2(int layoutResId, @Nullable List<PublishhousepageBean.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishhousepageBean.DataBean.ContentBean item) {
        // Only text1 is shown and the bean's other fields are ignored. A null text1 leaves the
        // chip's text empty.
        helper.setText(R.id.tv_content, item.getText1());
    }
}
