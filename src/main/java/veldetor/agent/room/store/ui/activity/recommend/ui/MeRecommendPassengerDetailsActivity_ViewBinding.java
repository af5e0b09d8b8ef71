/*
 * Binds each annotated view field of MeRecommendPassengerDetailsActivity to its view by id, and
 * nulls those fields again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given view. unbind may run only once.
 */
package veldetor.agent.room.store.ui.activity.recommend.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MeRecommendPassengerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as a sign that it was already
   * called.
   */
  private MeRecommendPassengerDetailsActivity target;

  @UiThread
  public MeRecommendPassengerDetailsActivity_ViewBinding(
      MeRecommendPassengerDetailsActivity target) {
    // Searches the decor view, so the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeRecommendPassengerDetailsActivity_ViewBinding(MeRecommendPassengerDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or if the view has the wrong type; the
    // quoted field name goes into that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivRenk = Utils.findRequiredViewAsType(source, R.id.iv_renk, "field 'ivRenk'", ImageView.class);
    target.passengerTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'passengerTitle'", TextView.class);
    target.yixiang = Utils.findRequiredViewAsType(source, R.id.tv_yixiang, "field 'yixiang'", TextView.class);
    target.huxing = Utils.findRequiredViewAsType(source, R.id.tv_huxing, "field 'huxing'", TextView.class);
    target.zongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'zongjia'", TextView.class);
    target.yongjin = Utils.findRequiredViewAsType(source, R.id.tv_yonjin, "field 'yongjin'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", TextView.class);
    target.typeHouse = Utils.findRequiredViewAsType(source, R.id.type_house, "field 'typeHouse'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeRecommendPassengerDetailsActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the activity object lives on.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivRenk = null;
    target.passengerTitle = null;
    target.yixiang = null;
    target.huxing = null;
    target.zongjia = null;
    target.yongjin = null;
    target.more = null;
    target.typeHouse = null;
    target.recyclerView = null;
  }
}
