/*
 * Connects a ResidenceChangeFaburenActivity to its layout by looking up four views by id and
 * storing them in the activity's fields. It also routes taps on the submit view to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, and the
 * two-argument one can search any root view. unbind reverses the work exactly once by clearing the
 * fields and removing the listener, and a second call throws.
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

public class ResidenceChangeFaburenActivity_ViewBinding implements Unbinder {
  private ResidenceChangeFaburenActivity target;

  /**
   * Kept here so that unbind can detach the click listener after the activity's tvSubmit field has
   * already been cleared.
   */
  private View tvSubmitView;

  @UiThread
  public ResidenceChangeFaburenActivity_ViewBinding(ResidenceChangeFaburenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidenceChangeFaburenActivity_ViewBinding(final ResidenceChangeFaburenActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the root view has no view with that id or if the view is not of the
    // given type, so a layout change fails here rather than later.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
    // The submit view is looked up once and used for both the field and the click binding, and the
    // description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidenceChangeFaburenActivity target = this.target;
    // Because target is set to null just after this check, a repeated unbind is caught here and
    // does not go on to touch a view reference that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvFaburen = null;
    target.tvSubmit = null;

    // Detaching the listener drops the anonymous class's reference to the activity. The view
    // itself is then released.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
