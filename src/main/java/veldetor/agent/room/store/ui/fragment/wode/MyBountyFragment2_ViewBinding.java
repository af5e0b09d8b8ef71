/*
 * Binds MyBountyFragment2's RecyclerView and refresh layout from its inflated view, and releases
 * them in unbind. Each lookup throws if the ID is missing or the view has another type, and
 * calling unbind twice throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class MyBountyFragment2_ViewBinding implements Unbinder {
  private MyBountyFragment2 target;

  @UiThread
  public MyBountyFragment2_ViewBinding(MyBountyFragment2 target, View source) {
    this.target = target;

    target.rvBounty = Utils.findRequiredViewAsType(source, R.id.rv_bounty, "field 'rvBounty'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBountyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a second unbind fails the check above.
    this.target = null;

    target.rvBounty = null;
    target.id_smart_refresh = null;
  }
}
