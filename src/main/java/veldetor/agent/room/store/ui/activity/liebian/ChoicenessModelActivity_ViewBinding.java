/*
 * The one-argument constructor uses the activity's decor view as the root for every lookup. The
 * submit view has no field on the activity, so the binding keeps it in tvSubmitView only to detach
 * its listener in unbind().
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

/**
 * Binds the ChoicenessModelActivity views to its fields and sends their taps to onViewClicked. unbind() may run only once.
 */
public class ChoicenessModelActivity_ViewBinding implements Unbinder {
  private ChoicenessModelActivity target;

  private View tvSubmitView;

  @UiThread
  public ChoicenessModelActivity_ViewBinding(ChoicenessModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicenessModelActivity_ViewBinding(final ChoicenessModelActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvModel = Utils.findRequiredViewAsType(source, R.id.rv_model, "field 'rvModel'", RecyclerView.class);
    // This view is looked up only for its click, so no cast is done and nothing is written to the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    // The debouncing listener ignores taps that arrive in the same frame as one just handled.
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
    ChoicenessModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvModel = null;

    // Removing the listener drops the reference to the activity that the view holds through the
    // anonymous class.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
