/*
 * Binds six views from a source view into RentDaikanNumActivity's fields, and clears them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws with the field named
 * in the message if the id is absent or the view has another type. After unbind the instance
 * refuses a second call.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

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

public class RentDaikanNumActivity_ViewBinding implements Unbinder {
  private RentDaikanNumActivity target;

  @UiThread
  public RentDaikanNumActivity_ViewBinding(RentDaikanNumActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentDaikanNumActivity_ViewBinding(RentDaikanNumActivity target, View source) {
    this.target = target;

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
    RentDaikanNumActivity target = this.target;
    // The target is checked and then set to null before the fields are cleared, so a second unbind
    // throws instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvYuekanren = null;
    target.ivCall = null;
    target.tvJinjiren = null;
    target.rvDaikanNum = null;
  }
}
