/*
 * Binds BountyPersonMoreFragment's rvBountyPersonMore field to the RecyclerView with id
 * rv_bounty_person_more in the inflated view, and clears it in unbind.
 */
package veldetor.agent.room.store.ui.fragment.bounty;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class BountyPersonMoreFragment_ViewBinding implements Unbinder {
  private BountyPersonMoreFragment target;

  @UiThread
  public BountyPersonMoreFragment_ViewBinding(BountyPersonMoreFragment target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, and includes the field name in the
    // message.
    target.rvBountyPersonMore = Utils.findRequiredViewAsType(source, R.id.rv_bounty_person_more, "field 'rvBountyPersonMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BountyPersonMoreFragment target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the destroyed view.
    target.rvBountyPersonMore = null;
  }
}
