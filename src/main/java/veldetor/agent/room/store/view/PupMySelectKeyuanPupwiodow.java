/*
 * A full-width popup shows a four-column grid of labels built from the caller's list and collects
 * the values of the labels the user toggles on. Tapping a label flips that bean's isShow flag and
 * adds or removes its value, as a string, in fangshiList. The reset button clears every flag and
 * the list, then reports the empty list without closing. The confirm button reports the current
 * list and closes. The caller's beans are modified in place, so their flags outlive the popup.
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
import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
import veldetor.agent.room.store.ui.fragment.keyuan.adapter.KeyuanLableAdapter;

import java.util.ArrayList;
import java.util.List;

public class PupMySelectKeyuanPupwiodow extends PopupWindow {

    /**
     * Held by reference: the isShow flags written here land in the caller's own beans.
     */
    List<ItemKeyuanXuanxianBean> listData;

    /**
     * Selected values as strings, in tap order; a new instance always starts empty regardless of
     * the beans' flags.
     */
    List<String> fangshiList = new ArrayList<>();

    public PupMySelectKeyuanPupwiodow(Context context, List<ItemKeyuanXuanxianBean> list, Order order) {
        super(context);
        this.listData = list;
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background drawable lets outside touches dismiss the popup on older platform versions;
        // a zero-alpha colour draws nothing.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_hosue_genjin_type, null, false);
        setContentView(view);


        RecyclerView rv_house_genjin_saixuan = view.findViewById(R.id.rv_house_genjin_saixuan);
        rv_house_genjin_saixuan.setLayoutManager(new GridLayoutManager(context, 4));

        KeyuanLableAdapter keyuanLableAdapter = new KeyuanLableAdapter(R.layout.item_search_lable, listData);
        rv_house_genjin_saixuan.setAdapter(keyuanLableAdapter);

        keyuanLableAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The flag is read before it is flipped, so a shown item is removed and a hidden one
            // added. Tapping an item with value 3 twice adds "3" and then removes it. remove drops
            // only the first equal string.
            if (listData.get(position).isShow()) {
                fangshiList.remove("" + listData.get(position).getValue());
            } else {
                fangshiList.add("" + listData.get(position).getValue());
            }

            listData.get(position).setShow(!listData.get(position).isShow());
            // Passing the same list back is only used to redraw the grid with the new flags.
            keyuanLableAdapter.setNewData(listData);
        });
        view.findViewById(R.id.id_cancle_other).setOnClickListener(v -> {
            // Every flag is cleared so the grid and fangshiList agree on an empty selection.
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setShow(false);
            }
            keyuanLableAdapter.notifyDataSetChanged();
            fangshiList.clear();
            // Reports the empty list but keeps the popup open so the user can pick again.
            order.order(fangshiList);
        });

        // Confirm hands over the live list object, not a copy, then closes.
        view.findViewById(R.id.id_true_other).setOnClickListener(v -> {
            order.order(fangshiList);
            dismiss();
        });
        (view.findViewById(R.id.view_colse)).setOnClickListener(v -> dismiss());
    }

    public interface Order {
        void order(List<String> fangshiList);
    }
}
