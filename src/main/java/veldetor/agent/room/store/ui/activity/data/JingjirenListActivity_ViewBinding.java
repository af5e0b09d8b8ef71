/*
 * Binds the three views JingjirenListActivity marks with @BindView. Each constructor looks every
 * id up in the given root view, or in the window's decor view when only the activity is passed,
 * and stores the typed view in the activity's field. unbind clears those fields and the target, so
 * it works once; a second call throws IllegalStateException.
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

public class JingjirenListActivity_ViewBinding implements Unbinder {
  private JingjirenListActivity target;

  @UiThread
  public JingjirenListActivity_ViewBinding(JingjirenListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JingjirenListActivity_ViewBinding(JingjirenListActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is absent or the view has
    // another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMendian = Utils.findRequiredViewAsType(source, R.id.rv_mendian, "field 'rvMendian'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JingjirenListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvMendian = null;
  }
}
