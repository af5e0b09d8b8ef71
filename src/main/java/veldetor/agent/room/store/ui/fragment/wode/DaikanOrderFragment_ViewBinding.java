/*
 * Connects DaikanOrderFragment.rvDaikanOrder to the RecyclerView with id rv_daikan_order in the
 * inflated root, and unbind sets the field back to null. The constructor fails if that view is
 * missing or has another type, and a second unbind throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class DaikanOrderFragment_ViewBinding implements Unbinder {
  private DaikanOrderFragment target;

  @UiThread
  public DaikanOrderFragment_ViewBinding(DaikanOrderFragment target, View source) {
    this.target = target;

    target.rvDaikanOrder = Utils.findRequiredViewAsType(source, R.id.rv_daikan_order, "field 'rvDaikanOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaikanOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikanOrder = null;
  }
}
