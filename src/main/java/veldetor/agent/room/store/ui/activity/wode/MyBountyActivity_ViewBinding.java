/*
 * Fills the MyBountyActivity view fields by looking each id up under one root view, and nulls them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. The
 * target reference also records whether the bindings are still live.
 */
package veldetor.agent.room.store.ui.activity.wode;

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
 * Binds the MyBountyActivity views to its fields. unbind() may run only once.
 */
public class MyBountyActivity_ViewBinding implements Unbinder {
  private MyBountyActivity target;

  @UiThread
  public MyBountyActivity_ViewBinding(MyBountyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBountyActivity_ViewBinding(final MyBountyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type, so a layout change shows up here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBountyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind() call hit the null check above.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tablayout = null;
    target.vpHouseList = null;
  }
}
