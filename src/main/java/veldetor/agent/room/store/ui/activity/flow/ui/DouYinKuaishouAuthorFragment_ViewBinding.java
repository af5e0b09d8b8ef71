/*
 * Binds the fragment's RecyclerView from the given root view and clears it again in unbind. The
 * constructor must run first, and unbind can run only once per binding.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the views and clicks of DouYinKuaishouAuthorFragment (hand-written, in the style of the generated bindings).
 */
public class DouYinKuaishouAuthorFragment_ViewBinding implements Unbinder {
  private DouYinKuaishouAuthorFragment target;

  @UiThread
  public DouYinKuaishouAuthorFragment_ViewBinding(final DouYinKuaishouAuthorFragment target, View source) {
    this.target = target;

    // If R.id.recycler_view is missing or is not a RecyclerView, this fails at bind time with a
    // message naming the field 'recyclerView'.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouYinKuaishouAuthorFragment target = this.target;
    // A second unbind finds target already null and throws, so teardown cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
