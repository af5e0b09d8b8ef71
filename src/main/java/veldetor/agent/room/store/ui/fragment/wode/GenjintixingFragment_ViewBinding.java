/*
 * Assigns GenjintixingFragment's rvDaikanOrder from the rv_daikan_order view of the inflated
 * layout and sets it back to null on unbind. ButterKnife.bind creates it, and the fragment keeps
 * it as its unbinder.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class GenjintixingFragment_ViewBinding implements Unbinder {
  private GenjintixingFragment target;

  @UiThread
  public GenjintixingFragment_ViewBinding(GenjintixingFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.rvDaikanOrder = Utils.findRequiredViewAsType(source, R.id.rv_daikan_order, "field 'rvDaikanOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenjintixingFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikanOrder = null;
  }
}
