/*
 * Binds the three views that MySiyuHuokeListActivity marks with @BindView and clears them again.
 * The constructor looks each view up by id under a root view and assigns it to the activity field.
 * unbind nulls the same fields. A second unbind throws.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MySiyuHuokeListActivity_ViewBinding implements Unbinder {
  private MySiyuHuokeListActivity target;

  @UiThread
  public MySiyuHuokeListActivity_ViewBinding(MySiyuHuokeListActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySiyuHuokeListActivity_ViewBinding(MySiyuHuokeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMyHuoke = Utils.findRequiredViewAsType(source, R.id.rv_my_huoke, "field 'rvMyHuoke'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySiyuHuokeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the "already cleared" check.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvMyHuoke = null;
  }
}
