/*
 * Filter panel that fills its parent. It inflates `house_screen_layout` into itself, looks up
 * three area `RecyclerView`s and the cancel and confirm text views, and creates a
 * `RegionItemAdapter`. `setRegion` parses a JSON string into `AreaContentBean.DataBean`.
 */
package veldetor.agent.room.store.common;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.RegionItemAdapter;
import veldetor.agent.room.store.ui.fragment.houselist.model.AreaContentBean;

public class HouseScreenLayout extends LinearLayout {
    private Context context;
    private RecyclerView recycleArea1;
    private RecyclerView recycleArea2;
    private RecyclerView recycleArea3;
    private TextView cancleArea;
    private TextView determineArea;
    private RegionItemAdapter regionItemAdapter;

    public HouseScreenLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // Inflating with `this` as the root adds the layout's views as children, so `initView`
        // must run afterwards for `findViewById` to find them.
        inflate(context, R.layout.house_screen_layout, this);
        initView();
    }

    private void initView() {
        recycleArea1 = (RecyclerView)findViewById(R.id.id_recycle_area1);
        recycleArea2 = (RecyclerView)findViewById(R.id.id_recycle_area2);
        recycleArea3 = (RecyclerView)findViewById(R.id.id_recycle_area3);
        cancleArea = (TextView)findViewById(R.id.id_cancle_area);
        determineArea = (TextView)findViewById(R.id.id_true_area);

        regionItemAdapter =new RegionItemAdapter(context);

    }


    /**
     * `Gson` yields null for null input, so `areaBeans` may be null.
     */
    private void setRegion(String data) {
        AreaContentBean.DataBean areaBeans =new Gson().fromJson(data,AreaContentBean.DataBean.class);


    }

}
