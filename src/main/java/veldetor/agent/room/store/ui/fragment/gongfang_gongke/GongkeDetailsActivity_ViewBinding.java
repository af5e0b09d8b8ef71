/*
 * Connects GongkeDetailsActivity's toolbar, scroll view and text fields to its layout, and sends
 * taps on tv_submit to the activity's no-argument onViewClicked. The constructor and unbind run
 * once each, in that order. unbind clears every field the constructor set, detaches the single
 * listener and throws if it is called again.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the public-pool customer's detail views; the submit button picks a listing to offer.
 */
public class GongkeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null afterwards marks the binding as spent.
     */
    private GongkeDetailsActivity target;

    /**
     * The only clickable view here, kept so unbind can remove its listener.
     */
    private View viewTvSubmit;

    /**
     * Searches the window's decor view, so the layout must already be set on the activity, or the
     * first lookup throws IllegalStateException.
     */
    @UiThread
    public GongkeDetailsActivity_ViewBinding(GongkeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fails fast with IllegalStateException naming the field when an id is missing from source or
     * has the wrong view type; fields after the failing one stay unset.
     */
    @UiThread
    public GongkeDetailsActivity_ViewBinding(final GongkeDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
        target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
        target.tvKhdj = Utils.findRequiredViewAsType(source, R.id.tv_khdj, "field 'tvKhdj'", TextView.class);
        target.tvGsyj = Utils.findRequiredViewAsType(source, R.id.tv_gsyj, "field 'tvGsyj'", TextView.class);
        target.tvKhly = Utils.findRequiredViewAsType(source, R.id.tv_khly, "field 'tvKhly'", TextView.class);
        target.tvCsqy = Utils.findRequiredViewAsType(source, R.id.tv_csqy, "field 'tvCsqy'", TextView.class);
        target.tvXqmc = Utils.findRequiredViewAsType(source, R.id.tv_xqmc, "field 'tvXqmc'", TextView.class);
        target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_hx, "field 'tvHx'", TextView.class);
        target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
        target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
        target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
        target.tvYt = Utils.findRequiredViewAsType(source, R.id.tv_yt, "field 'tvYt'", TextView.class);
        target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
        target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
        // ivFab is bound only as a field; this binding attaches no listener to it.
        target.ivFab = Utils.findRequiredViewAsType(source, R.id.iv_fab, "field 'ivFab'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        // Debounced, so a rapid second tap before the first has been handled does not call
        // onViewClicked again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is discarded because the handler takes no argument; with a
                // single clickable view there is nothing to tell apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GongkeDetailsActivity target = this.target;
        // Rejects a second unbind, which would otherwise call into the already nulled
        // viewTvSubmit.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.tvToolbarOther = null;
        target.nsView = null;
        target.tvKhdj = null;
        target.tvGsyj = null;
        target.tvKhly = null;
        target.tvCsqy = null;
        target.tvXqmc = null;
        target.tvHx = null;
        target.moneyType = null;
        target.tvZj = null;
        target.tvMj = null;
        target.tvYt = null;
        target.tvZx = null;
        target.tvLc = null;
        target.tvSubmit = null;
        target.ivFab = null;
        // Removing the listener drops the anonymous class that captured the activity, so the view
        // no longer keeps it reachable.
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
