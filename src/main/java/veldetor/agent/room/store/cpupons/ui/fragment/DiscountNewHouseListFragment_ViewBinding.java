/*
 * Looks up DiscountNewHouseListFragment's recycler and refresh layout in the inflated content view
 * and assigns them to its fields, and unbind sets them back to null. Each lookup throws an
 * exception naming the field when the id is missing or the view has another type.
 */
package veldetor.agent.room.store.cpupons.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class DiscountNewHouseListFragment_ViewBinding implements Unbinder {
  private DiscountNewHouseListFragment target;

  @UiThread
  public DiscountNewHouseListFragment_ViewBinding(DiscountNewHouseListFragment target,
      View source) {
    this.target = target;

    target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountNewHouseListFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idRoomRecycle = null;
    target.smartRefreshLayout = null;
  }
}
