/*
 * Store picker panel: setData loads store names into a non-cyclic wheel with a 全部 entry placed
 * first, and the wheel's selection listener records the chosen store's serial number and name. The
 * two buttons report back through CallBack. quxiao calls the no-argument onClick, and queding
 * calls onClick with the last recorded serial number and name.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.data.model.MyDataInitializationBean;

import java.util.ArrayList;
import java.util.List;

public class SelectMendianLayout extends LinearLayout {

    private Context context;
    private WheelView wheelView;
    /**
     * Set either directly or through setCallBack; button taps made while it is null are ignored.
     */
    public CallBack callBack;
    private TextView quxiao;
    private TextView queding;
    private String type;
    private String name;

    public SelectMendianLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inflate(context, R.layout.select_mandian_layout, this);
        wheelView = findViewById(R.id.wheel_view);
        quxiao = findViewById(R.id.quxiao);
        queding = findViewById(R.id.queding);
        quxiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClick();
                }
            }
        });
        queding.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // type and name hold whatever the wheel listener last stored; they stay null
                    // until it first runs.
                    callBack.onClick(type, name);
                }
            }
        });
    }

    public void setData(final List<MyDataInitializationBean.DataBean.StoreBean> store) {
        // A null list leaves the wheel unchanged. The 全部 entry is inserted into the caller's list
        // itself, so the list must be modifiable, and wheel index 0 maps to that entry.
        if (store == null) {
            return;
        }
        MyDataInitializationBean.DataBean.StoreBean storeBean = new MyDataInitializationBean.DataBean.StoreBean();
        storeBean.setStore_name("全部");
        store.add(0, storeBean);
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < store.size(); i++) {
            stringList.add(store.get(i).getStore_name());
        }
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(stringList));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Wheel index equals list index because the names were added in list order; the
                // inserted 全部 entry has only its name set here.
                type = store.get(index).getStore_serial_number();
                name = store.get(index).getStore_name();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onClick();

        void onClick(String type, String name);
    }
}
