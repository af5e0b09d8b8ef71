/*
 * Connects MarketingCustomersActivity's three view fields to views in its layout and clears them
 * again. The one-argument constructor searches the activity's decor view. unbind may run once, and
 * afterwards the activity's fields are null.
 */
package veldetor.agent.room.store.ui.activity.marketing_customers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MarketingCustomersActivity_ViewBinding implements Unbinder {
  private MarketingCustomersActivity target;

  @UiThread
  public MarketingCustomersActivity_ViewBinding(MarketingCustomersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingCustomersActivity_ViewBinding(MarketingCustomersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingCustomersActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvToolbarOther = null;
  }
}
