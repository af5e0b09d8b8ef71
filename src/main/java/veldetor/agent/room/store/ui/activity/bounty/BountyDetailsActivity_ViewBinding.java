/*
 * Binds every view field of BountyDetailsActivity by resource id from a view hierarchy, wires
 * click listeners, and undoes both in unbind. The constructor fills target's fields in one pass.
 * Four views (ivToolbarOther, ivMingpian, tvStartTuijianren, btnLogin) also get a debouncing
 * listener that forwards the clicked view to target.onViewClicked(View), so one handler serves all
 * four. The binding keeps its own reference to each of those views so unbind can detach the
 * listeners; unbind may run only once, and after it the activity is released.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class BountyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which reads null here as a sign of a second call.
   */
  private BountyDetailsActivity target;

  /**
   * Held apart from target.ivToolbarOther so unbind can still clear the listener after the target
   * fields are nulled; the three View fields below serve the same purpose for their views.
   */
  private View ivToolbarOtherView;

  private View ivMingpianView;

  private View tvStartTuijianrenView;

  private View btnLoginView;

  @UiThread
  public BountyDetailsActivity_ViewBinding(BountyDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BountyDetailsActivity_ViewBinding(final BountyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
    // is absent from source or the view has another type, so a layout change that drops or retypes
    // a view fails here at bind time rather than at first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are looked up untyped first so the same View can receive both the typed
    // field and the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_toolbar_other, "field 'ivToolbarOther' and method 'onViewClicked'");
    target.ivToolbarOther = Utils.castView(view, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    ivToolbarOtherView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it. DebouncingOnClickListener drops a click that follows another too
    // closely, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    target.tvTuijianPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuijian_price, "field 'tvTuijianPrice'", TextView.class);
    target.tvYongjing = Utils.findRequiredViewAsType(source, R.id.tv_yongjing, "field 'tvYongjing'", TextView.class);
    // ivHead must be declared in the layout as CircleImageView, the app's own view class, or the
    // type check fails.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mingpian, "field 'ivMingpian' and method 'onViewClicked'");
    target.ivMingpian = Utils.castView(view, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    ivMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvYixiang = Utils.findRequiredViewAsType(source, R.id.tv_yixiang, "field 'tvYixiang'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvBuyYusuan = Utils.findRequiredViewAsType(source, R.id.tv_buy_yusuan, "field 'tvBuyYusuan'", TextView.class);
    target.tvBountyMsg = Utils.findRequiredViewAsType(source, R.id.tv_bounty_msg, "field 'tvBountyMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_tuijianren, "field 'tvStartTuijianren' and method 'onViewClicked'");
    target.tvStartTuijianren = Utils.castView(view, R.id.tv_start_tuijianren, "field 'tvStartTuijianren'", TextView.class);
    tvStartTuijianrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTuijianren = Utils.findRequiredViewAsType(source, R.id.rv_tuijianren, "field 'rvTuijianren'", RecyclerView.class);
    target.llTuijianren = Utils.findRequiredViewAsType(source, R.id.ll_tuijianren, "field 'llTuijianren'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llFaburen is bound as a RelativeLayout and llFaburen2 as a TextView; the class argument, not
    // the field's prefix, must match the layout.
    target.llFaburen = Utils.findRequiredViewAsType(source, R.id.ll_faburen, "field 'llFaburen'", RelativeLayout.class);
    target.llFaburen2 = Utils.findRequiredViewAsType(source, R.id.ll_faburen2, "field 'llFaburen2'", TextView.class);
    target.llYouxiao = Utils.findRequiredViewAsType(source, R.id.ll_youxiao, "field 'llYouxiao'", LinearLayout.class);
    target.llChengjiao = Utils.findRequiredViewAsType(source, R.id.ll_chengjiao, "field 'llChengjiao'", LinearLayout.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.rent_budget = Utils.findRequiredViewAsType(source, R.id.rent_budget, "field 'rent_budget'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BountyDetailsActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding stops referencing the activity even if a later
    // step throws.
    this.target = null;

    // Nulling the bound fields lets the detached views be garbage-collected while the activity
    // object itself may still exist.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivToolbarOther = null;
    target.tvTitle = null;
    target.tvCreatTime = null;
    target.tvTuijianPrice = null;
    target.tvYongjing = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvMendian = null;
    target.ivMingpian = null;
    target.tvAddress = null;
    target.tvHouseName = null;
    target.tvYixiang = null;
    target.tvHouseType = null;
    target.tvBuyYusuan = null;
    target.tvBountyMsg = null;
    target.tvStartTuijianren = null;
    target.rvTuijianren = null;
    target.llTuijianren = null;
    target.btnLogin = null;
    target.llFaburen = null;
    target.llFaburen2 = null;
    target.llYouxiao = null;
    target.llChengjiao = null;
    target.tvHouseArea = null;
    target.rent_budget = null;
    target.recyclerView = null;

    // Removing the listeners breaks the view-to-activity reference each anonymous listener held;
    // the View fields are then dropped too.
    ivToolbarOtherView.setOnClickListener(null);
    ivToolbarOtherView = null;
    ivMingpianView.setOnClickListener(null);
    ivMingpianView = null;
    tvStartTuijianrenView.setOnClickListener(null);
    tvStartTuijianrenView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
