/*
 * Wires NewHouseBaobeiListActivity's view fields to their layout ids and routes the submit
 * button's click to onViewClicked, then clears all of them on unbind. The one-argument constructor
 * searches the activity's decor view, so setContentView must already have run. Each lookup is
 * required and fails when the id is missing or the view has the wrong type.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class NewHouseBaobeiListActivity_ViewBinding implements Unbinder {
  private NewHouseBaobeiListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View viewTvSubmit;

  @UiThread
  public NewHouseBaobeiListActivity_ViewBinding(NewHouseBaobeiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseBaobeiListActivity_ViewBinding(final NewHouseBaobeiListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // starts the add-report screen once.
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
    NewHouseBaobeiListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.vpHouseList = null;
    target.tvToolbarOther = null;
    target.tvSubmit = null;

    // Removing the listener releases the anonymous listener's reference to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
