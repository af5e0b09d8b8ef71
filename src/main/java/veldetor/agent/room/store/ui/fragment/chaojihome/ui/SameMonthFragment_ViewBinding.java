/*
 * Binds SameMonthFragment's addLayout field and sends debounced clicks on see_layout to its click
 * method, keeping that view so unbind can remove the listener. unbind clears the field and throws
 * IllegalStateException if it is called again after the bindings were cleared.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SameMonthFragment_ViewBinding implements Unbinder {
  private SameMonthFragment target;

  private View view7f090499;

  @UiThread
  public SameMonthFragment_ViewBinding(final SameMonthFragment target, View source) {
    this.target = target;

    View view;
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.see_layout, "method 'click'");
    view7f090499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SameMonthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addLayout = null;

    // Removing the listener drops the view's hold on the anonymous listener, which captures the
    // fragment.
    view7f090499.setOnClickListener(null);
    view7f090499 = null;
  }
}
