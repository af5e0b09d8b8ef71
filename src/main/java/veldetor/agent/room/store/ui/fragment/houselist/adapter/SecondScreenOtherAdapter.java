/*
 * Binds a filter list with two row types registered in the constructor. Type 1 rows use the head
 * layout and show the item's filter text as a section header. Type 2 rows show a selectable
 * option. These rows show white text and the selected state when isShow is true, and
 * character_dark text otherwise. They also register a child click on tv_content so the host's
 * item-child click listener gets taps on the option.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.model.HouseSeekOtherLableBean;

import java.util.List;

public class SecondScreenOtherAdapter extends BaseMultiItemQuickAdapter<HouseSeekOtherLableBean, BaseViewHolder> {


    private TextView view;

    public SecondScreenOtherAdapter(Context context, List data) {
        super(data);
        this.addItemType(1, R.layout.item_search_lable_head);
        this.addItemType(2, R.layout.item_search_lable);

    }


    protected void convert(BaseViewHolder helper, HouseSeekOtherLableBean item) {


        // BaseMultiItemQuickAdapter takes the row type from the bean, and it picks the layout
        // registered for that type; any type other than 1 or 2 gets no binding here.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_home_rent_header, item.getFilterContent());
                break;
            case 2:
                TextView tv_content = helper.getView(R.id.tv_content);
                tv_content.setText(item.getFilterContent());
                tv_content.setSelected(item.isShow());
                tv_content.setTextColor(item.isShow()?this.mContext.getResources().getColor(R.color.white) : this.mContext.getResources().getColor(R.color.character_dark));
                helper.addOnClickListener(R.id.tv_content);
                break;

        }

    }


}
