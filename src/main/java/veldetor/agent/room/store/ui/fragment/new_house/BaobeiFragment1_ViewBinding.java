/*
 * ButterKnife binding that fills BaobeiFragment1's rvDaikan and id_smart_refresh fields from the
 * inflated layout and clears them again on unbind.
 */
package veldetor.agent.room.store.ui.fragment.new_house;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class BaobeiFragment1_ViewBinding implements Unbinder {
  private BaobeiFragment1 target;

  @UiThread
  public BaobeiFragment1_ViewBinding(BaobeiFragment1 target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without these ids, or with other view types, fails at
    // bind time.
    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaobeiFragment1 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
  }
}
