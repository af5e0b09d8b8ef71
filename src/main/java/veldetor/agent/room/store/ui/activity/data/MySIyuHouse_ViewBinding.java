/*
 * Binds the title text, toolbar and RecyclerView of the house-list screen to the activity's fields
 * and clears them again on unbind; a missing or wrongly typed id makes construction throw.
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

public class MySIyuHouse_ViewBinding implements Unbinder {
  private MySIyuHouse target;

  @UiThread
  public MySIyuHouse_ViewBinding(MySIyuHouse target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySIyuHouse_ViewBinding(MySIyuHouse target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvHouse = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rvHouse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySIyuHouse target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvHouse = null;
  }
}
