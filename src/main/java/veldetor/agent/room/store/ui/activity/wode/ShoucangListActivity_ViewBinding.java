/*
 * Connects ShoucangListActivity's annotated fields to the views in its layout and clears them
 * again. The constructor looks up every required view by id under a root view and assigns it to
 * the activity's field. unbind reverses that, and it may run only once per binding.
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

public class ShoucangListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. That null is how a second unbind is detected.
   */
  private ShoucangListActivity target;

  /**
   * Uses the window's decor view as the root, so any view anywhere in the activity's layout can be
   * found.
   */
  @UiThread
  public ShoucangListActivity_ViewBinding(ShoucangListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoucangListActivity_ViewBinding(ShoucangListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not the
    // requested class. The quoted field name is used only in that error message.
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoucangListActivity target = this.target;
    // A second call fails here instead of silently clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarOther = null;
    target.tablayout = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.vpHouseList = null;
  }
}
