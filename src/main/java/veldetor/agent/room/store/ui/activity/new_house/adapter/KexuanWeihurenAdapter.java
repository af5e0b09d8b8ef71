/*
 * Binds each store row together with a nested list of its PersonnelBean entries. The nested
 * PersonnelAdapter, its layout manager and its click listener are built anew on every bind of the
 * outer row. Ticks are written into the beans themselves, so they survive rebinds and can be read
 * back from the outer data.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.KexuanWeihurenBean;

import java.util.List;

/**
 * Stores that can supply maintainers. An opened store (isShow) lists its agents; tapping an agent
 * ticks or unticks it.
 */
public class KexuanWeihurenAdapter extends BaseQuickAdapter<KexuanWeihurenBean.DataBean.ListBean, BaseViewHolder> {
    public KexuanWeihurenAdapter(int layoutResId, @Nullable List<KexuanWeihurenBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KexuanWeihurenBean.DataBean.ListBean item) {
        // Example: store "A" with 3 agents shows "A(3)"; getPersonnel must not be null here or in
        // the nested list.
        helper.setText(R.id.tv_store_name, item.getStore_name() + "(" + item.getPersonnel().size() + ")");
        // This setGone takes a visible flag, so isShow true shows the agent list and false removes
        // it from layout.
        helper.setGone(R.id.rv_personnel, item.isShow());
        RecyclerView rvPersonnel = helper.getView(R.id.rv_personnel);
        rvPersonnel.setLayoutManager(new LinearLayoutManager(mContext));
        PersonnelAdapter adapter = new PersonnelAdapter(item.getPersonnel());
        rvPersonnel.setAdapter(adapter);
        // The position is the nested row index, so it indexes item.getPersonnel() directly;
        // flipping isShow and notifying just that row redraws its check without rebinding the
        // outer store row.
        adapter.setOnItemClickListener((a, view, position) -> {
            KexuanWeihurenBean.DataBean.ListBean.PersonnelBean bean = item.getPersonnel().get(position);
            bean.setShow(!bean.isShow());
            a.notifyItemChanged(position);
        });
    }

    /**
     * Uses item_kexuan_weihuren for each agent; iv_checked shows the tick only through its
     * selected state, taken from isShow.
     */
    static class PersonnelAdapter extends BaseQuickAdapter<KexuanWeihurenBean.DataBean.ListBean.PersonnelBean, BaseViewHolder> {
        PersonnelAdapter(List<KexuanWeihurenBean.DataBean.ListBean.PersonnelBean> data) {
            super(R.layout.item_kexuan_weihuren, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KexuanWeihurenBean.DataBean.ListBean.PersonnelBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.getView(R.id.iv_checked).setSelected(item.isShow());
        }
    }
}
