/*
 * Binds the statistics list fragment's views: the constructor looks up three required views under
 * the given root by id and writes them into the fragment's fields, where the id recycler_view_add
 * is bound as a LinearLayout. unbind() nulls those fields and drops the fragment reference, so
 * each binding can be cleared only once.
 */
package veldetor.agent.room.store.ui.activity.statistics.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class StatisticsListFragment_ViewBinding implements Unbinder {
    private StatisticsListFragment target;

    @UiThread
    public StatisticsListFragment_ViewBinding(StatisticsListFragment target, View source) {
        // The fragment reference is kept only so unbind() can null its fields later.
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.addDataRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_add, "field 'addDataRecyclerView'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsListFragment target = this.target;
        // A second unbind() fails loudly here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.addDataRecyclerView = null;
        target.titleLayout = null;
    }
}
