package veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter;

import androidx.annotation.Nullable;

import veldetor.agent.room.store.ui.fragment.keyuan.adapter.KeyuanAdapter;
import veldetor.agent.room.store.ui.fragment.keyuan.model.AllKeyuanBean;

import java.util.List;

/**
 * Rows of the public customer pool: the same row as my customers (status, name, intent, rank and
 * the commission offered), from the same AllKeyuanBean.
 */
public class GongkechiAdapter extends KeyuanAdapter {
    public GongkechiAdapter(int layoutResId, @Nullable List<AllKeyuanBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
}
