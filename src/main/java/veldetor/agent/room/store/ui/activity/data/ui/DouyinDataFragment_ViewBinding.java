/*
 * Connects DouyinDataFragment's annotated fields and click methods to views in the given layout
 * root. The constructor looks up each required view by id and stores it, cast, into the fragment's
 * field. For clickable ids it installs a DebouncingOnClickListener that calls onViewClicked,
 * passing the view for every id except ll_riqi, which uses the no-argument overload. Each
 * clickable view is also kept in a field of this class so that unbind can remove its listener.
 * unbind clears the fragment's view fields and these references, and may run only once.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class DouyinDataFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a second call.
   */
  private DouyinDataFragment target;

  /**
   * Each of these holds one clickable view only so that unbind can later remove its listener.
   */
  private View view2131297805;

  private View view2131297806;

  private View view2131297128;

  private View view2131297767;

  private View view2131297593;

  private View view2131297166;

  private View view2131297168;

  private View view2131297169;

  private View view2131297167;

  @UiThread
  public DouyinDataFragment_ViewBinding(final DouyinDataFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException, naming the field in the message, when
    // the id is absent from the layout. A wrong-type cast fails the same way.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_time1 is both a bound field and a click source, so the view is looked up once, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    view2131297805 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run on the main thread, so rapid double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    view2131297806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLlcs = Utils.findRequiredViewAsType(source, R.id.tv_llcs, "field 'tvLlcs'", TextView.class);
    target.tvFkcs = Utils.findRequiredViewAsType(source, R.id.tv_fkcs, "field 'tvFkcs'", TextView.class);
    target.tvDhcs = Utils.findRequiredViewAsType(source, R.id.tv_dhcs, "field 'tvDhcs'", TextView.class);
    target.tvYkcs = Utils.findRequiredViewAsType(source, R.id.tv_ykcs, "field 'tvYkcs'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.flHeads1 = Utils.findRequiredViewAsType(source, R.id.fl_heads1, "field 'flHeads1'", FrameLayout.class);
    target.flHeads2 = Utils.findRequiredViewAsType(source, R.id.fl_heads2, "field 'flHeads2'", FrameLayout.class);
    // ll_riqi has no field in the fragment and goes to the no-argument onViewClicked, which
    // toggles the range panel.
    view = Utils.findRequiredView(source, R.id.ll_riqi, "method 'onViewClicked'");
    view2131297128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here on the ids are click-only: they get a listener and a reference here but no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conmfirm, "method 'onViewClicked'");
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuiduo, "method 'onViewClicked'");
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuijin, "method 'onViewClicked'");
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuijin_laifang, "method 'onViewClicked'");
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuiduo_laifang, "method 'onViewClicked'");
    view2131297167 = view;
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
    DouyinDataFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to the destroyed view hierarchy.
    target.tablayout = null;
    target.llSelectTime = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.tvLlcs = null;
    target.tvFkcs = null;
    target.tvDhcs = null;
    target.tvYkcs = null;
    target.rvData = null;
    target.flHeads1 = null;
    target.flHeads2 = null;

    // Each listener is removed before its reference is dropped, so the view can no longer call
    // back into the fragment.
    view2131297805.setOnClickListener(null);
    view2131297805 = null;
    view2131297806.setOnClickListener(null);
    view2131297806 = null;
    view2131297128.setOnClickListener(null);
    view2131297128 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
