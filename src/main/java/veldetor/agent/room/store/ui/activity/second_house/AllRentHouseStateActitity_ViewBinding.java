/*
 * Connects the activity's view fields to the views in its layout, then clears them again. The
 * one-argument constructor uses the window's decor view as the root to search; the two-argument
 * one looks up each id and casts it to the field's declared type, failing at once if a view is
 * missing or has the wrong type. unbind nulls every field and may run only once.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

public class AllRentHouseStateActitity_ViewBinding implements Unbinder {
  private AllRentHouseStateActitity target;

  @UiThread
  public AllRentHouseStateActitity_ViewBinding(AllRentHouseStateActitity target) {
    // The decor view is the root of the window, so every id in the content layout, toolbar
    // included, can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRentHouseStateActitity_ViewBinding(AllRentHouseStateActitity target, View source) {
    this.target = target;

    // The description string names the field and appears in the exception message if the id is
    // absent or the view is of another class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivGongxiang = Utils.findRequiredViewAsType(source, R.id.iv_gongxiang, "field 'ivGongxiang'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'tvJiangli'", TextView.class);
    target.rvHouseState = Utils.findRequiredViewAsType(source, R.id.rv_house_state, "field 'rvHouseState'", RecyclerView.class);
    target.tvQitianNum = Utils.findRequiredViewAsType(source, R.id.tv_qitian_num, "field 'tvQitianNum'", TextView.class);
    target.tvSanshitianNum = Utils.findRequiredViewAsType(source, R.id.tv_sanshitian_num, "field 'tvSanshitianNum'", TextView.class);
    target.tvZonNum = Utils.findRequiredViewAsType(source, R.id.tv_zon_num, "field 'tvZonNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRentHouseStateActitity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer holds on to the
    // activity.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivImg = null;
    target.ivGongxiang = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceUnit = null;
    target.tvLocation = null;
    target.rvLable = null;
    target.tvJiangli = null;
    target.rvHouseState = null;
    target.tvQitianNum = null;
    target.tvSanshitianNum = null;
    target.tvZonNum = null;
  }
}
