/*
 * Binds HuxingTabBean tabs, each a type label plus a select flag that decides both the selected
 * state and the text colour.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.HuxingTabBean;

import java.util.List;

/**
 * House-type tabs (for example "两室"); the selected one is drawn highlighted.
 */
public class HuxingTypeAdapter extends BaseQuickAdapter<HuxingTabBean, BaseViewHolder> {
    public HuxingTypeAdapter(int layoutResId, @Nullable List<HuxingTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuxingTabBean item) {
        TextView textView = helper.getView(R.id.tv_huxin_type);
        textView.setText(item.getType());
        // Selection lives in the beans, not the adapter: to move it the host must clear the old
        // bean's flag, set the new one and notify, or two tabs can show as selected.
        textView.setSelected(item.isSelect());
        textView.setTextColor(mContext.getResources().getColor(item.isSelect() ? R.color.white : R.color.character_dark));
    }
}
