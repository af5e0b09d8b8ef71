/*
 * Connects KuaishouDataFragment to its layout for ButterKnife. The constructor looks up each bound
 * view in the inflated source, assigns it to the fragment's field and attaches click listeners
 * that call the fragment's two onViewClicked overloads. Each clickable view is also kept in a
 * field so unbind can remove its listener. unbind then clears every field, and a second call
 * throws.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class KuaishouDataFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private KuaishouDataFragment target;

    /**
     * Nine clickable views are held here; each is stored once in the constructor and released in
     * unbind.
     */
    private View view7f09060d;

    private View view7f09060e;

    private View view7f090368;

    private View view7f0905e7;

    private View view7f090539;

    private View view7f09038e;

    private View view7f090390;

    private View view7f090391;

    private View view7f09038f;

    /**
     * Each lookup throws, naming the field or method, if an id is absent or has the wrong type, so
     * the layout must contain every view listed here.
     */
    @UiThread
    public KuaishouDataFragment_ViewBinding(final KuaishouDataFragment target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // tv_time1 and tv_time2 are both a field and a click target, so each is found once, cast,
        // stored and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        view7f09060d = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        view7f09060e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are display-only: they get a field but no listener.
        target.tvLlcs = Utils.findRequiredViewAsType(source, R.id.tv_llcs, "field 'tvLlcs'", TextView.class);
        target.tvFkcs = Utils.findRequiredViewAsType(source, R.id.tv_fkcs, "field 'tvFkcs'", TextView.class);
        target.tvDhcs = Utils.findRequiredViewAsType(source, R.id.tv_dhcs, "field 'tvDhcs'", TextView.class);
        target.tvYkcs = Utils.findRequiredViewAsType(source, R.id.tv_ykcs, "field 'tvYkcs'", TextView.class);
        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.flHeads1 = Utils.findRequiredViewAsType(source, R.id.fl_heads1, "field 'flHeads1'", FrameLayout.class);
        target.flHeads2 = Utils.findRequiredViewAsType(source, R.id.fl_heads2, "field 'flHeads2'", FrameLayout.class);
        // Only ll_riqi routes to the no-argument onViewClicked; every other click passes its view
        // so the fragment can switch on the id.
        view = Utils.findRequiredView(source, R.id.ll_riqi, "method 'onViewClicked'");
        view7f090368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
        view7f0905e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_conmfirm, "method 'onViewClicked'");
        view7f090539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four detail rows have no field in the fragment; the listener alone connects them.
        view = Utils.findRequiredView(source, R.id.ll_zuiduo, "method 'onViewClicked'");
        view7f09038e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zuijin, "method 'onViewClicked'");
        view7f090390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zuijin_laifang, "method 'onViewClicked'");
        view7f090391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zuiduo_laifang, "method 'onViewClicked'");
        view7f09038f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Meant to run once; it throws if the bindings are already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        KuaishouDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later call fail at the check above.
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be garbage-collected while the
        // fragment object lives on.
        target.tablayout = null;
        target.llSelectTime = null;
        target.tvTime = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.tvLlcs = null;
        target.tvFkcs = null;
        target.tvDhcs = null;
        target.tvYkcs = null;
        target.rvData = null;
        target.flHeads1 = null;
        target.flHeads2 = null;

        // Each listener captures target, so it is removed before the stored view reference is
        // dropped.
        view7f09060d.setOnClickListener(null);
        view7f09060d = null;
        view7f09060e.setOnClickListener(null);
        view7f09060e = null;
        view7f090368.setOnClickListener(null);
        view7f090368 = null;
        view7f0905e7.setOnClickListener(null);
        view7f0905e7 = null;
        view7f090539.setOnClickListener(null);
        view7f090539 = null;
        view7f09038e.setOnClickListener(null);
        view7f09038e = null;
        view7f090390.setOnClickListener(null);
        view7f090390 = null;
        view7f090391.setOnClickListener(null);
        view7f090391 = null;
        view7f09038f.setOnClickListener(null);
        view7f09038f = null;
    }
}
