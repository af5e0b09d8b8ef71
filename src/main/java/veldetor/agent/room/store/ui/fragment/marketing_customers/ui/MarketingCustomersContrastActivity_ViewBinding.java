/*
 * Links MarketingCustomersContrastActivity's annotated fields to their views. The constructor
 * looks up each id under the given root view and assigns it to the matching field; the
 * one-argument constructor uses the window's decor view as that root. unbind clears the same
 * fields and drops the activity reference, so a second call fails.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;

import veldetor.agent.room.store.R;

public class MarketingCustomersContrastActivity_ViewBinding implements Unbinder {
  private MarketingCustomersContrastActivity target;

  @UiThread
  public MarketingCustomersContrastActivity_ViewBinding(MarketingCustomersContrastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingCustomersContrastActivity_ViewBinding(MarketingCustomersContrastActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the layout or the view has the
    // wrong type. The quoted description names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.shopBarChat = Utils.findRequiredViewAsType(source, R.id.shop_bar_chart, "field 'shopBarChat'", BarChart.class);
    target.storeBarChart = Utils.findRequiredViewAsType(source, R.id.store_bar_chart, "field 'storeBarChart'", BarChart.class);
    target.personnelBarChart = Utils.findRequiredViewAsType(source, R.id.personnel_bar_chart, "field 'personnelBarChart'", BarChart.class);
    target.houseBarChart = Utils.findRequiredViewAsType(source, R.id.house_bar_chart, "field 'houseBarChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingCustomersContrastActivity target = this.target;
    // The target is nulled first, so this check turns a repeated unbind into an
    // IllegalStateException instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views, so the activity no longer holds the inflated layout
    // after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.shopBarChat = null;
    target.storeBarChart = null;
    target.personnelBarChart = null;
    target.houseBarChart = null;
  }
}
