/*
 * Attaches debounced click listeners to the activity's ll_back and ll_search views, and both
 * forward to its click method. The views are kept only so unbind can detach those listeners.
 * Unbinding a second time throws.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyGongkeListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the next unbind call uses that to reject a repeat.
   */
  private MyGongkeListActivity target;

  private View llBackView;

  private View llSearchView;

  @UiThread
  public MyGongkeListActivity_ViewBinding(MyGongkeListActivity target) {
    // Searches the window's decor view, so setContentView must already have run when the
    // one-argument constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGongkeListActivity_ViewBinding(final MyGongkeListActivity target, View source) {
    this.target = target;

    View view;
    // Nothing is assigned to the activity here; the looked-up view is held only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'click'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity has no bound fields, so clearing this reference and the two listeners below is
    // all the cleanup there is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener ends the view's reference to the activity captured by the listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
