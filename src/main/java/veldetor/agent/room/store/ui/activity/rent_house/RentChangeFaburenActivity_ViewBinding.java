/*
 * Connects RentChangeFaburenActivity's annotated fields to the views in its layout and sends
 * submit clicks to onViewClicked. The one-argument constructor searches the window's decor view.
 * The two-argument constructor looks up each id through ButterKnife's Utils, which fails when a
 * view is missing or has another type. unbind clears the fields and the click listener, and a
 * second call throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class RentChangeFaburenActivity_ViewBinding implements Unbinder {
    private RentChangeFaburenActivity target;

    /**
     * Kept so that unbind can detach the click listener from the submit view.
     */
    private View view2131297800;

    @UiThread
    public RentChangeFaburenActivity_ViewBinding(RentChangeFaburenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentChangeFaburenActivity_ViewBinding(final RentChangeFaburenActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297800 = view;
        // DebouncingOnClickListener drops a repeated click that arrives before it re-enables
        // itself on the main thread, which keeps a quick double tap from starting two submit
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RentChangeFaburenActivity target = this.target;
        // Guards against unbinding twice; a null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvFaburen = null;
        target.tvSubmit = null;

        view2131297800.setOnClickListener(null);
        view2131297800 = null;

        this.target = null;
    }
}
