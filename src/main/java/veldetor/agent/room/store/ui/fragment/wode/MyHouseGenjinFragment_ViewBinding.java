/*
 * Connects MyHouseGenjinFragment to its inflated view. The constructor assigns the XTabLayout with
 * id tablayout and the ViewPager with id vp_genjin_list2, and unbind() nulls both fields and the
 * target reference.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class MyHouseGenjinFragment_ViewBinding implements Unbinder {
  private MyHouseGenjinFragment target;

  @UiThread
  public MyHouseGenjinFragment_ViewBinding(MyHouseGenjinFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent from source or the view has a different
    // type.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpGenjinList = Utils.findRequiredViewAsType(source, R.id.vp_genjin_list2, "field 'vpGenjinList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseGenjinFragment target = this.target;
    // Calling unbind() a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpGenjinList = null;
  }
}
