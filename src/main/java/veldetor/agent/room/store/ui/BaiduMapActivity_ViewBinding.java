/*
 * Connects BaiduMapActivity's annotated fields and click method to views in a layout. The
 * constructor looks up each required view by id and type and assigns the sixteen view fields. It
 * then attaches a DebouncingOnClickListener to each of the seven category buttons, which forwards
 * the click to onViewClicked, and keeps a reference to each button. unbind reverses all of this:
 * it nulls the target's fields, detaches the listeners and clears the references, and it may be
 * called only once.
 */
package veldetor.agent.room.store.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import veldetor.agent.room.store.R;

/**
 * Holds the activity and the seven clicked views so that unbind can undo every binding.
 */
public class BaiduMapActivity_ViewBinding implements Unbinder {
    private BaiduMapActivity target;

    /**
     * These seven fields hold the buttons wired below, in the order id_ditie, id_gongjiao,
     * id_yinghang, id_xuexiao, id_yiyuan, id_gouwu and id_meishi, so that unbind can detach their
     * listeners.
     */
    private View view2131296649;
    private View view2131296683;
    private View view2131296828;
    private View view2131296826;
    private View view2131296832;
    private View view2131296685;
    private View view2131296742;

    @UiThread
    public BaiduMapActivity_ViewBinding(BaiduMapActivity target) {
        // Binding against the window's decor view lets lookups reach any view in the activity's
        // content; setContentView must already have run, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaiduMapActivity_ViewBinding(final BaiduMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'mMapView'", MapView.class);
        target.tv_toolbar_other = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tv_toolbar_other'", TextView.class);
        target.idDitieLl = Utils.findRequiredViewAsType(source, R.id.id_ditie_ll, "field 'idDitieLl'", LinearLayout.class);
        target.idGongjiaoLl = Utils.findRequiredViewAsType(source, R.id.id_gongjiao_ll, "field 'idGongjiaoLl'", LinearLayout.class);
        target.idYinghangLl = Utils.findRequiredViewAsType(source, R.id.id_yinghang_ll, "field 'idYinghangLl'", LinearLayout.class);
        target.idXuexiaoLl = Utils.findRequiredViewAsType(source, R.id.id_xuexiao_ll, "field 'idXuexiaoLl'", LinearLayout.class);
        target.idYiyuanLl = Utils.findRequiredViewAsType(source, R.id.id_yiyuan_ll, "field 'idYiyuanLl'", LinearLayout.class);
        target.idGouwuLl = Utils.findRequiredViewAsType(source, R.id.id_gouwu_ll, "field 'idGouwuLl'", LinearLayout.class);
        target.idMeishiLl = Utils.findRequiredViewAsType(source, R.id.id_meishi_ll, "field 'idMeishiLl'", LinearLayout.class);
        target.idLableLl = Utils.findRequiredViewAsType(source, R.id.id_lable_ll, "field 'idLableLl'", LinearLayout.class);
        target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", TextView.class);
        target.idAddress = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'idAddress'", TextView.class);
        target.idDistance = Utils.findRequiredViewAsType(source, R.id.id_distance, "field 'idDistance'", TextView.class);
        target.idMapdetails = Utils.findRequiredViewAsType(source, R.id.id_mapdetails, "field 'idMapdetails'", LinearLayout.class);
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the view to
        // onViewClicked, which switches on its id to choose the search.
        view = Utils.findRequiredView(source, R.id.id_ditie, "method 'onViewClicked'");
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_gongjiao, "method 'onViewClicked'");
        view2131296683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_yinghang, "method 'onViewClicked'");
        view2131296828 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_xuexiao, "method 'onViewClicked'");
        view2131296826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_yiyuan, "method 'onViewClicked'");
        view2131296832 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_gouwu, "method 'onViewClicked'");
        view2131296685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_meishi, "method 'onViewClicked'");
        view2131296742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduMapActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to its views; after this point the
        // activity must not use them.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.mMapView = null;
        target.tv_toolbar_other = null;
        target.idDitieLl = null;
        target.idGongjiaoLl = null;
        target.idYinghangLl = null;
        target.idXuexiaoLl = null;
        target.idYiyuanLl = null;
        target.idGouwuLl = null;
        target.idMeishiLl = null;
        target.idLableLl = null;
        target.idName = null;
        target.idAddress = null;
        target.idDistance = null;
        target.idMapdetails = null;

        // Detaching each listener removes the button's link back to the target before the
        // reference is cleared.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296683.setOnClickListener(null);
        view2131296683 = null;
        view2131296828.setOnClickListener(null);
        view2131296828 = null;
        view2131296826.setOnClickListener(null);
        view2131296826 = null;
        view2131296832.setOnClickListener(null);
        view2131296832 = null;
        view2131296685.setOnClickListener(null);
        view2131296685 = null;
        view2131296742.setOnClickListener(null);
        view2131296742 = null;
    }
}
