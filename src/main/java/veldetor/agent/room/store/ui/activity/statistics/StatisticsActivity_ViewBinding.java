/*
 * Connects StatisticsActivity to its layout: each annotated field is looked up in a source view
 * and assigned, and click listeners pass taps on to onViewClicked(View), click(View) or, for
 * ll_riqi, the no-argument onViewClicked(). The clicked views are also held in fields so unbind
 * can detach their listeners. unbind nulls the activity's view fields and can succeed only once
 * per binding.
 */
package veldetor.agent.room.store.ui.activity.statistics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private StatisticsActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View tvTime1ClickView;
  private View tvTime2ClickView;
  private View tvReplaceClickView;
  private View tvConmfirmClickView;
  private View fenzuClickView;
  private View jingjirenClickView;
  private View llRiqiClickView;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // With no explicit root, the window's decor view is searched, so any view in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout without one of these ids fails during binding.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1ClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just passed on,
    // so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
    target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    tvReplaceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conmfirm, "field 'tvConmfirm' and method 'onViewClicked'");
    target.tvConmfirm = Utils.castView(view, R.id.tv_conmfirm, "field 'tvConmfirm'", TextView.class);
    tvConmfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fenzu, "field 'fenzu' and method 'click'");
    target.fenzu = Utils.castView(view, R.id.fenzu, "field 'fenzu'", TextView.class);
    fenzuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingjiren, "field 'jingjiren' and method 'click'");
    target.jingjiren = Utils.castView(view, R.id.jingjiren, "field 'jingjiren'", TextView.class);
    jingjirenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ll_riqi has no field in the activity; only its click is bound, to the overload without
    // arguments.
    view = Utils.findRequiredView(source, R.id.ll_riqi, "method 'onViewClicked'");
    llRiqiClickView = view;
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
    // target is cleared before anything else, so a second unbind throws instead of clearing fields
    // twice.
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvReplace = null;
    target.tvConmfirm = null;
    target.llSelectTime = null;
    target.fenzu = null;
    target.jingjiren = null;

    // Removing the listeners stops these views from calling back into the released activity.
    tvTime1ClickView.setOnClickListener(null);
    tvTime1ClickView = null;
    tvTime2ClickView.setOnClickListener(null);
    tvTime2ClickView = null;
    tvReplaceClickView.setOnClickListener(null);
    tvReplaceClickView = null;
    tvConmfirmClickView.setOnClickListener(null);
    tvConmfirmClickView = null;
    fenzuClickView.setOnClickListener(null);
    fenzuClickView = null;
    jingjirenClickView.setOnClickListener(null);
    jingjirenClickView = null;
    llRiqiClickView.setOnClickListener(null);
    llRiqiClickView = null;
  }
}
