/*
 * Binds the supplement form's toolbar, text views, edit fields and three RecyclerViews to the
 * activity's fields, and wires twelve clickable views to the activity's single onViewClicked,
 * which tells them apart by the view it receives. Most clickable rows are bound for the click
 * alone and get no activity field; only tv_add_asname is both a field and a click target. Every
 * lookup is required, so a layout lacking any of these IDs fails in the constructor rather than
 * later. unbind reverses all of it exactly once: fields first, then each stored clickable view
 * loses its listener and its reference.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Wires SupplementNewHouseDataActivity's fields and click handlers to views in its layout.
 */
public class SupplementNewHouseDataActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings are already gone, and another unbind
   * throws.
   */
  private SupplementNewHouseDataActivity target;

  /**
   * Each of the twelve View fields below keeps a clickable view found in the constructor. It is
   * the only handle unbind has to detach that listener, since most of these views have no matching
   * activity field.
   */
  private View llNadiTimeView;

  private View btnLoginView;

  private View tvAddAsnameView;

  private View llChanquannianxianView;

  private View llCheweiView;

  private View llDiantiView;

  private View llGongshuiView;

  private View llGongnuanView;

  private View llRanqiView;

  private View idXqjsLlView;

  private View llGongdianView;

  private View llKaipanTimeView;

  @UiThread
  public SupplementNewHouseDataActivity_ViewBinding(SupplementNewHouseDataActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplementNewHouseDataActivity_ViewBinding(final SupplementNewHouseDataActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only labels the error if the view is missing or of another type. It
    // has no effect when the lookup succeeds.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etLvhualv = Utils.findRequiredViewAsType(source, R.id.et_lvhualv, "field 'etLvhualv'", EditText.class);
    target.tvGongdian = Utils.findRequiredViewAsType(source, R.id.tv_gongdian, "field 'tvGongdian'", TextView.class);
    target.tvNadiTime = Utils.findRequiredViewAsType(source, R.id.tv_nadi_time, "field 'tvNadiTime'", TextView.class);
    // This value has both an EditText and a TextView bound, plus a separate clickable row,
    // ll_chanquannianxian, registered further down.
    target.etChanquannianxian = Utils.findRequiredViewAsType(source, R.id.et_chanquannianxian, "field 'etChanquannianxian'", EditText.class);
    target.tvChanquannianxian = Utils.findRequiredViewAsType(source, R.id.tv_chanquannianxian, "field 'tvChanquannianxian'", TextView.class);
    target.idCwqkTv = Utils.findRequiredViewAsType(source, R.id.id_cwqk_tv, "field 'idCwqkTv'", TextView.class);
    target.tvChewei = Utils.findRequiredViewAsType(source, R.id.tv_chewei, "field 'tvChewei'", TextView.class);
    target.tvDianti = Utils.findRequiredViewAsType(source, R.id.tv_dianti, "field 'tvDianti'", TextView.class);
    target.etZhandiArea = Utils.findRequiredViewAsType(source, R.id.et_zhandi_area, "field 'etZhandiArea'", EditText.class);
    target.etZonghushu = Utils.findRequiredViewAsType(source, R.id.et_zonghushu, "field 'etZonghushu'", EditText.class);
    target.tvGongshui = Utils.findRequiredViewAsType(source, R.id.tv_gongshui, "field 'tvGongshui'", TextView.class);
    target.tvGongnuan = Utils.findRequiredViewAsType(source, R.id.tv_gongnuan, "field 'tvGongnuan'", TextView.class);
    target.tvRanqi = Utils.findRequiredViewAsType(source, R.id.tv_ranqi, "field 'tvRanqi'", TextView.class);
    target.etWuyegonsi = Utils.findRequiredViewAsType(source, R.id.et_wuyegonsi, "field 'etWuyegonsi'", EditText.class);
    target.etWuyefei = Utils.findRequiredViewAsType(source, R.id.et_wuyefei, "field 'etWuyefei'", EditText.class);
    target.etYouhuixingxi = Utils.findRequiredViewAsType(source, R.id.et_youhuixingxi, "field 'etYouhuixingxi'", EditText.class);
    target.etZuizaojiaofang = Utils.findRequiredViewAsType(source, R.id.et_zuizaojiaofang, "field 'etZuizaojiaofang'", EditText.class);
    // The three RecyclerViews get no adapter or layout manager here; this binding only finds them.
    target.rvAsName = Utils.findRequiredViewAsType(source, R.id.rv_as_name, "field 'rvAsName'", RecyclerView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.idXqjsTv = Utils.findRequiredViewAsType(source, R.id.id_xqjs_tv, "field 'idXqjsTv'", TextView.class);
    target.tvXqjs = Utils.findRequiredViewAsType(source, R.id.tv_xqjs, "field 'tvXqjs'", TextView.class);
    target.etRonjilv = Utils.findRequiredViewAsType(source, R.id.et_ronjilv, "field 'etRonjilv'", EditText.class);
    target.rvAreaLable = Utils.findRequiredViewAsType(source, R.id.rv_area_lable, "field 'rvAreaLable'", RecyclerView.class);
    target.rvKaipamTime = Utils.findRequiredViewAsType(source, R.id.rv_kaipam_time, "field 'rvKaipamTime'", RecyclerView.class);
    // Bound for its click only. The view is stored in llNadiTimeView for unbind but never assigned
    // to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_nadi_time, "method 'onViewClicked'");
    llNadiTimeView = view;
    // All twelve listeners forward to the same target.onViewClicked with the clicked view as
    // argument. The debounce drops a second tap until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The one view bound both ways: cast to TextView for the tvAddAsname field and also given a
    // listener. castView throws if the layout's view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add_asname, "field 'tvAddAsname' and method 'onViewClicked'");
    target.tvAddAsname = Utils.castView(view, R.id.tv_add_asname, "field 'tvAddAsname'", TextView.class);
    tvAddAsnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chanquannianxian, "method 'onViewClicked'");
    llChanquannianxianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chewei, "method 'onViewClicked'");
    llCheweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianti, "method 'onViewClicked'");
    llDiantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongshui, "method 'onViewClicked'");
    llGongshuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongnuan, "method 'onViewClicked'");
    llGongnuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranqi, "method 'onViewClicked'");
    llRanqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xqjs_ll, "method 'onViewClicked'");
    idXqjsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gongdian, "method 'onViewClicked'");
    llGongdianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the click bindings. When the constructor ends, every stored View field is non-null,
    // which unbind relies on when it calls setOnClickListener without checks.
    view = Utils.findRequiredView(source, R.id.ll_kaipan_time, "method 'onViewClicked'");
    llKaipanTimeView = view;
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
    SupplementNewHouseDataActivity target = this.target;
    // Guards against a second call, which would otherwise reach the nulled View fields below and
    // fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even a failure partway through leaves this binding marked
    // as already unbound.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.etLvhualv = null;
    target.tvGongdian = null;
    target.tvNadiTime = null;
    target.etChanquannianxian = null;
    target.tvChanquannianxian = null;
    target.idCwqkTv = null;
    target.tvChewei = null;
    target.tvDianti = null;
    target.etZhandiArea = null;
    target.etZonghushu = null;
    target.tvGongshui = null;
    target.tvGongnuan = null;
    target.tvRanqi = null;
    target.etWuyegonsi = null;
    target.etWuyefei = null;
    target.etYouhuixingxi = null;
    target.etZuizaojiaofang = null;
    // tvAddAsname is cleared with the other fields even though it was bound among the click
    // targets. Its listener is removed separately below.
    target.tvAddAsname = null;
    target.rvAsName = null;
    target.tvHouseName = null;
    target.idXqjsTv = null;
    target.tvXqjs = null;
    target.etRonjilv = null;
    target.rvAreaLable = null;
    target.rvKaipamTime = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the screen does not keep the activity alive.
    llNadiTimeView.setOnClickListener(null);
    llNadiTimeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvAddAsnameView.setOnClickListener(null);
    tvAddAsnameView = null;
    llChanquannianxianView.setOnClickListener(null);
    llChanquannianxianView = null;
    llCheweiView.setOnClickListener(null);
    llCheweiView = null;
    llDiantiView.setOnClickListener(null);
    llDiantiView = null;
    llGongshuiView.setOnClickListener(null);
    llGongshuiView = null;
    llGongnuanView.setOnClickListener(null);
    llGongnuanView = null;
    llRanqiView.setOnClickListener(null);
    llRanqiView = null;
    idXqjsLlView.setOnClickListener(null);
    idXqjsLlView = null;
    llGongdianView.setOnClickListener(null);
    llGongdianView = null;
    llKaipanTimeView.setOnClickListener(null);
    // After this point every field of the binding is null and the binding cannot be reused. A new
    // one must be constructed to bind again.
    llKaipanTimeView = null;
  }
}
