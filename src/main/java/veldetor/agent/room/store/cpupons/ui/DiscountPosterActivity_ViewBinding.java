/*
 * Connects DiscountPosterActivity to its layout. The constructor looks up each bound view under
 * source and assigns it to the activity's field, and findRequiredView fails if an id is absent or
 * has the wrong type. It also routes clicks on both buttons to the activity's click method. unbind
 * reverses all of this and may be called only once.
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

public class DiscountPosterActivity_ViewBinding implements Unbinder {
  private DiscountPosterActivity target;

  private View view7f0902e2;

  private View view7f0900a5;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public DiscountPosterActivity_ViewBinding(DiscountPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountPosterActivity_ViewBinding(final DiscountPosterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", TextView.class);
    target.houseNumber = Utils.findRequiredViewAsType(source, R.id.house_number, "field 'houseNumber'", TextView.class);
    target.createEndTime = Utils.findRequiredViewAsType(source, R.id.create_end_time, "field 'createEndTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.last_step, "method 'click'");
    view7f0902e2 = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so rapid
    // taps run click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_image_poster, "method 'click'");
    view7f0900a5 = view;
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
    DiscountPosterActivity target = this.target;
    // target is cleared first, so a second call throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.activityTitle = null;
    target.houseNumber = null;
    target.createEndTime = null;
    target.recyclerView = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // callbacks.
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
  }
}
