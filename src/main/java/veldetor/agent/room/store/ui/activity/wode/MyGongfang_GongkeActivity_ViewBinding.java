/*
 * Binds the tab layout and pager fields of MyGongfang_GongkeActivity and sends debounced clicks on
 * ll_back to onViewClicked. unbind clears both fields and the listener, and it may run only once.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class MyGongfang_GongkeActivity_ViewBinding implements Unbinder {
  private MyGongfang_GongkeActivity target;

  /**
   * This field is kept only so that unbind can remove the back button's listener.
   */
  private View view2131296568;

  @UiThread
  public MyGongfang_GongkeActivity_ViewBinding(MyGongfang_GongkeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGongfang_GongkeActivity_ViewBinding(final MyGongfang_GongkeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpGenjinList = Utils.findRequiredViewAsType(source, R.id.vp_genjin_list, "field 'vpGenjinList'", ViewPager.class);
    // ll_back has no field on the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGongfang_GongkeActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpGenjinList = null;

    // Removing the listener drops the anonymous class that holds the activity.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
  }
}
