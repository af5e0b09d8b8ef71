/*
 * Wires the views of MyGongkechiDetailsActivity's layout into its fields and later clears them.
 * The two-argument constructor looks up each id under a source view and assigns the result to the
 * matching activity field, failing fast if any view is absent or of the wrong type. The
 * one-argument form uses the window's decor view as that source. unbind reverses this by nulling
 * every field it set, and may run only once per binding instance.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyGongkechiDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; being null is what marks this binding as already cleared.
     */
    private MyGongkechiDetailsActivity target;

    @UiThread
    public MyGongkechiDetailsActivity_ViewBinding(MyGongkechiDetailsActivity target) {
        // The decor view is the root of the whole window, so this form works only after the
        // activity has set its content view; before that, every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGongkechiDetailsActivity_ViewBinding(MyGongkechiDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
        // under source or the view is not of the given class. A layout lacking any of these
        // sixteen ids therefore fails here, not later at first use.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvJjrContent = Utils.findRequiredViewAsType(source, R.id.rv_jjr_content, "field 'rvJjrContent'", RecyclerView.class);
        target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'tvJiangli'", TextView.class);
        target.ivDengji = Utils.findRequiredViewAsType(source, R.id.iv_dengji, "field 'ivDengji'", ImageView.class);
        target.tvYixiang = Utils.findRequiredViewAsType(source, R.id.tv_yixiang, "field 'tvYixiang'", TextView.class);
        target.tvLaiyuan = Utils.findRequiredViewAsType(source, R.id.tv_laiyuan, "field 'tvLaiyuan'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_hx, "field 'tvHx'", TextView.class);
        target.tvZonjia = Utils.findRequiredViewAsType(source, R.id.tv_zonjia, "field 'tvZonjia'", TextView.class);
        target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
        target.tvYt = Utils.findRequiredViewAsType(source, R.id.tv_yt, "field 'tvYt'", TextView.class);
        target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
        target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
        target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGongkechiDetailsActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity holding its view tree once unbound; this
        // list must name the same fields the constructor assigns.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvJjrContent = null;
        target.tvJiangli = null;
        target.ivDengji = null;
        target.tvYixiang = null;
        target.tvLaiyuan = null;
        target.tvCity = null;
        target.tvHouseName = null;
        target.tvHx = null;
        target.tvZonjia = null;
        target.tvMj = null;
        target.tvYt = null;
        target.tvZx = null;
        target.tvLc = null;
        target.moneyType = null;
    }
}
