/*
 * Connects LeagueFragment's recyclerView field to the view with id recycler_view under a given
 * root, and clears that field again in unbind(). The binding holds the fragment until unbind()
 * runs.
 */
package veldetor.agent.room.store.ui.activity.league.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the views and clicks of LeagueFragment (hand-written, in the style of the generated bindings).
 */
public class LeagueFragment_ViewBinding implements Unbinder {
  private LeagueFragment target;

  @UiThread
  public LeagueFragment_ViewBinding(final LeagueFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so a
    // layout change shows up here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueFragment target = this.target;
    // target is nulled right after this check, so a second unbind() call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
