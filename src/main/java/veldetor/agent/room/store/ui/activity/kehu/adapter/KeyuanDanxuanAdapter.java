/*
 * Renders a list of option beans as single text rows whose look depends on a per-item flag.
 */
package veldetor.agent.room.store.ui.activity.kehu.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;

import java.util.List;

public class KeyuanDanxuanAdapter extends BaseQuickAdapter<ItemKeyuanXuanxianBean, BaseViewHolder> {
    public KeyuanDanxuanAdapter(int layoutResId, @Nullable List<ItemKeyuanXuanxianBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemKeyuanXuanxianBean item) {
        TextView tvSelect = helper.getView(R.id.tv_select);
        tvSelect.setText(item.getShow_value());
        // The selected state comes only from the bean's show flag, so changing a choice means
        // updating that flag and rebinding the row.
        tvSelect.setSelected(item.isShow());
    }
}
