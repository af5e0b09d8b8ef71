/*
 * Assigns MyHuokeListActivity's toolbar title, toolbar and RecyclerView fields from its layout,
 * searching from the window's decor view unless a root is given, and unbind sets them back to
 * null; a missing id or a view of the wrong type makes the constructor throw.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyHuokeListActivity_ViewBinding implements Unbinder {
  private MyHuokeListActivity target;

  @UiThread
  public MyHuokeListActivity_ViewBinding(MyHuokeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHuokeListActivity_ViewBinding(MyHuokeListActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvMyHuoke = Utils.findRequiredViewAsType(source, R.id.rv_my_huoke, "field 'rvMyHuoke'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHuokeListActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvMyHuoke = null;
  }
}
