/*
 * Connects DuanpingModelActivity to its layout: it assigns the toolbarTitle, toolbar and rvModel
 * fields from views found by id and routes clicks on tv_submit to onViewClicked. unbind reverses
 * both steps. The one-argument constructor searches the window's decor view, and each required
 * lookup fails if its id is missing from the layout.
 */
package veldetor.agent.room.store.ui.activity.liebian;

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

public class DuanpingModelActivity_ViewBinding implements Unbinder {
  private DuanpingModelActivity target;

  /**
   * Holds the submit view so that unbind can remove its click listener.
   */
  private View view7f090608;

  @UiThread
  public DuanpingModelActivity_ViewBinding(DuanpingModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuanpingModelActivity_ViewBinding(final DuanpingModelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvModel = Utils.findRequiredViewAsType(source, R.id.rv_model, "field 'rvModel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view7f090608 = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before its reset runs, so a quick
    // double tap calls onViewClicked only once.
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
    DuanpingModelActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvModel = null;

    view7f090608.setOnClickListener(null);
    view7f090608 = null;
  }
}
