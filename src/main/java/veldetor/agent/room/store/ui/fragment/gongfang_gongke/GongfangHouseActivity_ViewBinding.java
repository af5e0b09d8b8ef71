/*
 * Binds GongfangHouseActivity's many view fields, from the banner list and price details to the
 * toolbar and the lists near the end, to views in its layout, and routes taps on four views to the
 * activity's onViewClicked. The one-argument constructor resolves everything against the window's
 * decor view. The two-argument form accepts any root that contains the ids. The binding is built
 * once with a live activity and torn down with unbind, which clears the activity's fields, removes
 * the listeners and rejects a second call.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import veldetor.agent.room.store.view.CircleImageView;

import veldetor.agent.room.store.R;

/**
 * Implementing Unbinder lets the owner drop every binding here with one call, without knowing the
 * field list.
 */
public class GongfangHouseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private GongfangHouseActivity target;

  /**
   * Kept only so unbind can remove the click listeners; llToEditView is the one clickable view the
   * activity has no field for.
   */
  private View llToEditView;
  private View llShouchangView;
  private View tvGenjinStartView;
  private View ivFabView;

  /**
   * Searches the decor view, so it only works after setContentView has attached the layout; called
   * earlier, the first required lookup throws IllegalStateException.
   */
  @UiThread
  public GongfangHouseActivity_ViewBinding(GongfangHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if its id is absent from source or the view
   * has another type, with the quoted field name in the message, so a layout change surfaces at
   * bind time rather than as a later null pointer.
   */
  @UiThread
  public GongfangHouseActivity_ViewBinding(final GongfangHouseActivity target, View source) {
    this.target = target;

    View view;
    // Binding stops at the first lookup that fails, so the fields after it are never set.
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.idSellingPrice = Utils.findRequiredViewAsType(source, R.id.id_selling_price, "field 'idSellingPrice'", TextView.class);
    target.idPriceUtit = Utils.findRequiredViewAsType(source, R.id.id_price_utit, "field 'idPriceUtit'", TextView.class);
    target.idHallRoom = Utils.findRequiredViewAsType(source, R.id.id_hall_room, "field 'idHallRoom'", TextView.class);
    target.idHouseArea = Utils.findRequiredViewAsType(source, R.id.id_house_area, "field 'idHouseArea'", TextView.class);
    target.idHouseFloor = Utils.findRequiredViewAsType(source, R.id.id_house_floor, "field 'idHouseFloor'", TextView.class);
    target.idHouseOrientation = Utils.findRequiredViewAsType(source, R.id.id_house_orientation, "field 'idHouseOrientation'", TextView.class);
    // idMapview is checked as a FrameLayout, so the layout element must be a FrameLayout or a
    // subclass; any other container fails the cast.
    target.idMapview = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'idMapview'", FrameLayout.class);
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    // tablayout must be an XTabLayout from that third-party library, not another TabLayout class,
    // or the type check fails.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.rvDituzhoubian = Utils.findRequiredViewAsType(source, R.id.rv_dituzhoubian, "field 'rvDituzhoubian'", RecyclerView.class);
    target.idHouseEleovtor = Utils.findRequiredViewAsType(source, R.id.id_house_eleovtor, "field 'idHouseEleovtor'", TextView.class);
    target.idHouseDecorate = Utils.findRequiredViewAsType(source, R.id.id_house_decorate, "field 'idHouseDecorate'", TextView.class);
    target.idHouseAge = Utils.findRequiredViewAsType(source, R.id.id_house_age, "field 'idHouseAge'", TextView.class);
    target.idHouseType = Utils.findRequiredViewAsType(source, R.id.id_house_type, "field 'idHouseType'", TextView.class);
    target.idHouseOwnership = Utils.findRequiredViewAsType(source, R.id.id_house_ownership, "field 'idHouseOwnership'", TextView.class);
    target.idHouseUse = Utils.findRequiredViewAsType(source, R.id.id_house_use, "field 'idHouseUse'", TextView.class);
    target.idHouseSellTime = Utils.findRequiredViewAsType(source, R.id.id_house_sell_time, "field 'idHouseSellTime'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivMingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    target.idHouseAreaSmall = Utils.findRequiredViewAsType(source, R.id.id_house_area_small, "field 'idHouseAreaSmall'", TextView.class);
    target.idHouseHeating = Utils.findRequiredViewAsType(source, R.id.id_house_heating, "field 'idHouseHeating'", TextView.class);
    target.idHouseTihu = Utils.findRequiredViewAsType(source, R.id.id_house_tihu, "field 'idHouseTihu'", TextView.class);
    target.idHouseCanquan = Utils.findRequiredViewAsType(source, R.id.id_house_canquan, "field 'idHouseCanquan'", TextView.class);
    target.idHouseCanquanShu = Utils.findRequiredViewAsType(source, R.id.id_house_canquan_shu, "field 'idHouseCanquanShu'", TextView.class);
    target.idHouseIsPledge = Utils.findRequiredViewAsType(source, R.id.id_house_is_pledge, "field 'idHouseIsPledge'", TextView.class);
    target.idHouseBuildingAge = Utils.findRequiredViewAsType(source, R.id.id_house_building_age, "field 'idHouseBuildingAge'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRelatedPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_related_personnel, "field 'rvRelatedPersonnel'", RecyclerView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.llAboutPeople = Utils.findRequiredViewAsType(source, R.id.ll_about_people, "field 'llAboutPeople'", LinearLayout.class);
    target.llFenxiang = Utils.findRequiredViewAsType(source, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    target.tvShouchang = Utils.findRequiredViewAsType(source, R.id.tv_shouchang, "field 'tvShouchang'", TextView.class);
    target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'tvJiangli'", TextView.class);
    target.llGenjinjilu = Utils.findRequiredViewAsType(source, R.id.ll_genjinjilu, "field 'llGenjinjilu'", LinearLayout.class);
    // ivHead must be the app's own CircleImageView class in the layout.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.tvGengjinFangshi = Utils.findRequiredViewAsType(source, R.id.tv_gengjin_fangshi, "field 'tvGengjinFangshi'", TextView.class);
    target.tvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.tv_genjinneiron, "field 'tvGenjinneiron'", TextView.class);
    target.tvGjNextTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_next_time, "field 'tvGjNextTime'", TextView.class);
    target.rvGenjinImg = Utils.findRequiredViewAsType(source, R.id.rv_genjin_img, "field 'rvGenjinImg'", RecyclerView.class);
    target.tvGjTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_time, "field 'tvGjTime'", TextView.class);
    target.llViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_view_group, "field 'llViewGroup'", LinearLayout.class);
    // This view gets a listener but no field, so the activity can react to its taps but cannot
    // reach it through this binding.
    view = Utils.findRequiredView(source, R.id.ll_to_edit, "method 'onViewClicked'");
    llToEditView = view;
    // DebouncingOnClickListener ignores a tap until the previous debounced tap has been handled
    // and re-enabled on the main thread, so a quick double tap on any of these views triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the tapped view, so the activity
        // tells the sources apart only by that view.
        target.onViewClicked(p0);
      }
    });
    // For a view used both ways, findRequiredView fetches it once and castView checks its type,
    // then the same object is stored on the activity and kept here.
    view = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
    target.llShouchang = Utils.castView(view, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
    llShouchangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_genjin_start, "field 'tvGenjinStart' and method 'onViewClicked'");
    target.tvGenjinStart = Utils.castView(view, R.id.tv_genjin_start, "field 'tvGenjinStart'", TextView.class);
    tvGenjinStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fab, "field 'ivFab' and method 'onViewClicked'");
    target.ivFab = Utils.castView(view, R.id.iv_fab, "field 'ivFab'", ImageView.class);
    ivFabView = view;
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
    GongfangHouseActivity target = this.target;
    // A second unbind throws instead of passing silently, because the listener references below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared at once, so the check above rejects any later call.
    this.target = null;

    // Clearing the activity's fields releases its hold on the view hierarchy; activity code that
    // reads these fields after unbind sees null.
    target.ivFab = null;
    target.rvBanner = null;
    target.tvHouseTitle = null;
    target.idSellingPrice = null;
    target.idPriceUtit = null;
    target.idHallRoom = null;
    target.idHouseArea = null;
    target.idHouseFloor = null;
    target.idHouseOrientation = null;
    target.idMapview = null;
    target.tvLoaction = null;
    target.tablayout = null;
    target.rvDituzhoubian = null;
    target.idHouseEleovtor = null;
    target.idHouseDecorate = null;
    target.idHouseAge = null;
    target.idHouseType = null;
    target.idHouseOwnership = null;
    target.idHouseUse = null;
    target.idHouseSellTime = null;
    target.ivCall = null;
    target.ivMingpian = null;
    target.idHouseAreaSmall = null;
    target.idHouseHeating = null;
    target.idHouseTihu = null;
    target.idHouseCanquan = null;
    target.idHouseCanquanShu = null;
    target.idHouseIsPledge = null;
    target.idHouseBuildingAge = null;
    target.toolbarTitle = null;
    target.tvToolbarOther = null;
    target.toolbar = null;
    target.rvRelatedPersonnel = null;
    target.tvZhiwei = null;
    target.tvName = null;
    target.tvMsg = null;
    target.llAboutPeople = null;
    target.llShouchang = null;
    target.llFenxiang = null;
    target.tvShouchang = null;
    target.tvJiangli = null;
    target.tvGenjinStart = null;
    target.llGenjinjilu = null;
    target.ivHead = null;
    target.tvMendian = null;
    target.tvGengjinFangshi = null;
    target.tvGenjinneiron = null;
    target.tvGjNextTime = null;
    target.rvGenjinImg = null;
    target.tvGjTime = null;
    target.llViewGroup = null;

    // Each listener's anonymous class captured the activity, so removing it cuts the link from the
    // views back to the activity before this binding drops its own references.
    llToEditView.setOnClickListener(null);
    llToEditView = null;
    llShouchangView.setOnClickListener(null);
    llShouchangView = null;
    tvGenjinStartView.setOnClickListener(null);
    tvGenjinStartView = null;
    ivFabView.setOnClickListener(null);
    ivFabView = null;
  }
}
