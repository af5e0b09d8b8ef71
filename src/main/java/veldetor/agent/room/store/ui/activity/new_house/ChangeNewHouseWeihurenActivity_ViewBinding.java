/*
 * Wires ChangeNewHouseWeihurenActivity's three bound views and its submit handler to a root view,
 * and clears them again in unbind. Each lookup throws if the id is missing from the layout.
 * tv_submit is kept only as tvSubmitView so that its debounced click listener can be removed
 * later.
 */
package veldetor.agent.room.store.ui.activity.new_house;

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

public class ChangeNewHouseWeihurenActivity_ViewBinding implements Unbinder {
  private ChangeNewHouseWeihurenActivity target;

  private View tvSubmitView;

  @UiThread
  public ChangeNewHouseWeihurenActivity_ViewBinding(ChangeNewHouseWeihurenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeNewHouseWeihurenActivity_ViewBinding(final ChangeNewHouseWeihurenActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeNewHouseWeihurenActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvFaburen = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
