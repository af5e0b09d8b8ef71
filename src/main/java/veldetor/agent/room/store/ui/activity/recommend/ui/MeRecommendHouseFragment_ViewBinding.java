/*
 * Looks up recycler_view in the given root view and stores it in the fragment's recyclerView
 * field; unbind clears that field and the stored target.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the MeRecommendHouseFragment views to its fields. unbind() may run only once.
 */
public class MeRecommendHouseFragment_ViewBinding implements Unbinder {
  private MeRecommendHouseFragment target;

  @UiThread
  public MeRecommendHouseFragment_ViewBinding(final MeRecommendHouseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeRecommendHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a later unbind hits the check above and throws instead of
    // touching the fragment again.
    this.target = null;

    target.recyclerView = null;
  }
}
