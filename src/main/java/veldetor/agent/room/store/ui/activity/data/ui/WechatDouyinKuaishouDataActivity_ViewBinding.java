/*
 * Binds six views from the visitor-data activity's layout into its fields and clears them again on
 * unbind. No click listeners are attached, so unbind only sets fields to null.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class WechatDouyinKuaishouDataActivity_ViewBinding implements Unbinder {
  private WechatDouyinKuaishouDataActivity target;

  @UiThread
  public WechatDouyinKuaishouDataActivity_ViewBinding(WechatDouyinKuaishouDataActivity target) {
    // With only the activity given, the window's decor view is the search root, so every id must
    // exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatDouyinKuaishouDataActivity_ViewBinding(WechatDouyinKuaishouDataActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or the view has another type,
    // so binding fails at once instead of leaving a null field.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatDouyinKuaishouDataActivity target = this.target;
    // A second unbind throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.toolbarTitle = null;
    target.tvToolbarOther = null;
    target.toolbar = null;
    target.tablayout = null;
    target.vpHouseList = null;
  }
}
