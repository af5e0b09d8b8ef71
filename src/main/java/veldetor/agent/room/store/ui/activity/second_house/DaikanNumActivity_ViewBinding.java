/*
 * Connects DaikanNumActivity's six annotated view fields to views found under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. No click listener is set here, so unbind only nulls the fields and needs no view reference
 * of its own.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class DaikanNumActivity_ViewBinding implements Unbinder {
  private DaikanNumActivity target;

  @UiThread
  public DaikanNumActivity_ViewBinding(DaikanNumActivity target) {
    // Delegates with the decor view, so every id is looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaikanNumActivity_ViewBinding(DaikanNumActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvYuekanren = Utils.findRequiredViewAsType(source, R.id.tv_yuekanren, "field 'tvYuekanren'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvJinjiren = Utils.findRequiredViewAsType(source, R.id.tv_jinjiren, "field 'tvJinjiren'", TextView.class);
    target.rvDaikanNum = Utils.findRequiredViewAsType(source, R.id.rv_daikan_num, "field 'rvDaikanNum'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaikanNumActivity target = this.target;
    // Clearing a second time is refused with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first makes any later unbind call fail fast.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvYuekanren = null;
    target.ivCall = null;
    target.tvJinjiren = null;
    target.rvDaikanNum = null;
  }
}
