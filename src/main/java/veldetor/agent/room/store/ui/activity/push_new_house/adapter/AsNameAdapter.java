package veldetor.agent.room.store.ui.activity.push_new_house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;

import java.util.List;

/**
 * Editable alias rows; the screen reads the typed text back from et_as_name, and iv_del removes a
 * row.
 */
public class AsNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AsNameAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.et_as_name, item).addOnClickListener(R.id.iv_del);
    }
}
