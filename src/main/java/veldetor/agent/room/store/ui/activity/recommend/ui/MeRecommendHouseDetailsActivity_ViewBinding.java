/*
 * Links the activity's eight annotated view fields to views in its layout. The constructor looks
 * up each id under a root view and assigns it with the expected type, and unbind sets every one of
 * those fields back to null. The one-argument constructor uses the window's decor view as that
 * root, so the content view must already be set when it runs.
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

public class MeRecommendHouseDetailsActivity_ViewBinding implements Unbinder {
  private MeRecommendHouseDetailsActivity target;

  @UiThread
  public MeRecommendHouseDetailsActivity_ViewBinding(
      MeRecommendHouseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeRecommendHouseDetailsActivity_ViewBinding(
      MeRecommendHouseDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another view type, and the quoted
    // field name appears in that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.houseImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'houseImage'", ImageView.class);
    target.houseTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'houseTitle'", TextView.class);
    target.housePrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'housePrice'", TextView.class);
    target.tagLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'tagLable'", RecyclerView.class);
    target.jiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'jiangli'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeRecommendHouseDetailsActivity target = this.target;
    // A second unbind call throws rather than passing silently, because target is cleared on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.houseImage = null;
    target.houseTitle = null;
    target.housePrice = null;
    target.tagLable = null;
    target.jiangli = null;
    target.recyclerView = null;
  }
}
