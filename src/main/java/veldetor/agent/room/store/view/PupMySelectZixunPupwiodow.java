/*
 * A full-width popup shows the caller's items in a four-column grid and acts as a single pick:
 * tapping an item closes the popup and reports that item's index. No selection state is kept, so
 * each tap is reported independently. view_colse only closes it without reporting.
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
import veldetor.agent.room.store.ui.activity.liebian.adapter.ZixunLableAdapter;
import veldetor.agent.room.store.ui.activity.liebian.model.ZixunTitleBean;

import java.util.List;

public class PupMySelectZixunPupwiodow extends PopupWindow {


    /**
     * Kept only so the adapter can render it; the popup never changes these beans.
     */
    List<ZixunTitleBean.DataBean.ListBean> listData;

    public PupMySelectZixunPupwiodow(Context context, List<ZixunTitleBean.DataBean.ListBean> list, Order order) {
        super(context);
        this.listData = list;
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_zixun, null, false);
        setContentView(view);


        RecyclerView rv_house_genjin_saixuan = view.findViewById(R.id.rv_house_genjin_saixuan);
        rv_house_genjin_saixuan.setLayoutManager(new GridLayoutManager(context, 4));

        ZixunLableAdapter zixunLableAdapter = new ZixunLableAdapter(R.layout.item_search_lable, listData);
        rv_house_genjin_saixuan.setAdapter(zixunLableAdapter);

        zixunLableAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Dismissal happens first, so the callback runs with the popup already closed and may
            // open another one.
            dismiss();
            // The value passed is the adapter position, an index into listData, not a field of the
            // bean; the caller looks the item up itself.
            order.order(position);
        });

        (view.findViewById(R.id.view_colse)).setOnClickListener(v -> dismiss());
    }


    public interface Order {
        /**
         * type is the tapped index, from 0 up to one less than the list size.
         */
        void order(int type);
    }

}
