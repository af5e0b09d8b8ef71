/*
 * Binds BountyListActivity's title, toolbar, list and refresh layout by id and forwards clicks on
 * btn_login to the activity's no-argument onViewClicked; unbind reverses this and may be called
 * only once.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class BountyListActivity_ViewBinding implements Unbinder {
  private BountyListActivity target;

  /**
   * The activity has no field for btn_login, so this is the only reference unbind can use to
   * remove the listener.
   */
  private View btnLoginView;

  @UiThread
  public BountyListActivity_ViewBinding(BountyListActivity target) {
    // Searches the whole window, which is why the activity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BountyListActivity_ViewBinding(final BountyListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvBounty = Utils.findRequiredViewAsType(source, R.id.rv_bounty, "field 'rvBounty'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    // The lookup is still required, so a layout without btn_login fails at bind time with this
    // description.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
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
    BountyListActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvBounty = null;
    target.id_smart_refresh = null;

    // Detaching the listener drops its captured reference to the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
