/*
 * Connects CheckedHouseLableActivity's annotated fields to views found under a root view, and
 * routes btn_login clicks to onViewClicked. The button's view is kept so that unbind can remove
 * its listener and clear every bound field.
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

public class CheckedHouseLableActivity_ViewBinding implements Unbinder {
  private CheckedHouseLableActivity target;

  private View btnLoginView;

  @UiThread
  public CheckedHouseLableActivity_ViewBinding(CheckedHouseLableActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckedHouseLableActivity_ViewBinding(final CheckedHouseLableActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has a
    // different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // Repeated taps that arrive before the first one is handled are ignored, so the result is set
    // and the screen finished only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The toolbar's extra text and image views are bound as required fields, so the layout must
    // include them.
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
  }

  /**
   * Can run only once, because a second call throws once target is null. It nulls all six fields
   * and detaches the button listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckedHouseLableActivity target = this.target;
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
