package veldetor.agent.room.store.ui.activity.wode.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows show plain strings. convert sets nothing, so each row keeps the layout as inflated.
 */
public class AddHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AddHouseAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
