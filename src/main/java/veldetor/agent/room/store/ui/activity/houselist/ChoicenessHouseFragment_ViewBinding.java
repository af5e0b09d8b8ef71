/*
 * Looks up the tab layout and view pager of a ChoicenessHouseFragment by id inside the given root
 * view and stores them in its fields; unbind later nulls both fields so the fragment stops holding
 * those views.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class ChoicenessHouseFragment_ViewBinding implements Unbinder {
  private ChoicenessHouseFragment target;

  @UiThread
  public ChoicenessHouseFragment_ViewBinding(ChoicenessHouseFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicenessHouseFragment target = this.target;
    // Target is nulled on the first unbind, so a second call fails at once instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpHouseList = null;
  }
}
