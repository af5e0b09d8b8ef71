/*
 * Connects BountyPersonMoreActivity's four @BindView fields to the views in its layout and
 * releases them again. The one-argument constructor searches the activity's decor view, so it
 * works only after setContentView has run. unbind undoes the assignments and may be called only
 * once.
 */
package veldetor.agent.room.store.ui.activity.bounty;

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

public class BountyPersonMoreActivity_ViewBinding implements Unbinder {
  private BountyPersonMoreActivity target;

  @UiThread
  public BountyPersonMoreActivity_ViewBinding(BountyPersonMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BountyPersonMoreActivity_ViewBinding(BountyPersonMoreActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, quoting the field name
    // in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BountyPersonMoreActivity target = this.target;
    // Because target is cleared right after this check, a second unbind call is detected and
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.vpHouseList = null;
  }
}
