package veldetor.agent.room.store.ui.activity.rent_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

/**
 * Binds the four views of RentHouseGuanlianPeoeleActivity. There are no click handlers, so unbind only
 * nulls the fields.
 */
public class RentHouseGuanlianPeoeleActivity_ViewBinding implements Unbinder {
  private RentHouseGuanlianPeoeleActivity target;

  @UiThread
  public RentHouseGuanlianPeoeleActivity_ViewBinding(RentHouseGuanlianPeoeleActivity target) {
    // Lookups run against the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentHouseGuanlianPeoeleActivity_ViewBinding(RentHouseGuanlianPeoeleActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentHouseGuanlianPeoeleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.vpHouseList = null;
  }
}
