/*
 * Assigns MyBountyFragment1's rvBounty and id_smart_refresh from the rv_bounty and
 * id_smart_refresh views of the inflated layout, and nulls both on unbind. ButterKnife.bind
 * creates it, and the fragment stores it as its unbinder.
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

public class MyBountyFragment1_ViewBinding implements Unbinder {
  private MyBountyFragment1 target;

  @UiThread
  public MyBountyFragment1_ViewBinding(MyBountyFragment1 target, View source) {
    this.target = target;

    target.rvBounty = Utils.findRequiredViewAsType(source, R.id.rv_bounty, "field 'rvBounty'", RecyclerView.class);
    // Throws if the view is missing or is not a SmartRefreshLayout, so a layout change surfaces at
    // bind time.
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBountyFragment1 target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBounty = null;
    target.id_smart_refresh = null;
  }
}
