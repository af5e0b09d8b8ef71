/*
 * City picker popup: a header shows the current city name and a three-column grid lists the given
 * cities. Picking a grid item reports its name and id through Order, copies the name into the
 * header and closes the popup. Tapping the header only closes it.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.adapter.CityListAdapter;
import veldetor.agent.room.store.model.CityListBean;

import java.util.List;

public class PupMySelectCityPupwiodow extends PopupWindow {

    public PupMySelectCityPupwiodow(Context context, List<CityListBean.DataBean.CityBean> list,Order order) {
        super(context);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.pup_select_city, null, false);
        setContentView(view);
        TextView textView = (TextView) view.findViewById(R.id.tv_city);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // list must hold at least one city, because the header starts with the first entry's name;
        // an empty list throws here.
        textView.setText(list.get(0).getName());
        RecyclerView rvCity = (RecyclerView) view.findViewById(R.id.rv_city);
        rvCity.setLayoutManager(new GridLayoutManager(context, 3));
        CityListAdapter cityListAdapter = new CityListAdapter(R.layout.item_search_lable, list);
        rvCity.setAdapter(cityListAdapter);
        cityListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter shows. Example: tapping the third
                // cell reports list.get(2)'s name and id.
                order.order(list.get(position).getName(),list.get(position).getId());
                textView.setText(list.get(position).getName());
                dismiss();
            }
        });

    }

    public interface Order{
        void order(String cityStr,int cityId);
    }
}
