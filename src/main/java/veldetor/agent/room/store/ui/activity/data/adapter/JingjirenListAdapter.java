/*
 * Binds each personnel entry to one row by writing its name into tv_name;
 * MendianJingjirenListActivity builds it with item_jingjiren_list.
 */
package veldetor.agent.room.store.ui.activity.data.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.data.model.MyMendianJjrBean;

import java.util.List;

/**
 * 经纪人列表适配器
 */
public class JingjirenListAdapter extends BaseQuickAdapter<MyMendianJjrBean.DataBean.PersonnelBean, BaseViewHolder> {

    public JingjirenListAdapter(int layoutResId, @Nullable List<MyMendianJjrBean.DataBean.PersonnelBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMendianJjrBean.DataBean.PersonnelBean item) {
        // BaseQuickAdapter calls this for each row it binds; a null name goes straight to setText.
        helper.setText(R.id.tv_name, item.getName());
    }
}
