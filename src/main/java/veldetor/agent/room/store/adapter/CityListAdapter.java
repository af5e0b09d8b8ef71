/*
 * Shows a list of city entries as rows, writing each city's name into the row's `tv_content` text
 * view; the caller chooses the row layout through the constructor.
 */
package veldetor.agent.room.store.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.CityListBean;

import java.util.List;

public class CityListAdapter extends BaseQuickAdapter<CityListBean.DataBean.CityBean,BaseViewHolder> {
    /**
     * The list is marked nullable and is passed straight to the base adapter together with the
     * layout id.
     */
    public CityListAdapter(int layoutResId, @Nullable List<CityListBean.DataBean.CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityListBean.DataBean.CityBean item) {
        helper.setText(R.id.tv_content,item.getName());

    }
}
