/*
 * Connects FlexibleEmploymentActivity's fields and click handler to its views, and later detaches
 * them. The constructor finds the title, toolbar and add button in the source view and sends
 * button clicks to click(); unbind clears those references and the listener, and may run only
 * once.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class FlexibleEmploymentActivity_ViewBinding implements Unbinder {
  private FlexibleEmploymentActivity target;

  private View view7f09002a;

  @UiThread
  public FlexibleEmploymentActivity_ViewBinding(FlexibleEmploymentActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlexibleEmploymentActivity_ViewBinding(final FlexibleEmploymentActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type; the quoted text names the field in that
    // error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.add_flexible_employment, "method 'click'");
    view7f09002a = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // one tap opens only one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlexibleEmploymentActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;

    view7f09002a.setOnClickListener(null);
    view7f09002a = null;
  }
}
