/*
 * Binds the views of a data screen's layout to the activity's fields, wires click handlers for six
 * of them, and undoes all of it on request. The constructor looks up each view by resource id
 * under one root view, casts it to the field's declared type and assigns it straight onto the
 * activity, so those fields are usable as soon as construction returns. The six clickable views
 * are also kept in this object's own fields, because unbind needs them again to remove their
 * listeners. The binding is single-use: unbind clears the target reference first, so a second call
 * fails instead of repeating the cleanup.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.view.View;
import android.widget.FrameLayout;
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

public class MyDataActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private MyDataActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can detach its listener; unbind nulls the
   * activity's own fields first, so it cannot use those for this.
   */
  private View viewTvTime1;

  private View viewTvTime2;

  private View viewLlRiqi;

  private View viewTvReplace;

  private View viewTvConmfirm;

  private View viewLlStartSysj;

  @UiThread
  public MyDataActivity_ViewBinding(MyDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDataActivity_ViewBinding(final MyDataActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, its cast and its listener setup.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // untyped view is also needed for the listener and for the stored reference.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    viewTvTime1 = view;
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view, so one
    // onViewClicked(View) receives every such click together with its source.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    viewTvTime2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, this one calls the no-argument onViewClicked overload, so
    // its handler is not told which view fired; renaming or removing either overload on the
    // activity breaks this class.
    view = Utils.findRequiredView(source, R.id.ll_riqi, "field 'llRiqi' and method 'onViewClicked'");
    target.llRiqi = Utils.castView(view, R.id.ll_riqi, "field 'llRiqi'", LinearLayout.class);
    viewLlRiqi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // From here, plain lookups bind display-only views; the placeholder, the count texts and the
    // layout containers below get no listeners.
    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
    target.tvXzky = Utils.findRequiredViewAsType(source, R.id.tv_xzky, "field 'tvXzky'", TextView.class);
    target.tvXzkygj = Utils.findRequiredViewAsType(source, R.id.tv_xzkygj, "field 'tvXzkygj'", TextView.class);
    target.tvFxcs = Utils.findRequiredViewAsType(source, R.id.tv_fxcs, "field 'tvFxcs'", TextView.class);
    target.tvBlls = Utils.findRequiredViewAsType(source, R.id.tv_blls, "field 'tvBlls'", TextView.class);
    target.tvFks = Utils.findRequiredViewAsType(source, R.id.tv_fks, "field 'tvFks'", TextView.class);
    // This view and the next two follow the same pattern as the time views: look up, cast, store
    // for unbind, then attach a listener that passes the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
    target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    viewTvReplace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conmfirm, "field 'tvConmfirm' and method 'onViewClicked'");
    target.tvConmfirm = Utils.castView(view, R.id.tv_conmfirm, "field 'tvConmfirm'", TextView.class);
    viewTvConmfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is named getLlStartSysj, and the description strings quote that name, so
    // a lookup error points at it.
    view = Utils.findRequiredView(source, R.id.ll_start_sysj, "field 'getLlStartSysj' and method 'onViewClicked'");
    target.getLlStartSysj = Utils.castView(view, R.id.ll_start_sysj, "field 'getLlStartSysj'", LinearLayout.class);
    viewLlStartSysj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups pair FrameLayout or LinearLayout containers with TextViews; each class
    // literal must match the field type declared on the activity, since the cast is checked at
    // runtime.
    target.layoutHouseData = Utils.findRequiredViewAsType(source, R.id.layout_house_data, "field 'layoutHouseData'", LinearLayout.class);
    target.layoutXzxf = Utils.findRequiredViewAsType(source, R.id.layout_xzxf, "field 'layoutXzxf'", FrameLayout.class);
    target.tvXzxf = Utils.findRequiredViewAsType(source, R.id.tv_xzxf, "field 'tvXzxf'", TextView.class);
    target.layoutXzesf = Utils.findRequiredViewAsType(source, R.id.layout_xzesf, "field 'layoutXzesf'", FrameLayout.class);
    target.tvXzesf = Utils.findRequiredViewAsType(source, R.id.tv_xzesf, "field 'tvXzesf'", TextView.class);
    target.layoutXzzf = Utils.findRequiredViewAsType(source, R.id.layout_xzzf, "field 'layoutXzzf'", FrameLayout.class);
    target.tvXzzf = Utils.findRequiredViewAsType(source, R.id.tv_xzzf, "field 'tvXzzf'", TextView.class);
    target.layoutXzesfgj = Utils.findRequiredViewAsType(source, R.id.layout_xzesfgj, "field 'layoutXzesfgj'", FrameLayout.class);
    target.tvXzesfgj = Utils.findRequiredViewAsType(source, R.id.tv_xzesfgj, "field 'tvXzesfgj'", TextView.class);
    target.layoutXzzfgj = Utils.findRequiredViewAsType(source, R.id.layout_xzzfgj, "field 'layoutXzzfgj'", LinearLayout.class);
    target.tvXzzfgj = Utils.findRequiredViewAsType(source, R.id.tv_xzzfgj, "field 'tvXzzfgj'", TextView.class);
    target.layoutDksj = Utils.findRequiredViewAsType(source, R.id.layout_dksj, "field 'layoutDksj'", LinearLayout.class);
    target.layoutXfYykfcs = Utils.findRequiredViewAsType(source, R.id.layout_xf_yykfcs, "field 'layoutXfYykfcs'", FrameLayout.class);
    target.tvXfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_xf_yykfcs, "field 'tvXfYykfcs'", TextView.class);
    target.layoutEsfYykfcs = Utils.findRequiredViewAsType(source, R.id.layout_esf_yykfcs, "field 'layoutEsfYykfcs'", FrameLayout.class);
    target.tvEsfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_esf_yykfcs, "field 'tvEsfYykfcs'", TextView.class);
    target.layoutZfYykfcs = Utils.findRequiredViewAsType(source, R.id.layout_zf_yykfcs, "field 'layoutZfYykfcs'", FrameLayout.class);
    target.tvZfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_zf_yykfcs, "field 'tvZfYykfcs'", TextView.class);
    target.layoutXfDkcs = Utils.findRequiredViewAsType(source, R.id.layout_xf_dkcs, "field 'layoutXfDkcs'", FrameLayout.class);
    target.tvXfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_xf_dkcs, "field 'tvXfDkcs'", TextView.class);
    target.layoutEsfDkcs = Utils.findRequiredViewAsType(source, R.id.layout_esf_dkcs, "field 'layoutEsfDkcs'", FrameLayout.class);
    target.tvEsfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_esf_dkcs, "field 'tvEsfDkcs'", TextView.class);
    target.layoutZfDkcs = Utils.findRequiredViewAsType(source, R.id.layout_zf_dkcs, "field 'layoutZfDkcs'", FrameLayout.class);
    target.tvZfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_zf_dkcs, "field 'tvZfDkcs'", TextView.class);
    target.layoutDkky = Utils.findRequiredViewAsType(source, R.id.layout_dkky, "field 'layoutDkky'", FrameLayout.class);
    target.tvDkky = Utils.findRequiredViewAsType(source, R.id.tv_dkky, "field 'tvDkky'", TextView.class);
    target.createReward = Utils.findRequiredViewAsType(source, R.id.create_reward, "field 'createReward'", TextView.class);
    target.rewardMarkValid = Utils.findRequiredViewAsType(source, R.id.reward_mark_valid, "field 'rewardMarkValid'", TextView.class);
    target.rewardMarkClosed = Utils.findRequiredViewAsType(source, R.id.reward_mark_closed, "field 'rewardMarkClosed'", TextView.class);
    target.rewardMarkSettle = Utils.findRequiredViewAsType(source, R.id.reward_mark_settle, "field 'rewardMarkSettle'", TextView.class);
    target.rewardTagInvalid = Utils.findRequiredViewAsType(source, R.id.reward_tag_invalid, "field 'rewardTagInvalid'", TextView.class);
    target.numberPublicHousing = Utils.findRequiredViewAsType(source, R.id.number_public_housing, "field 'numberPublicHousing'", TextView.class);
    target.numberProvideCustomers = Utils.findRequiredViewAsType(source, R.id.number_provide_customers, "field 'numberProvideCustomers'", TextView.class);
    target.publicHousingMarkCompleted = Utils.findRequiredViewAsType(source, R.id.public_housing_mark_completed, "field 'publicHousingMarkCompleted'", TextView.class);
    target.invalidPublicHousingMark = Utils.findRequiredViewAsType(source, R.id.invalid_public_housing_mark, "field 'invalidPublicHousingMark'", TextView.class);
    target.numberPublicCustomers = Utils.findRequiredViewAsType(source, R.id.number_public_customers, "field 'numberPublicCustomers'", TextView.class);
    target.numberHousesProvided = Utils.findRequiredViewAsType(source, R.id.number_houses_provided, "field 'numberHousesProvided'", TextView.class);
    target.publicPassengerMarkCompleted = Utils.findRequiredViewAsType(source, R.id.public_passenger_mark_completed, "field 'publicPassengerMarkCompleted'", TextView.class);
    target.invalidPublicGuestMark = Utils.findRequiredViewAsType(source, R.id.invalid_public_guest_mark, "field 'invalidPublicGuestMark'", TextView.class);
    // The id phone_number is bound to a field spelled phoneNumbe, so search for both names when
    // changing either.
    target.phoneNumbe = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumbe'", TextView.class);
    target.layoutOfficeBuildingData = Utils.findRequiredViewAsType(source, R.id.layout_office_building_data, "field 'layoutOfficeBuildingData'", LinearLayout.class);
    // Likewise, the ids tv_xzxzl and tv_xzxzlgj land in fields without the tv prefix.
    target.xzxzl = Utils.findRequiredViewAsType(source, R.id.tv_xzxzl, "field 'xzxzl'", TextView.class);
    target.xzxzlgj = Utils.findRequiredViewAsType(source, R.id.tv_xzxzlgj, "field 'xzxzlgj'", TextView.class);
    target.layoutGfsj = Utils.findRequiredViewAsType(source, R.id.layout_gfsj, "field 'layoutGfsj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDataActivity target = this.target;
    // Checking and clearing target before anything else makes a second unbind throw instead of
    // touching fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree, so the views
    // can be collected even if the activity object lives on; this list must stay in step with the
    // constructor's assignments.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.llSelectTime = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.llRiqi = null;
    target.llPlaceholder = null;
    target.tvXzky = null;
    target.tvXzkygj = null;
    target.tvFxcs = null;
    target.tvBlls = null;
    target.tvFks = null;
    target.tvReplace = null;
    target.tvConmfirm = null;
    target.getLlStartSysj = null;
    target.layoutHouseData = null;
    target.layoutXzxf = null;
    target.tvXzxf = null;
    target.layoutXzesf = null;
    target.tvXzesf = null;
    target.layoutXzzf = null;
    target.tvXzzf = null;
    target.layoutXzesfgj = null;
    target.tvXzesfgj = null;
    target.layoutXzzfgj = null;
    target.tvXzzfgj = null;
    target.layoutDksj = null;
    target.layoutXfYykfcs = null;
    target.tvXfYykfcs = null;
    target.layoutEsfYykfcs = null;
    target.tvEsfYykfcs = null;
    target.layoutZfYykfcs = null;
    target.tvZfYykfcs = null;
    target.layoutXfDkcs = null;
    target.tvXfDkcs = null;
    target.layoutEsfDkcs = null;
    target.tvEsfDkcs = null;
    target.layoutZfDkcs = null;
    target.tvZfDkcs = null;
    target.layoutDkky = null;
    target.tvDkky = null;
    target.createReward = null;
    target.rewardMarkValid = null;
    target.rewardMarkClosed = null;
    target.rewardMarkSettle = null;
    target.rewardTagInvalid = null;
    target.numberPublicHousing = null;
    target.numberProvideCustomers = null;
    target.publicHousingMarkCompleted = null;
    target.invalidPublicHousingMark = null;
    target.numberPublicCustomers = null;
    target.numberHousesProvided = null;
    target.publicPassengerMarkCompleted = null;
    target.invalidPublicGuestMark = null;
    target.phoneNumbe = null;
    target.layoutOfficeBuildingData = null;
    target.xzxzl = null;
    target.xzxzlgj = null;
    target.layoutGfsj = null;

    // Listeners are removed through this object's stored views because the activity's fields are
    // already null at this point; clearing each listener drops the anonymous classes that hold the
    // activity, and nulling the field releases the view.
    viewTvTime1.setOnClickListener(null);
    viewTvTime1 = null;
    viewTvTime2.setOnClickListener(null);
    viewTvTime2 = null;
    viewLlRiqi.setOnClickListener(null);
    viewLlRiqi = null;
    viewTvReplace.setOnClickListener(null);
    viewTvReplace = null;
    viewTvConmfirm.setOnClickListener(null);
    viewTvConmfirm = null;
    viewLlStartSysj.setOnClickListener(null);
    viewLlStartSysj = null;
  }
}
