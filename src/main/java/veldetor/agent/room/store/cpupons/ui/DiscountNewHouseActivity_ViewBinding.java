/*
 * Copies the toolbar and its title view from the activity's layout into the activity's fields, and
 * clears them again on unbind.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the DiscountNewHouseActivity views to its fields. unbind() may run only once.
 */
public class DiscountNewHouseActivity_ViewBinding implements Unbinder {
  private DiscountNewHouseActivity target;

  @UiThread
  public DiscountNewHouseActivity_ViewBinding(DiscountNewHouseActivity target) {
    // Without an explicit root, lookups search the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountNewHouseActivity_ViewBinding(final DiscountNewHouseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and it
    // names the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNewHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
