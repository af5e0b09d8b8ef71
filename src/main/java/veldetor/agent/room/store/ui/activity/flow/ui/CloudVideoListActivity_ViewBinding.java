/*
 * Looks up the toolbar and its title under the given root and stores them in the activity's
 * fields. unbind clears them and the target, and a second unbind throws. No click listeners are
 * installed, so unbind has none to remove.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the views and clicks of CloudVideoListActivity (hand-written, in the style of the generated bindings).
 */
public class CloudVideoListActivity_ViewBinding implements Unbinder {
  private CloudVideoListActivity target;

  @UiThread
  public CloudVideoListActivity_ViewBinding(CloudVideoListActivity target) {
    // Searching from the decor view requires setContentView to have run first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudVideoListActivity_ViewBinding(final CloudVideoListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
