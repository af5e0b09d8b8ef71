/*
 * Binds four views into RentGenjinListActivity and wires three click targets. The
 * ll_ed_genjin_start view calls the no-argument onViewClicked, and ll_drop1 and ll_drop2 call
 * onViewClicked(View) with the tapped view. The clicked views are kept in fields so unbind can
 * remove their listeners, and a second unbind throws.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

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

public class RentGenjinListActivity_ViewBinding implements Unbinder {
  private RentGenjinListActivity target;

  /**
   * Holds the ll_ed_genjin_start view so unbind can take its listener off.
   */
  private View view2131297088;

  /**
   * Holds the ll_drop1 view for the same reason.
   */
  private View view2131297084;

  /**
   * Holds the ll_drop2 view for the same reason.
   */
  private View view2131297085;

  @UiThread
  public RentGenjinListActivity_ViewBinding(RentGenjinListActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentGenjinListActivity_ViewBinding(final RentGenjinListActivity target, View source) {
    this.target = target;

    // This one local is reused for the three click targets; each one is also stored in its own
    // field.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    // findRequiredView throws if the id is absent, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.ll_ed_genjin_start, "method 'onViewClicked'");
    view2131297088 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not open the editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked(View) can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    view2131297085 = view;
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
    RentGenjinListActivity target = this.target;
    // The target is checked and then set to null first, so calling unbind again throws rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvGenjin = null;
    target.idDrop = null;

    // The listeners capture target, so they are removed before the references are dropped;
    // otherwise the views would keep the activity reachable.
    view2131297088.setOnClickListener(null);
    view2131297088 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297085.setOnClickListener(null);
    view2131297085 = null;
  }
}
