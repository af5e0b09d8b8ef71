/*
 * Connects ChangeWeihurenActivity's annotated view fields to views found under a root view and
 * routes clicks on the submit view to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and the click listener and can run
 * only once.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

public class ChangeWeihurenActivity_ViewBinding implements Unbinder {
  private ChangeWeihurenActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View tvSubmitView;

  @UiThread
  public ChangeWeihurenActivity_ViewBinding(ChangeWeihurenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeWeihurenActivity_ViewBinding(ChangeWeihurenActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops clicks that follow too closely after one just handled, so a
    // double tap sends one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeWeihurenActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvFaburen = null;
    target.tvSubmit = null;

    // Detaching the listener stops the view from calling back into a released activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
