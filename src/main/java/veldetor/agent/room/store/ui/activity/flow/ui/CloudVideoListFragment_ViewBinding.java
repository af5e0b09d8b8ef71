/*
 * Butter Knife binding for CloudVideoListFragment. It finds recyclerView and the see_all view and
 * sends see_all clicks to the fragment's click method. unbind undoes both.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class CloudVideoListFragment_ViewBinding implements Unbinder {
  private CloudVideoListFragment target;

  /**
   * Keeps the see_all view so unbind can remove the click listener from that same view.
   */
  private View view7f090498;

  @UiThread
  public CloudVideoListFragment_ViewBinding(final CloudVideoListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.see_all, "method 'click'");
    view7f090498 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap does not call click twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a repeated unbind throws instead of clearing the fields
    // twice.
    this.target = null;

    target.recyclerView = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the fragment.
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
  }
}
