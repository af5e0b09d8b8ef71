/*
 * Shows one string label per row in tv_houser_lable. The house list adapters build a fresh
 * instance per listing to fill its horizontal tag row.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

//标签
public class HouseLabaleChildAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public HouseLabaleChildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_houser_lable,item);

    }
}
