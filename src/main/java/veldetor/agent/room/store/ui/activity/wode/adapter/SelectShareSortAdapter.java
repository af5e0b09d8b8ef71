/*
 * Binds selectable text options where the chosen one is drawn in a highlight color, so the caller
 * marks a choice by setting the isShow flags and refreshing the adapter.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;

import java.util.List;

public class SelectShareSortAdapter extends BaseQuickAdapter<ItemSearchHouseGenjinBean, BaseViewHolder> {

    public SelectShareSortAdapter(int layoutResId, @Nullable List<ItemSearchHouseGenjinBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemSearchHouseGenjinBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // The color follows isShow: true uses the origin color, and false uses character_dark. It
        // is set on every bind, so recycled rows do not keep a stale highlight.
        helper.setTextColor(R.id.tv_content, item.isShow() ? mContext.getResources().getColor(R.color.origin) : mContext.getResources().getColor(R.color.character_dark));
    }
}
