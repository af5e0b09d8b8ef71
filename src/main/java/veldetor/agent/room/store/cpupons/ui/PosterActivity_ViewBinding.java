/*
 * Connects PosterActivity's bound fields and its click method to views looked up by id, and
 * releases them again in unbind. The one-argument constructor searches from the window's decor
 * view. The two-argument constructor assigns each required view, cast to the field's type, and
 * gives last_step and create_image_poster a DebouncingOnClickListener that forwards to
 * target.click. The two clickable views are kept in fields so unbind can remove their listeners.
 */
package veldetor.agent.room.store.cpupons.ui;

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

public class PosterActivity_ViewBinding implements Unbinder {
  private PosterActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewLastStep;

  private View viewCreateImagePoster;

  @UiThread
  public PosterActivity_ViewBinding(PosterActivity target) {
    // Uses the decor view as the search root, so every id must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterActivity_ViewBinding(final PosterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the requested type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.couponsTitle = Utils.findRequiredViewAsType(source, R.id.coupons_title, "field 'couponsTitle'", TextView.class);
    target.couponsMoney = Utils.findRequiredViewAsType(source, R.id.coupons_money, "field 'couponsMoney'", TextView.class);
    target.couponscouponsUle = Utils.findRequiredViewAsType(source, R.id.coupons_ule, "field 'couponscouponsUle'", TextView.class);
    target.receiveCoupons = Utils.findRequiredViewAsType(source, R.id.receive_coupons, "field 'receiveCoupons'", TextView.class);
    target.receiveTime = Utils.findRequiredViewAsType(source, R.id.receive_time, "field 'receiveTime'", TextView.class);
    target.usageTime = Utils.findRequiredViewAsType(source, R.id.usage_time, "field 'usageTime'", TextView.class);
    target.couponsName = Utils.findRequiredViewAsType(source, R.id.coupons_name, "field 'couponsName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last_step, "method 'click'");
    viewLastStep = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_image_poster, "method 'click'");
    viewCreateImagePoster = view;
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
    PosterActivity target = this.target;
    // unbind can run only once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.couponsTitle = null;
    target.couponsMoney = null;
    target.couponscouponsUle = null;
    target.receiveCoupons = null;
    target.receiveTime = null;
    target.usageTime = null;
    target.couponsName = null;
    target.recyclerView = null;

    // Clearing the listeners drops the references back to the activity that the listener objects
    // hold.
    viewLastStep.setOnClickListener(null);
    viewLastStep = null;
    viewCreateImagePoster.setOnClickListener(null);
    viewCreateImagePoster = null;
  }
}
