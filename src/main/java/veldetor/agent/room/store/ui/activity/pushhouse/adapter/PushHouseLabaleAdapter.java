/*
 * Shows selectable label chips from ContentBean items, each displaying text1. An item whose isShow
 * flag is true is drawn white and put in the selected state, and any other item is drawn dark and
 * unselected. The items hold the selection, so a caller toggles isShow and refreshes.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;

import java.util.List;

public class PushHouseLabaleAdapter extends BaseQuickAdapter<PublishhousepageBean.DataBean.ContentBean, BaseViewHolder> {

    /**
     * Without a data list, items are supplied later through the base adapter.
     */
    public PushHouseLabaleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PushHouseLabaleAdapter(int layoutResId, @Nullable List<PublishhousepageBean.DataBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishhousepageBean.DataBean.ContentBean item) {

        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getText1());
        if (item.isShow()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            // setSelected switches any selector drawable on tv_content. The else branch resets it
            // so a recycled row does not stay selected.
            textView.setSelected(true);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.character_dark));
            textView.setSelected(false);
        }
    }
}
