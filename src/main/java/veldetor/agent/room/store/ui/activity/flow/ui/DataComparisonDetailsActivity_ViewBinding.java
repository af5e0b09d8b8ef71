/*
 * Connects DataComparisonDetailsActivity's four @BindView fields to views in its window. The
 * constructor looks up each view by id and casts it to the field's type. unbind sets the fields
 * back to null and can be called only once.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator.AAChartView;

public class DataComparisonDetailsActivity_ViewBinding implements Unbinder {
    private DataComparisonDetailsActivity target;

    @UiThread
    public DataComparisonDetailsActivity_ViewBinding(DataComparisonDetailsActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataComparisonDetailsActivity_ViewBinding(DataComparisonDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the expected type,
        // and the quoted field name is used in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", AAChartView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataComparisonDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields are nulled, so a second unbind call hits the
        // check above and throws.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.chartView = null;
        target.recyclerView = null;
    }

}
