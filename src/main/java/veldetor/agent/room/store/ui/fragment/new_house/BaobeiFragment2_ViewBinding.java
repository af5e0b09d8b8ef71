/*
 * ButterKnife binding that assigns BaobeiFragment2's rvDaikan and id_smart_refresh from the
 * inflated layout and sets them back to null on unbind.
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

public class BaobeiFragment2_ViewBinding implements Unbinder {
  private BaobeiFragment2 target;

  @UiThread
  public BaobeiFragment2_ViewBinding(BaobeiFragment2 target, View source) {
    this.target = target;

    // Both views are required lookups, so a missing id or a different view type fails at bind
    // time.
    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaobeiFragment2 target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
  }
}
