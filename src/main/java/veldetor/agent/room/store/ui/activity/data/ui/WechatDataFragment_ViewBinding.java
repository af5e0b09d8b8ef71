/*
 * Connects a WechatDataFragment to its inflated layout. The constructor finds each required view
 * by id, stores it in the fragment's fields, and adds click listeners that call the fragment's
 * onViewClicked handlers. unbind undoes all of this. The nine private View fields exist so unbind
 * can find the clickable views again and remove their listeners, because seven of them have no
 * field on the fragment. The constructor runs once after the layout exists, and unbind may run
 * only once after that.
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

public class WechatDataFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a second unbind call is detected.
   */
  private WechatDataFragment target;

  private View tvTime1View;

  private View tvTime2View;

  private View llRiqiView;

  private View tvReplaceView;

  private View tvConmfirmView;

  private View llZuiduoView;

  private View llZuijinView;

  private View llZuijinLaifangView;

  private View llZuiduoLaifangView;

  @UiThread
  public WechatDataFragment_ViewBinding(final WechatDataFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tv_time1 is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept in tvTime1View so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view p0 is passed on, so one
    // onViewClicked(View) handler can tell which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // ll_riqi has no field on the fragment, so only the listener reference is kept here.
    view = Utils.findRequiredView(source, R.id.ll_riqi, "method 'onViewClicked'");
    llRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other binding here, this click calls the no-argument onViewClicked
        // overload, so the clicked view is not passed.
        target.onViewClicked();
      }
    });
    // From here to the end, each view is bound only for clicks. Each one routes to the same
    // onViewClicked(View) handler that tv_time1 and tv_time2 use.
    view = Utils.findRequiredView(source, R.id.tv_replace, "method 'onViewClicked'");
    tvReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conmfirm, "method 'onViewClicked'");
    tvConmfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuiduo, "method 'onViewClicked'");
    llZuiduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuijin, "method 'onViewClicked'");
    llZuijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuijin_laifang, "method 'onViewClicked'");
    llZuijinLaifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuiduo_laifang, "method 'onViewClicked'");
    llZuiduoLaifangView = view;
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
    WechatDataFragment target = this.target;
    // A second unbind call throws here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // captures target. A listener left on a view that outlives this binding would keep the
    // fragment reachable.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    llRiqiView.setOnClickListener(null);
    llRiqiView = null;
    tvReplaceView.setOnClickListener(null);
    tvReplaceView = null;
    tvConmfirmView.setOnClickListener(null);
    tvConmfirmView = null;
    llZuiduoView.setOnClickListener(null);
    llZuiduoView = null;
    llZuijinView.setOnClickListener(null);
    llZuijinView = null;
    llZuijinLaifangView.setOnClickListener(null);
    llZuijinLaifangView = null;
    llZuiduoLaifangView.setOnClickListener(null);
    llZuiduoLaifangView = null;
  }
}
