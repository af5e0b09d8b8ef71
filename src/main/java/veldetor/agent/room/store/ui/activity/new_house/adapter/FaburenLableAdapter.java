/*
 * Binds each StoreBean of WeihurenSaixuanBean's data to a text chip whose name, selected state and
 * text colour are read from the bean on every bind.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.WeihurenSaixuanBean;

import java.util.List;

/**
 * Store chips of the maintainer filter; a ticked store (isShow) is drawn selected.
 */
public class FaburenLableAdapter extends BaseQuickAdapter<WeihurenSaixuanBean.DataBean.StoreBean, BaseViewHolder> {
    public FaburenLableAdapter(int layoutResId, @Nullable List<WeihurenSaixuanBean.DataBean.StoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeihurenSaixuanBean.DataBean.StoreBean item) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setText(item.getName());
        // Selection and colour are both set on every bind, so a recycled chip never keeps the
        // previous row's look; white goes with selected, character_dark with not selected, and a
        // changed isShow shows only after the host notifies the adapter.
        textView.setSelected(item.isShow());
        textView.setTextColor(mContext.getResources().getColor(item.isShow() ? R.color.white : R.color.character_dark));
    }
}
