/*
 * Assigns BaobeiFragment3's RecyclerView and SmartRefreshLayout fields from views found by id in
 * the inflated layout, and nulls them again on unbind.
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

public class BaobeiFragment3_ViewBinding implements Unbinder {
  private BaobeiFragment3 target;

  @UiThread
  public BaobeiFragment3_ViewBinding(BaobeiFragment3 target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is of another type.
    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaobeiFragment3 target = this.target;
    // Unbinding is allowed once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
  }
}
