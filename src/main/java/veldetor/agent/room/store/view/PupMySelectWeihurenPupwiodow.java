/*
 * A full-width popup shows a four-column grid of store labels and collects the store serial
 * numbers of those toggled on. Tapping a label flips its isShow flag and adds or removes its
 * serial number, as a string, in fangshiList. Reset clears all flags and the list and reports the
 * empty list while staying open; confirm reports the list and closes. No close view is wired here,
 * so besides confirm the popup closes by outside touch or back. The beans belong to the caller and
 * keep their flags afterwards.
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
import veldetor.agent.room.store.ui.activity.new_house.adapter.FaburenLableAdapter;
import veldetor.agent.room.store.ui.activity.new_house.model.WeihurenSaixuanBean;

import java.util.ArrayList;
import java.util.List;

public class PupMySelectWeihurenPupwiodow extends PopupWindow {


    /**
     * Caller's store list by reference; setShow writes straight into it.
     */
    List<WeihurenSaixuanBean.DataBean.StoreBean> listData;

    /**
     * Selected serial numbers as strings; every new instance begins empty.
     */
    List<String> fangshiList = new ArrayList<>();

    public PupMySelectWeihurenPupwiodow(Context context, List<WeihurenSaixuanBean.DataBean.StoreBean> list, Order order) {
        super(context);
        this.listData = list;
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_hosue_genjin_type, null, false);
        setContentView(view);


        RecyclerView rv_house_genjin_saixuan = view.findViewById(R.id.rv_house_genjin_saixuan);
        rv_house_genjin_saixuan.setLayoutManager(new GridLayoutManager(context, 4));

        FaburenLableAdapter faburenLableAdapter = new FaburenLableAdapter(R.layout.item_search_lable, listData);
        rv_house_genjin_saixuan.setAdapter(faburenLableAdapter);

        faburenLableAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The current flag decides the action before it is flipped: shown means remove, hidden
            // means add. remove(Object) deletes one matching string, so two stores sharing a
            // serial number share entries.
            if (listData.get(position).isShow()) {
                fangshiList.remove("" + listData.get(position).getStore_serial_number());
            } else {
                fangshiList.add("" + listData.get(position).getStore_serial_number());
            }

            listData.get(position).setShow(!listData.get(position).isShow());
            // Same list passed back only to make the adapter redraw the toggled label.
            faburenLableAdapter.setNewData(listData);
        });
        (view.findViewById(R.id.id_cancle_other)).setOnClickListener(v -> {
            // Clearing every bean keeps the drawn state consistent with the cleared fangshiList
            // below.
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setShow(false);
            }
            faburenLableAdapter.notifyDataSetChanged();
            fangshiList.clear();
            // The empty list is reported at once; the popup is not dismissed.
            order.order(fangshiList);
        });


        (view.findViewById(R.id.id_true_other)).setOnClickListener(v -> {
            // The live list is handed over before closing, so later changes by the caller affect
            // this instance's list.
            order.order(fangshiList);
            dismiss();
        });


    }


    public interface Order {
        void order(List<String> fangshiList);
    }

}
