/*
 * Connects GenjinListActivity's fields and click handlers to a root view and removes those
 * connections in unbind. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor fills four required view fields. It also routes ll_ed_genjin_start
 * to onViewClicked() and both drop rows to onViewClicked(View), each through a debouncing
 * listener. unbind clears the fields and listeners, and it throws if the bindings have already
 * been cleared.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class GenjinListActivity_ViewBinding implements Unbinder {
  private GenjinListActivity target;

  /**
   * These clicked views are kept only so that unbind can detach the listeners set on them.
   */
  private View viewLlEdGenjinStart;
  private View viewLlDrop1;
  private View viewLlDrop2;

  @UiThread
  public GenjinListActivity_ViewBinding(GenjinListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenjinListActivity_ViewBinding(final GenjinListActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ed_genjin_start, "method 'onViewClicked'");
    viewLlEdGenjinStart = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a fast
    // double tap opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    viewLlDrop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that the activity can switch on its id to pick the type or
        // category window.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    viewLlDrop2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenjinListActivity target = this.target;
    // target is cleared right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvGenjin = null;
    target.idDrop = null;

    // Removing the listeners drops their references back to the activity.
    viewLlEdGenjinStart.setOnClickListener(null);
    viewLlEdGenjinStart = null;
    viewLlDrop1.setOnClickListener(null);
    viewLlDrop1 = null;
    viewLlDrop2.setOnClickListener(null);
    viewLlDrop2 = null;
  }
}
