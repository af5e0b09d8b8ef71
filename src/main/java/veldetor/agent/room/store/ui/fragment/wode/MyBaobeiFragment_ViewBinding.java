/*
 * Assigns MyBaobeiFragment's rvDaikan and id_smart_refresh from the rv_daikan and id_smart_refresh
 * views of the inflated layout, and sets both back to null on unbind. ButterKnife.bind builds it,
 * and the fragment keeps it as its unbinder.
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

public class MyBaobeiFragment_ViewBinding implements Unbinder {
  private MyBaobeiFragment target;

  @UiThread
  public MyBaobeiFragment_ViewBinding(MyBaobeiFragment target, View source) {
    this.target = target;

    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    // Throws if the layout lacks this id or holds a view that is not a SmartRefreshLayout, so a
    // layout mismatch surfaces at bind time.
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaobeiFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
  }
}
