/*
 * Connects the activity's view fields to its layout and routes tv_submit clicks to onViewClicked.
 * The constructors look up each required view by id; unbind nulls the fields and detaches the
 * click listener, and throws if called a second time.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ChangeFaburenActivity_ViewBinding implements Unbinder {
  private ChangeFaburenActivity target;

  private View tvSubmitView;

  @UiThread
  public ChangeFaburenActivity_ViewBinding(ChangeFaburenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFaburenActivity_ViewBinding(final ChangeFaburenActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can remove the click listener from this view.
    tvSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // triggers only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeFaburenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvFaburen = null;
    target.tvSubmit = null;

    // Removing the listener drops its reference to the activity along with the view fields.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
