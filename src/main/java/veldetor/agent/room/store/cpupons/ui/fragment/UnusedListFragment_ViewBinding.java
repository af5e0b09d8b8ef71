/*
 * Wires UnusedListFragment's list and refresh container from a caller-supplied root view, and
 * releases them on unbind.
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

/**
 * Binds the UnusedListFragment views to its fields. unbind() may run only once.
 */
public class UnusedListFragment_ViewBinding implements Unbinder {
  private UnusedListFragment target;

  @UiThread
  public UnusedListFragment_ViewBinding(final UnusedListFragment target, View source) {
    // Both lookups search only under source and throw if either id is absent or has a different
    // view type.
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnusedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields turns a repeated unbind into an IllegalStateException.
    this.target = null;

    // After unbind the fragment holds no references to these two views.
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
