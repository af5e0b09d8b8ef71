/*
 * Binds SearchHouseListActivity's toolbar and title from the decor view, or from a given root, and
 * clears both in unbind. A second unbind throws because target is nulled on the first.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SearchHouseListActivity_ViewBinding implements Unbinder {
  private SearchHouseListActivity target;

  @UiThread
  public SearchHouseListActivity_ViewBinding(SearchHouseListActivity target) {
    // The decor view is the window's root; setContentView must have run before this, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHouseListActivity_ViewBinding(final SearchHouseListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHouseListActivity target = this.target;
    // A repeat call finds target null and throws, so the fields are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
