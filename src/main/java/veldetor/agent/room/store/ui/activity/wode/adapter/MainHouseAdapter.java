/*
 * Binds estate rows that show a name with a unit count and a card toggle label, where the label's
 * own tap goes to the owning screen.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.wode.model.MainHouseBean;

import java.util.List;

public class MainHouseAdapter extends BaseQuickAdapter<MainHouseBean.DataBean.ListBean, BaseViewHolder> {

    public MainHouseAdapter(int layoutResId, @Nullable List<MainHouseBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MainHouseBean.DataBean.ListBean item) {
        // The label follows is_mingpian: 0 shows the remove-from-card text, and any other value
        // shows the add-to-card text.
        holder.setText(R.id.tv_tao_num, item.getIs_mingpian() == 0 ? "移出名片" : "添加到名片");
        // For example, house_name "A" with num 3 shows "A(3套)".
        holder.setText(R.id.tv_house_name, item.getHouse_name() + "(" + item.getNum() + "套" + ")");
        // Taps on the label go to the owner's item-child-click listener, which gets the row
        // position and decides what to do.
        holder.addOnClickListener(R.id.tv_tao_num);


    }
}
