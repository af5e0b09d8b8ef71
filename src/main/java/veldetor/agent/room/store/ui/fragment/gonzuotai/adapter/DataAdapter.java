/*
 * Fills each row of a single-layout list with a DataBean's name in tv_name and its image in
 * item_data_image; the caller supplies the layout, which must contain both views.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.gonzuotai.model.DataBean;

import java.util.List;

public class DataAdapter extends BaseQuickAdapter<DataBean, BaseViewHolder> {
    public DataAdapter(int layoutResId, @Nullable List<DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // getDrawable is used here as a drawable resource id, not a Drawable object.
        helper.setImageResource(R.id.item_data_image,item.getDrawable());
    }
}
