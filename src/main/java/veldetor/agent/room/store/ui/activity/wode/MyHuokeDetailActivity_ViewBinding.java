/*
 * Connects MyHuokeDetailActivity's annotated fields and its onViewClicked handler to the views of
 * its layout, and later undoes that. The constructor looks up every view by id under a root,
 * assigns each to the matching activity field, and for the five clickable ones keeps the view in a
 * click field and installs a listener that forwards to onViewClicked. unbind clears the activity
 * fields and removes those listeners, so it relies on the constructor having run and may run only
 * once.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class MyHuokeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MyHuokeDetailActivity target;

  /**
   * The click views are held so unbind can detach their listeners without looking the ids up
   * again.
   */
  private View clickTvFwjl;

  private View clickLlFwjlSx;

  private View clickTvZfjl;

  private View clickLlZfjlSx;

  private View clickCallPhone;

  @UiThread
  public MyHuokeDetailActivity_ViewBinding(MyHuokeDetailActivity target) {
    // With no root given, lookup starts at the window's decor view, so the activity must have
    // called setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHuokeDetailActivity_ViewBinding(final MyHuokeDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the quoted string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFwsj = Utils.findRequiredViewAsType(source, R.id.tv_fwsj, "field 'tvFwsj'", TextView.class);
    // A view that has both a field and a click handler is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_fwjl, "field 'tvFwjl' and method 'onViewClicked'");
    target.tvFwjl = Utils.castView(view, R.id.tv_fwjl, "field 'tvFwjl'", TextView.class);
    clickTvFwjl = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSx1 is a plain View field, so it is found without a cast.
    target.viewSx1 = Utils.findRequiredView(source, R.id.view_sx1, "field 'viewSx1'");
    view = Utils.findRequiredView(source, R.id.ll_fwjl_sx, "field 'llFwjlSx' and method 'onViewClicked'");
    target.llFwjlSx = Utils.castView(view, R.id.ll_fwjl_sx, "field 'llFwjlSx'", LinearLayout.class);
    clickLlFwjlSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zfjl, "field 'tvZfjl' and method 'onViewClicked'");
    target.tvZfjl = Utils.castView(view, R.id.tv_zfjl, "field 'tvZfjl'", TextView.class);
    clickTvZfjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewSx2 = Utils.findRequiredView(source, R.id.view_sx2, "field 'viewSx2'");
    view = Utils.findRequiredView(source, R.id.ll_zfjl_sx, "field 'llZfjlSx' and method 'onViewClicked'");
    target.llZfjlSx = Utils.castView(view, R.id.ll_zfjl_sx, "field 'llZfjlSx'", LinearLayout.class);
    clickLlZfjlSx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpMyJilu = Utils.findRequiredViewAsType(source, R.id.vp_my_jilu, "field 'vpMyJilu'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", ImageView.class);
    clickCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHuokeDetailActivity target = this.target;
    // A second call fails at once instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.tvFwsj = null;
    target.tvFwjl = null;
    target.viewSx1 = null;
    target.llFwjlSx = null;
    target.tvZfjl = null;
    target.viewSx2 = null;
    target.llZfjlSx = null;
    target.vpMyJilu = null;
    target.tvNum = null;
    target.callPhone = null;

    // Removing the listeners stops these views from calling back into an activity whose fields are
    // now null.
    clickTvFwjl.setOnClickListener(null);
    clickTvFwjl = null;
    clickLlFwjlSx.setOnClickListener(null);
    clickLlFwjlSx = null;
    clickTvZfjl.setOnClickListener(null);
    clickTvZfjl = null;
    clickLlZfjlSx.setOnClickListener(null);
    clickLlZfjlSx = null;
    clickCallPhone.setOnClickListener(null);
    clickCallPhone = null;
  }
}
