/*
 * Binds the views of AddResidenceEssentialInformationMoreActivity into that activity's fields and
 * sends clicks from six layout views to its onViewClicked(View). Construction looks up each view
 * by resource id under a root view. It assigns the typed views to the target's fields and keeps
 * the clickable ones in private fields, so unbind() can detach their listeners later. The binding
 * has to be built after the activity's content view is set, because every lookup is required.
 * unbind() may run only once, and after it the target's bound fields are null.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class AddResidenceEssentialInformationMoreActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null value marks the binding as already
     * released.
     */
    private AddResidenceEssentialInformationMoreActivity target;

    /**
     * Views that carry a click listener, kept only so unbind() can remove each listener; none of
     * them is written into the activity.
     */
    private View view7f0900ce;
    private View view7f0900c5;
    private View view7f0900b9;
    private View view7f0900ab;
    private View view7f0900b6;
    private View view7f0900bb;

    /**
     * Uses the window's decor view as the search root, so ids are resolved across the whole
     * window; it must run after setContentView, or the required lookups fail.
     */
    @UiThread
    public AddResidenceEssentialInformationMoreActivity_ViewBinding(AddResidenceEssentialInformationMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddResidenceEssentialInformationMoreActivity_ViewBinding(final AddResidenceEssentialInformationMoreActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
        // message, when the id is absent under source or the view has another type, so a layout
        // that drops one of these ids fails here rather than later.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.idBiaotiNum = Utils.findRequiredViewAsType(source, R.id.id_biaoti_num, "field 'idBiaotiNum'", EditText.class);
        target.idJiageNum = Utils.findRequiredViewAsType(source, R.id.id_jiage_num, "field 'idJiageNum'", EditText.class);
        target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
        target.rvLableFacility = Utils.findRequiredViewAsType(source, R.id.rv_lable_facility, "field 'rvLableFacility'", RecyclerView.class);
        target.idFwjsTv = Utils.findRequiredViewAsType(source, R.id.id_fwjs_tv, "field 'idFwjsTv'", TextView.class);
        target.tvFwjs = Utils.findRequiredViewAsType(source, R.id.tv_fwjs, "field 'tvFwjs'", TextView.class);
        target.paymentMethodTv = Utils.findRequiredViewAsType(source, R.id.payment_method_tv, "field 'paymentMethodTv'", EditText.class);
        target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
        target.idFukuanfangshiTv = Utils.findRequiredViewAsType(source, R.id.id_fukuanfangshi_tv, "field 'idFukuanfangshiTv'", TextView.class);
        // All six click views call the same onViewClicked(View), and the activity tells them apart
        // only by the view's id.
        view = Utils.findRequiredView(source, R.id.id_biaoti_rl, "method 'onViewClicked'");
        view7f0900ce = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before the
        // pending one has been handled on the main thread, so a quick double tap runs
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_jiage_rl, "method 'onViewClicked'");
        view7f0900c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_fwjs_ll, "method 'onViewClicked'");
        view7f0900b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
        view7f0900ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
        view7f0900b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_fukuanfangshi_ll, "method 'onViewClicked'");
        view7f0900bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddResidenceEssentialInformationMoreActivity target = this.target;
        // Copying into a local and nulling this.target first makes a second unbind() call fail
        // fast instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.idBiaotiNum = null;
        target.idJiageNum = null;
        target.rvLable = null;
        target.rvLableFacility = null;
        target.idFwjsTv = null;
        target.tvFwjs = null;
        target.paymentMethodTv = null;
        target.nvScroll = null;
        target.idFukuanfangshiTv = null;

        // Removing the listeners drops the anonymous classes' references to the activity, so these
        // views no longer keep it reachable after unbind.
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
        view7f0900c5.setOnClickListener(null);
        view7f0900c5 = null;
        view7f0900b9.setOnClickListener(null);
        view7f0900b9 = null;
        view7f0900ab.setOnClickListener(null);
        view7f0900ab = null;
        view7f0900b6.setOnClickListener(null);
        view7f0900b6 = null;
        view7f0900bb.setOnClickListener(null);
        view7f0900bb = null;
    }
}
