/*
 * Binds PushRentHouseActivity2 to its layout with Butter Knife. The constructor looks up twelve
 * views by resource id and stores them in the activity's fields. It then finds eight clickable
 * containers and gives each a debouncing click listener that forwards to the activity's
 * onViewClicked. This object keeps the eight containers so that unbind can detach their listeners
 * later. Binding must happen once the layout is in place, and unbind may run only once, because a
 * second call throws.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class PushRentHouseActivity2_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a repeated unbind call is
   * detected.
   */
  private PushRentHouseActivity2 target;

  /**
   * Each of these eight fields holds a view that received a click listener, so unbind can remove
   * it later; none of them is written into the activity.
   */
  private View idBiaotiRlView;
  private View idJiageRlView;
  private View idZhuangxiuLlView;
  private View idFwjsLlView;
  private View llCancleView;
  private View llCommintView;
  private View idFukuanfangshiLlView;
  private View idZuiduanzuqiiLlView;

  @UiThread
  public PushRentHouseActivity2_ViewBinding(PushRentHouseActivity2 target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set; otherwise a required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushRentHouseActivity2_ViewBinding(final PushRentHouseActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts to the given class, so a layout element of another type
    // fails here rather than later inside the activity.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idBiaotiNum = Utils.findRequiredViewAsType(source, R.id.id_biaoti_num, "field 'idBiaotiNum'", EditText.class);
    target.idJiageNum = Utils.findRequiredViewAsType(source, R.id.id_jiage_num, "field 'idJiageNum'", EditText.class);
    target.idZhuangxiuTv = Utils.findRequiredViewAsType(source, R.id.id_zhuangxiu_tv, "field 'idZhuangxiuTv'", TextView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.rvLableFacility = Utils.findRequiredViewAsType(source, R.id.rv_lable_facility, "field 'rvLableFacility'", RecyclerView.class);
    target.idFwjsTv = Utils.findRequiredViewAsType(source, R.id.id_fwjs_tv, "field 'idFwjsTv'", TextView.class);
    target.tvFwjs = Utils.findRequiredViewAsType(source, R.id.tv_fwjs, "field 'tvFwjs'", TextView.class);
    target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
    target.idFukuanfangshiTv = Utils.findRequiredViewAsType(source, R.id.id_fukuanfangshi_tv, "field 'idFukuanfangshiTv'", TextView.class);
    target.idZuiduanzuqiiTv = Utils.findRequiredViewAsType(source, R.id.id_zuiduanzuqii_tv, "field 'idZuiduanzuqiiTv'", TextView.class);
    // The one local variable is reused for every clickable container, so each view is saved to its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.id_biaoti_rl, "method 'onViewClicked'");
    idBiaotiRlView = view;
    // Butter Knife's debouncing listener ignores further clicks, on any debouncing listener, until
    // the main thread re-enables them after this one; this guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jiage_rl, "method 'onViewClicked'");
    idJiageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_zhuangxiu_ll, "method 'onViewClicked'");
    idZhuangxiuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fwjs_ll, "method 'onViewClicked'");
    idFwjsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    llCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    llCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fukuanfangshi_ll, "method 'onViewClicked'");
    idFukuanfangshiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_zuiduanzuqii_ll, "method 'onViewClicked'");
    idZuiduanzuqiiLlView = view;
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
    PushRentHouseActivity2 target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so this binding no longer holds the activity even
    // though the method continues with the local copy.
    this.target = null;

    // Drops the activity's references to every bound view.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.idBiaotiNum = null;
    target.idJiageNum = null;
    target.idZhuangxiuTv = null;
    target.rvLable = null;
    target.rvLableFacility = null;
    target.idFwjsTv = null;
    target.tvFwjs = null;
    target.nvScroll = null;
    target.idFukuanfangshiTv = null;
    target.idZuiduanzuqiiTv = null;

    // Each listener must be removed because the anonymous listeners capture the activity. Left
    // attached, they would keep it reachable from the views.
    idBiaotiRlView.setOnClickListener(null);
    idBiaotiRlView = null;
    idJiageRlView.setOnClickListener(null);
    idJiageRlView = null;
    idZhuangxiuLlView.setOnClickListener(null);
    idZhuangxiuLlView = null;
    idFwjsLlView.setOnClickListener(null);
    idFwjsLlView = null;
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llCommintView.setOnClickListener(null);
    llCommintView = null;
    idFukuanfangshiLlView.setOnClickListener(null);
    idFukuanfangshiLlView = null;
    idZuiduanzuqiiLlView.setOnClickListener(null);
    idZuiduanzuqiiLlView = null;
  }
}
