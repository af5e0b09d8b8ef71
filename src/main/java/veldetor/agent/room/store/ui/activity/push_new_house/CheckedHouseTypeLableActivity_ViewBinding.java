/*
 * Connects CheckedHouseTypeLableActivity's annotated fields to views under a root view and sends
 * btn_login clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. unbind later nulls every field and detaches the click listener, and it may run only
 * once.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class CheckedHouseTypeLableActivity_ViewBinding implements Unbinder {
  private CheckedHouseTypeLableActivity target;

  private View btnLoginView;

  @UiThread
  public CheckedHouseTypeLableActivity_ViewBinding(CheckedHouseTypeLableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckedHouseTypeLableActivity_ViewBinding(final CheckedHouseTypeLableActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // quoted field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    // This view is both stored in btnLogin and given the click listener, hence the combined
    // description string.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    // Kept so unbind can remove the click listener from the same view.
    btnLoginView = view;
    // The debouncing listener ignores a rapid repeat tap, so one press sets the result and
    // finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckedHouseTypeLableActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvLable = null;
    target.btnLogin = null;
    target.tvToolbarOther = null;
    target.ivToolbarOther = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
