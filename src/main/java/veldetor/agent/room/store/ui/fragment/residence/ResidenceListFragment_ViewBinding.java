/*
 * Connects ResidenceListFragment to its layout. The constructor finds each required view, casts it
 * to the field's type and assigns it. It also attaches a debouncing click listener to fourteen
 * views, and each of them calls the same target.onViewClicked with the tapped view, so the
 * fragment tells them apart by id. Views bound only for clicks are kept in this class's fields,
 * not the fragment's. unbind may be called at most once; it nulls every fragment field assigned
 * here and detaches each listener.
 */
package veldetor.agent.room.store.ui.fragment.residence;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class ResidenceListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. unbind checks it first, so a second call throws instead of running on
     * cleared fields.
     */
    private ResidenceListFragment target;

    /**
     * One field per clickable view, kept only so that unbind can remove its listener. The fragment
     * has no field for most of these views.
     */
    private View view7f0901ea;
    private View view7f0905ef;
    private View view7f09033c;
    private View view7f09033d;
    private View view7f09033e;
    private View view7f09033f;
    private View view7f090173;
    private View view7f090174;
    private View view7f09021f;
    private View view7f090222;
    private View view7f090177;
    private View view7f09021e;
    private View view7f090221;
    private View view7f090176;

    /**
     * Must run on the UI thread, with source as the fragment's inflated root. Any failed lookup
     * throws partway through and leaves the fragment only partly bound.
     */
    @UiThread
    public ResidenceListFragment_ViewBinding(final ResidenceListFragment target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType looks up the id under source and casts the view. The quoted
        // text names the field in the exception thrown when the view is absent or has another
        // type.
        target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
        // The four drop-down labels and their four arrow icons are only stored here; their clicks
        // are bound through the ll_drop containers further down.
        target.idDrop1 = Utils.findRequiredViewAsType(source, R.id.id_drop1, "field 'idDrop1'", TextView.class);
        target.idDrop2 = Utils.findRequiredViewAsType(source, R.id.id_drop2, "field 'idDrop2'", TextView.class);
        target.idDrop3 = Utils.findRequiredViewAsType(source, R.id.id_drop3, "field 'idDrop3'", TextView.class);
        target.idDrop4 = Utils.findRequiredViewAsType(source, R.id.id_drop4, "field 'idDrop4'", TextView.class);
        target.ivDrop1 = Utils.findRequiredViewAsType(source, R.id.iv_drop1, "field 'ivDrop1'", ImageView.class);
        target.ivDrop2 = Utils.findRequiredViewAsType(source, R.id.iv_drop2, "field 'ivDrop2'", ImageView.class);
        target.ivDrop3 = Utils.findRequiredViewAsType(source, R.id.iv_drop3, "field 'ivDrop3'", ImageView.class);
        target.ivDrop4 = Utils.findRequiredViewAsType(source, R.id.iv_drop4, "field 'ivDrop4'", ImageView.class);
        // idMyview is stored as a plain View with no cast, and the same view also gets a click
        // listener.
        view = Utils.findRequiredView(source, R.id.id_myview, "field 'idMyview' and method 'onViewClicked'");
        target.idMyview = view;
        view7f0901ea = view;
        // Passes the tapped view on so that onViewClicked can branch on its id. The debouncing
        // base class suppresses rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The frame layout and the four linear layouts are only stored; no listeners are attached
        // to them here.
        target.idFramelayout = Utils.findRequiredViewAsType(source, R.id.id_framelayout, "field 'idFramelayout'", FrameLayout.class);
        target.idLinear1 = Utils.findRequiredViewAsType(source, R.id.id_linear1, "field 'idLinear1'", LinearLayout.class);
        target.idLinear2 = Utils.findRequiredViewAsType(source, R.id.id_linear2, "field 'idLinear2'", LinearLayout.class);
        target.idLinear3 = Utils.findRequiredViewAsType(source, R.id.id_linear3, "field 'idLinear3'", LinearLayout.class);
        target.idLinear4 = Utils.findRequiredViewAsType(source, R.id.id_linear4, "field 'idLinear4'", LinearLayout.class);
        // Each lookup is independent of the others, so the order in which the area lists are bound
        // has no effect.
        target.idRecycleArea1 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area1, "field 'idRecycleArea1'", RecyclerView.class);
        target.idRecycleArea3 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area3, "field 'idRecycleArea3'", RecyclerView.class);
        target.idRecycleArea2 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area2, "field 'idRecycleArea2'", RecyclerView.class);
        // tablayoutPrice is an XTabLayout; the cast fails if the layout uses a different widget
        // class for this id.
        target.tablayoutPrice = Utils.findRequiredViewAsType(source, R.id.tablayout_price, "field 'tablayoutPrice'", XTabLayout.class);
        target.idRecyclePriceDay = Utils.findRequiredViewAsType(source, R.id.id_recycle_price_day, "field 'idRecyclePriceDay'", RecyclerView.class);
        target.idRecyclePriceMonth = Utils.findRequiredViewAsType(source, R.id.id_recycle_price_month, "field 'idRecyclePriceMonth'", RecyclerView.class);
        // Price and area range inputs are bound as EditText, so the fragment gets typed
        // references.
        target.idFirstPrice = Utils.findRequiredViewAsType(source, R.id.id_first_price, "field 'idFirstPrice'", EditText.class);
        target.idLastPrice = Utils.findRequiredViewAsType(source, R.id.id_last_price, "field 'idLastPrice'", EditText.class);
        target.txtHouseTypeTitle = Utils.findRequiredViewAsType(source, R.id.txt_house_type_title, "field 'txtHouseTypeTitle'", TextView.class);
        target.jianzhu_area_min = Utils.findRequiredViewAsType(source, R.id.jianzhu_area_min, "field 'jianzhu_area_min'", EditText.class);
        target.jianzhu_area_max = Utils.findRequiredViewAsType(source, R.id.jianzhu_area_max, "field 'jianzhu_area_max'", EditText.class);
        target.idRecycleHouse = Utils.findRequiredViewAsType(source, R.id.id_recycle_house, "field 'idRecycleHouse'", RecyclerView.class);
        target.idRecycleOther = Utils.findRequiredViewAsType(source, R.id.id_recycle_other, "field 'idRecycleOther'", RecyclerView.class);
        // Looked up once and then cast separately, because the same view is also kept in
        // view7f0905ef for its listener.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0905ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The refresh container must be a SmartRefreshLayout and residence_layout_add a
        // RelativeLayout, or the cast throws.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.residence_layout_add = Utils.findRequiredViewAsType(source, R.id.residence_layout_add, "field 'residence_layout_add'", RelativeLayout.class);
        // From here on, each view is bound only for its click. The description names just the
        // method, and it appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
        view7f09033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
        view7f09033d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drop3, "method 'onViewClicked'");
        view7f09033e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drop4, "method 'onViewClicked'");
        view7f09033f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cancel and confirm views of the area, house, price and other panels follow. Every
        // one of them is routed to the same onViewClicked.
        view = Utils.findRequiredView(source, R.id.id_cancle_area, "method 'onViewClicked'");
        view7f090173 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancle_house, "method 'onViewClicked'");
        view7f090174 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_true_house, "method 'onViewClicked'");
        view7f09021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_true_pirce, "method 'onViewClicked'");
        view7f090222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancle_pirce, "method 'onViewClicked'");
        view7f090177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_true_area, "method 'onViewClicked'");
        view7f09021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_true_other, "method 'onViewClicked'");
        view7f090221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_cancle_other, "method 'onViewClicked'");
        view7f090176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * CallSuper makes any subclass that overrides unbind call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        ResidenceListFragment target = this.target;
        // Guards against a second call: target is nulled right after this check, so any repeat
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the views, so its destroyed view tree is no longer
        // reachable through it.
        target.idRoomRecycle = null;
        target.idDrop1 = null;
        target.idDrop2 = null;
        target.idDrop3 = null;
        target.idDrop4 = null;
        target.ivDrop1 = null;
        target.ivDrop2 = null;
        target.ivDrop3 = null;
        target.ivDrop4 = null;
        // idMyview was bound both as a field and as a click target. It is nulled here, and its
        // listener is removed below through view7f0901ea.
        target.idMyview = null;
        target.idFramelayout = null;
        target.idLinear1 = null;
        target.idLinear2 = null;
        target.idLinear3 = null;
        target.idLinear4 = null;
        target.idRecycleArea1 = null;
        target.idRecycleArea3 = null;
        target.idRecycleArea2 = null;
        target.tablayoutPrice = null;
        target.idRecyclePriceDay = null;
        target.idRecyclePriceMonth = null;
        target.idFirstPrice = null;
        target.idLastPrice = null;
        target.txtHouseTypeTitle = null;
        target.jianzhu_area_min = null;
        target.jianzhu_area_max = null;
        target.idRecycleHouse = null;
        target.idRecycleOther = null;
        target.tvSearch = null;
        target.smartRefreshLayout = null;
        target.residence_layout_add = null;

        // Each held view loses its listener before the reference is dropped. The listener captured
        // the constructor's final target, so removing it breaks the link from the view back to the
        // fragment.
        view7f0901ea.setOnClickListener(null);
        view7f0901ea = null;
        view7f0905ef.setOnClickListener(null);
        view7f0905ef = null;
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f09033d.setOnClickListener(null);
        view7f09033d = null;
        view7f09033e.setOnClickListener(null);
        view7f09033e = null;
        view7f09033f.setOnClickListener(null);
        view7f09033f = null;
        view7f090173.setOnClickListener(null);
        view7f090173 = null;
        view7f090174.setOnClickListener(null);
        view7f090174 = null;
        view7f09021f.setOnClickListener(null);
        view7f09021f = null;
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
        view7f090177.setOnClickListener(null);
        view7f090177 = null;
        view7f09021e.setOnClickListener(null);
        view7f09021e = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f090176.setOnClickListener(null);
        view7f090176 = null;
    }
}
