/*
 * Looks up recycler_view under the given root and assigns it to the fragment's recyclerView field;
 * unbind releases both that field and the target reference.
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
 * Binds the MeRecommendPassengerFragment views to its fields. unbind() may run only once.
 */
public class MeRecommendPassengerFragment_ViewBinding implements Unbinder {
  private MeRecommendPassengerFragment target;

  @UiThread
  public MeRecommendPassengerFragment_ViewBinding(final MeRecommendPassengerFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the root has no recycler_view or that view is not a
    // RecyclerView, so the root passed as source must contain one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeRecommendPassengerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
