/*
 * Binds five views of AllKehuGenjinActivity's layout to its fields and wires two layout containers
 * to its click handlers. unbind clears the fields and detaches both listeners, and it throws if
 * called a second time.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.view.View;
import android.widget.ImageView;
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

public class AllKehuGenjinActivity_ViewBinding implements Unbinder {
  private AllKehuGenjinActivity target;

  /**
   * These two views are never stored on the activity. They are kept here only so that unbind can
   * remove their listeners.
   */
  private View llEdGenjinStartView;
  private View llDrop1View;

  @UiThread
  public AllKehuGenjinActivity_ViewBinding(AllKehuGenjinActivity target) {
    // Searches from the decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllKehuGenjinActivity_ViewBinding(final AllKehuGenjinActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    // Found as a plain View because no activity field receives it. Its listener calls the
    // onViewClicked overload that takes no argument.
    view = Utils.findRequiredView(source, R.id.ll_ed_genjin_start, "method 'onViewClicked'");
    llEdGenjinStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the listener above, this one passes the clicked view to the onViewClicked(View)
        // overload.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllKehuGenjinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvGenjin = null;
    target.idDrop = null;
    target.ivToolbarOther = null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    llEdGenjinStartView.setOnClickListener(null);
    llEdGenjinStartView = null;
    llDrop1View.setOnClickListener(null);
    llDrop1View = null;
  }
}
