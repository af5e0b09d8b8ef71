/*
 * A full-width popup offers four fixed sort options in a vertical list and reports the chosen
 * option's name and id, then closes. The options are rebuilt for every instance with the first one
 * highlighted, so a newly created popup does not remember an earlier choice. Tapping moves the
 * highlight to the tapped row, reports it, and dismisses. view_colse closes the popup without
 * reporting anything.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.ui.activity.wode.adapter.SelectShareSortAdapter;

import java.util.ArrayList;
import java.util.List;

public class PupSelectSortPupwiodow extends PopupWindow {
    public PupSelectSortPupwiodow(Context context, Order order) {
        super(context);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_groupby, null, false);
        setContentView(view);
        view.findViewById(R.id.view_colse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Ids 1 to 4 are the values later handed to Order as id; only the first entry is built
        // with true, so it starts highlighted.
        List<ItemSearchHouseGenjinBean> list = new ArrayList<>();
        list.add(new ItemSearchHouseGenjinBean("访问时间正序", 1, true));
        list.add(new ItemSearchHouseGenjinBean("访问时间倒序", 2, false));
        list.add(new ItemSearchHouseGenjinBean("访问次数正序", 3, false));
        list.add(new ItemSearchHouseGenjinBean("访问次数倒序", 4, false));

        RecyclerView rv_share_sort = view.findViewById(R.id.rv_share_sort);
        rv_share_sort.setLayoutManager(new LinearLayoutManager(context));
        SelectShareSortAdapter selectShareSortAdapter = new SelectShareSortAdapter(R.layout.item_select_share_sort, list);
        rv_share_sort.setAdapter(selectShareSortAdapter);

        selectShareSortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All flags are cleared first so that exactly one row is highlighted after the
                // tap.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setShow(false);
                }
                list.get(position).setShow(true);
                // The redraw only matters if this same instance is shown again, because it is
                // dismissed right below.
                adapter.notifyDataSetChanged();
                // Name and id come from the tapped entry; tapping the third row gives "访问次数正序"
                // with id 3.
                order.order(list.get(position).getName(), list.get(position).getId());
                // The popup closes after every pick, including a repeat of the already highlighted
                // option.
                dismiss();
            }
        });

    }


    public interface Order {
        void order(String name, int id);
    }

}
