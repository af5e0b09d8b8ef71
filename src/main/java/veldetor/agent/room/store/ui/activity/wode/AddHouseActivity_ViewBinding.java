/*
 * Binds the add-house activity's search field and house list into its fields, and routes clicks on
 * the start-search view to the activity's no-argument onViewClicked(). unbind() reverses both
 * steps: it nulls the fields, detaches the click listener and forgets the activity, after which a
 * repeated call throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class AddHouseActivity_ViewBinding implements Unbinder {
    private AddHouseActivity target;

    private View idStartSeekView;

    @UiThread
    public AddHouseActivity_ViewBinding(AddHouseActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
        this.target = target;

        View view;
        target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", EditText.class);
        target.rvHosue = Utils.findRequiredViewAsType(source, R.id.rv_hosue, "field 'rvHosue'", RecyclerView.class);
        // This view is not stored on the activity; it is kept here only so unbind() can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.id_start_seek, "method 'onViewClicked'");
        idStartSeekView = view;
        // Butter Knife's debouncing listener drops a rapid second click, so onViewClicked() is not
        // run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeFragmentSearch = null;
        target.rvHosue = null;

        // Clearing the listener releases the anonymous class, which holds the activity.
        idStartSeekView.setOnClickListener(null);
        idStartSeekView = null;
    }
}
