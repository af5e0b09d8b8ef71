/*
 * Connects NewHouseActivity to its layout: it finds 28 views by id and stores them in the
 * activity's fields, and it routes clicks on five views (ll_shouchang, ll_fenxiang, ll_xiajia,
 * ll_to_edit, tv_start_content) to the activity's single onViewClicked, which tells them apart by
 * view id. Each click target is kept in its own field here so unbind can detach its listener.
 * unbind sets all 28 activity fields to null and may be called once only.
 */
package veldetor.agent.room.store.ui.activity.new_house;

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

public class NewHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NewHouseActivity target;

  /**
   * One field for each clicked view, including tv_start_content, which has no matching field in
   * the activity.
   */
  private View llShouchangView;
  private View llFenxiangView;
  private View llXiajiaView;
  private View llToEditView;
  private View tvStartContentView;

  @UiThread
  public NewHouseActivity_ViewBinding(NewHouseActivity target) {
    // The decor view is the search root, so setContentView must have run before this constructor
    // is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseActivity_ViewBinding(final NewHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the field if the id is missing
    // from the layout or the view has a different type, so a layout change that drops any of these
    // ids stops binding at once.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.rvHouserType = Utils.findRequiredViewAsType(source, R.id.rv_houser_type, "field 'rvHouserType'", RecyclerView.class);
    target.rvHouseTypeExplain = Utils.findRequiredViewAsType(source, R.id.rv_house_type_explain, "field 'rvHouseTypeExplain'", RecyclerView.class);
    target.idMapview = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'idMapview'", FrameLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.rvDituzhoubian = Utils.findRequiredViewAsType(source, R.id.rv_dituzhoubian, "field 'rvDituzhoubian'", RecyclerView.class);
    target.rvConsult = Utils.findRequiredViewAsType(source, R.id.rv_consult, "field 'rvConsult'", RecyclerView.class);
    target.rvRelatedPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_related_personnel, "field 'rvRelatedPersonnel'", RecyclerView.class);
    target.llViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_view_group, "field 'llViewGroup'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKaipanTime = Utils.findRequiredViewAsType(source, R.id.tv_kaipan_time, "field 'tvKaipanTime'", TextView.class);
    target.tvAddres = Utils.findRequiredViewAsType(source, R.id.tv_addres, "field 'tvAddres'", TextView.class);
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvShouchang = Utils.findRequiredViewAsType(source, R.id.tv_shouchang, "field 'tvShouchang'", TextView.class);
    // ll_shouchang is both an activity field and a click source: it is found once, cast to
    // LinearLayout for the field and kept here for unbind. The same pattern repeats for
    // ll_fenxiang, ll_xiajia and ll_to_edit.
    view = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
    target.llShouchang = Utils.castView(view, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
    llShouchangView = view;
    // Each listener sends the clicked view to onViewClicked; the debouncing base class drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only and get no click handling here.
    target.llZixun = Utils.findRequiredViewAsType(source, R.id.ll_zixun, "field 'llZixun'", LinearLayout.class);
    target.llAboutPeople = Utils.findRequiredViewAsType(source, R.id.ll_about_people, "field 'llAboutPeople'", LinearLayout.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    llFenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDoubleBtn = Utils.findRequiredViewAsType(source, R.id.ll_double_btn, "field 'llDoubleBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_xiajia, "field 'llXiajia' and method 'onViewClicked'");
    target.llXiajia = Utils.castView(view, R.id.ll_xiajia, "field 'llXiajia'", LinearLayout.class);
    llXiajiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_edit, "field 'llToEdit' and method 'onViewClicked'");
    target.llToEdit = Utils.castView(view, R.id.ll_to_edit, "field 'llToEdit'", LinearLayout.class);
    llToEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToEdit = Utils.findRequiredViewAsType(source, R.id.tv_to_edit, "field 'tvToEdit'", TextView.class);
    // tv_start_content is only a click source: no activity field receives it, so it is kept only
    // in tvStartContentView.
    view = Utils.findRequiredView(source, R.id.tv_start_content, "method 'onViewClicked'");
    tvStartContentView = view;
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
    NewHouseActivity target = this.target;
    // After this check target is cleared, so a second call throws instead of writing to an
    // activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields set in the constructor are cleared so the activity no longer holds these views
    // after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvBanner = null;
    target.rvLable = null;
    target.rvHouserType = null;
    target.rvHouseTypeExplain = null;
    target.idMapview = null;
    target.tablayout = null;
    target.rvDituzhoubian = null;
    target.rvConsult = null;
    target.rvRelatedPersonnel = null;
    target.llViewGroup = null;
    target.tvPrice = null;
    target.tvKaipanTime = null;
    target.tvAddres = null;
    target.tvLoaction = null;
    target.tvHouseName = null;
    target.tvShouchang = null;
    target.llShouchang = null;
    target.llZixun = null;
    target.llAboutPeople = null;
    target.tvToolbarOther = null;
    target.llFenxiang = null;
    target.llDoubleBtn = null;
    target.llXiajia = null;
    target.tvXiajia = null;
    target.llToEdit = null;
    target.tvToEdit = null;

    // The listeners sit on the views, not on the activity, so each one is removed explicitly and
    // the stored view is then dropped.
    llShouchangView.setOnClickListener(null);
    llShouchangView = null;
    llFenxiangView.setOnClickListener(null);
    llFenxiangView = null;
    llXiajiaView.setOnClickListener(null);
    llXiajiaView = null;
    llToEditView.setOnClickListener(null);
    llToEditView = null;
    tvStartContentView.setOnClickListener(null);
    tvStartContentView = null;
  }
}
