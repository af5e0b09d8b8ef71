/*
 * Connects AddXiaoshouNumActivity's annotated fields to views found under a root view, and routes
 * clicks on both add buttons and btn_login to onViewClicked. The views that have listeners are
 * kept so that unbind can detach their listeners and clear the activity's fields.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class AddXiaoshouNumActivity_ViewBinding implements Unbinder {
  private AddXiaoshouNumActivity target;

  private View tvAddXiaoshouNumView;

  private View tvAddXiaoshouNum2View;

  private View btnLoginView;

  @UiThread
  public AddXiaoshouNumActivity_ViewBinding(AddXiaoshouNumActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddXiaoshouNumActivity_ViewBinding(final AddXiaoshouNumActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvXiaoshouNum = Utils.findRequiredViewAsType(source, R.id.rv_xiaoshou_num, "field 'rvXiaoshouNum'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_xiaoshou_num, "field 'tvAddXiaoshouNum' and method 'onViewClicked'");
    target.tvAddXiaoshouNum = Utils.castView(view, R.id.tv_add_xiaoshou_num, "field 'tvAddXiaoshouNum'", TextView.class);
    tvAddXiaoshouNumView = view;
    // The debouncing listener ignores further clicks that arrive before the current one is
    // handled, so a double tap does not add two rows or return twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_xiaoshou_num2, "field 'tvAddXiaoshouNum2' and method 'onViewClicked'");
    target.tvAddXiaoshouNum2 = Utils.castView(view, R.id.tv_add_xiaoshou_num2, "field 'tvAddXiaoshouNum2'", TextView.class);
    tvAddXiaoshouNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_login has no field in the activity. Only its view is kept so that its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once, because a second call finds target null and throws. It nulls the bound
   * fields and removes all three click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddXiaoshouNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvXiaoshouNum = null;
    target.tvAddXiaoshouNum = null;
    target.tvAddXiaoshouNum2 = null;

    tvAddXiaoshouNumView.setOnClickListener(null);
    tvAddXiaoshouNumView = null;
    tvAddXiaoshouNum2View.setOnClickListener(null);
    tvAddXiaoshouNum2View = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
