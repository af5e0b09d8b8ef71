/*
 * Connects a SiyuDataActivity to its inflated layout: the constructor looks up each view by id
 * under a root view, writes the results into the activity's fields and attaches click listeners
 * that forward to the activity's onViewClicked overloads. Views that carry a listener are also
 * kept in this object's own fields, because unbind needs them to remove the listeners. All binding
 * happens at construction, and unbind releases it once; a second call throws.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

/**
 * {@link SiyuDataActivity} 类的绑定实现。
 * 实现 {@link Unbinder} 接口，用于解绑视图
 */
public class SiyuDataActivity_ViewBinding implements Unbinder {
  /**
   * 绑定的目标 Activity
   */
  private SiyuDataActivity target;

  /**
   * 视图点击事件监听器的对象
   */
  private View view7f09060d;
  /**
   * Like view7f09060d, each of these holds a view that gets a click listener in the constructor
   * and is kept so unbind can clear it; of these fields only view7f09060d and view7f09060e are
   * also written into activity fields (tvTime1 and tvTime2).
   */
  private View view7f09060e;
  private View view7f090368;
  private View view7f0905e7;
  private View view7f090539;
  private View view7f09038e;
  private View view7f090390;
  private View view7f090391;
  private View view7f09038f;

  /**
   * 构造函数
   * @param target 目标 Activity
   */
  @UiThread
  public SiyuDataActivity_ViewBinding(SiyuDataActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found; the content view must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * 构造函数
   * @param target 目标 Activity
   * @param source 源视图
   */
  @UiThread
  public SiyuDataActivity_ViewBinding(final SiyuDataActivity target, View source) {
    // The target is stored before any lookup so unbind can reach the activity later; its being
    // non-null is also what marks this binding as still active.
    this.target = target;

    // 绑定视图
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_time1 is first found as a plain View so one reference serves both the typed tvTime1
    // field, after castView checks the type, and the listener registration; tv_time2 below follows
    // the same pattern.
    view7f09060d = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view7f09060d, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // The anonymous listener captures target and hands the clicked view to onViewClicked, so a
    // single handler method receives which view was clicked.
    view7f09060d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09060e = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view7f09060e, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view7f09060e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFxzs = Utils.findRequiredViewAsType(source, R.id.tv_fxzs, "field 'tvFxzs'", TextView.class);
    target.tvLlcs = Utils.findRequiredViewAsType(source, R.id.tv_llcs, "field 'tvLlcs'", TextView.class);
    target.tvFkcs = Utils.findRequiredViewAsType(source, R.id.tv_fkcs, "field 'tvFkcs'", TextView.class);
    target.tvZfcs = Utils.findRequiredViewAsType(source, R.id.tv_zfcs, "field 'tvZfcs'", TextView.class);
    target.tvDhdjl = Utils.findRequiredViewAsType(source, R.id.tv_dhdjl, "field 'tvDhdjl'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.flHeads1 = Utils.findRequiredViewAsType(source, R.id.fl_heads1, "field 'flHeads1'", FrameLayout.class);
    target.flHeads2 = Utils.findRequiredViewAsType(source, R.id.fl_heads2, "field 'flHeads2'", FrameLayout.class);
    // ll_riqi is the only view here wired to the no-argument onViewClicked overload; all the
    // others pass the clicked view, so the activity must keep both overloads.
    view7f090368 = Utils.findRequiredView(source, R.id.ll_riqi, "method 'onViewClicked'");
    view7f090368.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on views are bound only for clicks: the activity gets no field for them, and this
    // binding keeps them in its own fields for unbind.
    view7f0905e7 = Utils.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view7f0905e7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090539 = Utils.findRequiredView(source, R.id.tv_conmfirm, "method 'onViewClicked'");
    view7f090539.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09038e = Utils.findRequiredView(source, R.id.ll_zuiduo, "method 'onViewClicked'");
    view7f09038e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090390 = Utils.findRequiredView(source, R.id.ll_zuijin, "method 'onViewClicked'");
    view7f090390.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f090391 = Utils.findRequiredView(source, R.id.ll_zuijin_laifang, "method 'onViewClicked'");
    view7f090391.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view7f09038f = Utils.findRequiredView(source, R.id.ll_zuiduo_laifang, "method 'onViewClicked'");
    view7f09038f.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * 解绑视图
   * 释放目标中的所有视图引用
   */
  @Override
  @CallSuper
  public void unbind() {
    SiyuDataActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, working from the local copy, so the binding counts as unbound even if a later
    // step throws.
    this.target = null;

    // 解绑视图
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.llSelectTime = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvFxzs = null;
    target.tvLlcs = null;
    target.tvFkcs = null;
    target.tvZfcs = null;
    target.tvDhdjl = null;
    target.rvData = null;
    target.flHeads1 = null;
    target.flHeads2 = null;

    // 解绑点击监听器
    view7f09060d.setOnClickListener(null);
    view7f09060d = null;
    view7f09060e.setOnClickListener(null);
    view7f09060e = null;
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f090390.setOnClickListener(null);
    view7f090390 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
  }
}
