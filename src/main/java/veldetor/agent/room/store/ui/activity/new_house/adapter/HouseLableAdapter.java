package veldetor.agent.room.store.ui.activity.new_house.adapter;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;


import java.util.List;

/**
 * Label chips of a new house: the sale status first, then the community labels.
 */
public class HouseLableAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HouseLableAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_houser_lable, item);
    }
}
