/*
 * Binds PushRentHouseActivity3's six view fields to views in its layout with Butter Knife. Each
 * view is looked up by id under the given root, and the lookup throws if a view is missing or of
 * the wrong type. It attaches no click listeners, so unbind only nulls the fields, after refusing
 * a second call.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * 发布出租操作页面
 */
public class PushRentHouseActivity3_ViewBinding implements Unbinder {
  private PushRentHouseActivity3 target;

  @UiThread
  public PushRentHouseActivity3_ViewBinding(PushRentHouseActivity3 target) {
    // The decor view is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushRentHouseActivity3_ViewBinding(PushRentHouseActivity3 target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idTabRecycle = Utils.findRequiredViewAsType(source, R.id.id_tab_recycle, "field 'idTabRecycle'", RecyclerView.class);
    target.idImgRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_recycle, "field 'idImgRecycle'", RecyclerView.class);
    // The commit and cancel containers are bound only as LinearLayout fields; no listener is
    // attached to them here.
    target.llCommint = Utils.findRequiredViewAsType(source, R.id.ll_commint, "field 'llCommint'", LinearLayout.class);
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushRentHouseActivity3 target = this.target;
    // Throws on a repeated call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.idTabRecycle = null;
    target.idImgRecycle = null;
    target.llCommint = null;
    target.llCancle = null;
  }
}
