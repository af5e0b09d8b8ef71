/*
 * Binds the detail activity's view fields to views found by id in its layout, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root view. Each lookup must find a view of the stated type.
 * unbind may run only once per instance: it drops the activity reference first, so a second call
 * throws.
 */
package veldetor.agent.room.store.ui.activity.wode;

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

public class MyGongfangchiDetailsActivity_ViewBinding implements Unbinder {
  private MyGongfangchiDetailsActivity target;

  @UiThread
  public MyGongfangchiDetailsActivity_ViewBinding(MyGongfangchiDetailsActivity target) {
    // Uses the whole window as the search root, so setContentView must have run before binding, as
    // it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGongfangchiDetailsActivity_ViewBinding(MyGongfangchiDetailsActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field if the id is missing from the root
    // or the view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivGongxiang = Utils.findRequiredViewAsType(source, R.id.iv_gongxiang, "field 'ivGongxiang'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'tvJiangli'", TextView.class);
    target.rvJjrContent = Utils.findRequiredViewAsType(source, R.id.rv_jjr_content, "field 'rvJjrContent'", RecyclerView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGongfangchiDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released; the activity must not touch them after this.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivImg = null;
    target.ivGongxiang = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvLocation = null;
    target.rvLable = null;
    target.tvJiangli = null;
    target.rvJjrContent = null;
    target.tvPriceUnit = null;
  }
}
