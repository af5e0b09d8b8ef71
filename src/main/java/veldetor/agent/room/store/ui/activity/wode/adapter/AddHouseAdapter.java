/*
 * Shows a plain list of strings, one row per string, through BaseQuickAdapter; the row layout
 * comes from the caller and must contain a tv_house_name view.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

/**
 * Rows show the estate names in tv_house_name.
 */
public class AddHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddHouseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_house_name, item);
    }

}
