/*
 * Multi-select popup for follow-up types. A four-column grid shows ItemSearchHouseGenjinBean items
 * whose isShow flag marks selection, mirrored in fangshiList as id strings. Tapping an item
 * toggles both the flag and the list entry. The reset button clears every selection and reports
 * the empty list, and the confirm button reports the current list and closes the popup.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.adapter.SearchLableAdapter;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;

import java.util.ArrayList;
import java.util.List;

public class PupMySelectHouseGenjinPupwiodow extends PopupWindow {
    List<ItemSearchHouseGenjinBean> listData;
    /**
     * Holds the ids of the selected items as strings. The same list instance goes to Order, so a
     * caller that keeps it sees later changes.
     */
    List<String> fangshiList = new ArrayList<>();

    public PupMySelectHouseGenjinPupwiodow(Context context, List<ItemSearchHouseGenjinBean> mlistData, Order order) {
        super(context);
        listData = mlistData;
        // Seeds the selection from items already flagged; for example, flagged items with ids 3
        // and 7 give ["3", "7"].
        if (listData != null) {
            for (ItemSearchHouseGenjinBean bean : listData) {
                if (bean.isShow()) {
                    fangshiList.add("" + bean.getId());
                }
            }
        }
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_hosue_genjin_type, null, false);
        setContentView(view);
        RecyclerView rvCity = (RecyclerView) view.findViewById(R.id.rv_house_genjin_saixuan);
        rvCity.setLayoutManager(new GridLayoutManager(context, 4));
        SearchLableAdapter searchLabelAdapter = new SearchLableAdapter(R.layout.item_search_lable, listData);
        rvCity.setAdapter(searchLabelAdapter);

        searchLabelAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The list is updated from the old flag before the flag is flipped; flipping first
            // would add the id where it should be removed.
            if (listData.get(position).isShow()) {
                fangshiList.remove("" + listData.get(position).getId());
            } else {
                fangshiList.add("" + listData.get(position).getId());
            }
            listData.get(position).setShow(!listData.get(position).isShow());
            searchLabelAdapter.setNewData(listData);
        });

        // Reset keeps the popup open and reports the emptied list right away.
        view.findViewById(R.id.id_cancle_other).setOnClickListener(v -> {
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setShow(false);
            }
            searchLabelAdapter.notifyDataSetChanged();
            fangshiList.clear();
            order.order(fangshiList);
        });

        view.findViewById(R.id.id_true_other).setOnClickListener(v -> {
            order.order(fangshiList);
            dismiss();
        });
    }

    public interface Order {
        void order(List<String> fangshiList);
    }
}
