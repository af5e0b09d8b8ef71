/*
 * Connects RentChangeWeihurenActivity's annotated fields to its layout views and routes taps on
 * tv_submit to onViewClicked. The one-argument constructor searches the window's decor view. Each
 * lookup goes through ButterKnife's Utils, which fails when a view is missing or has the wrong
 * type. unbind clears the fields and the listener, and calling it again throws
 * IllegalStateException.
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

public class RentChangeWeihurenActivity_ViewBinding implements Unbinder {
    private RentChangeWeihurenActivity target;

    /**
     * Holds the submit view so that unbind can remove its click listener.
     */
    private View view2131297800;

    @UiThread
    public RentChangeWeihurenActivity_ViewBinding(RentChangeWeihurenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentChangeWeihurenActivity_ViewBinding(final RentChangeWeihurenActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131297800 = view;
        // The debouncing listener drops a repeated click that comes before it re-enables itself on
        // the main thread, so a quick double tap does not submit twice.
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
        RentChangeWeihurenActivity target = this.target;
        // A null target means unbind already ran, so the bindings cannot be cleared again.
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
