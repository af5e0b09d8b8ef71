/*
 * Shows a list of groups in which each row is itself a vertical RecyclerView that lists that
 * group's people through PeopleAdapter, using item_related_personnel rows.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.model.ItemAboutPeopleBean;

import java.util.List;

//相关人员分组列表
public class GroupPeopleAdapter extends BaseQuickAdapter<List<ItemAboutPeopleBean.ListBean>, BaseViewHolder> {
    /**
     * layoutResId is the item layout resource id and goes straight to the superclass.
     */
    public GroupPeopleAdapter(int layoutResId, @Nullable List<List<ItemAboutPeopleBean.ListBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<ItemAboutPeopleBean.ListBean> item) {
        // A new layout manager and PeopleAdapter are created on every bind, so a recycled row
        // shows only the group it is currently bound to. The group's list is passed to the inner
        // adapter as is, not copied.
        RecyclerView rvPeople = helper.getView(R.id.rv_gropu_people);
        rvPeople.setLayoutManager(new LinearLayoutManager(mContext));
        PeopleAdapter peopleAdapter = new PeopleAdapter(R.layout.item_related_personnel, item);
        rvPeople.setAdapter(peopleAdapter);
    }

}
