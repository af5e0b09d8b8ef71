/*
 * Connects RentHouseDetails to its layout: each id is looked up in the root view and stored in a
 * field. Seven of those views also get a debounced click listener that passes the tapped view to
 * target.onViewClicked. The same seven views are kept in private fields so unbind can remove their
 * listeners after the target's fields have been nulled. unbind clears every field, detaches the
 * listeners and can run only once.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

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
 * Binds the rental detail's views and sends taps on its action bar, staff, follow-up and share views to onViewClicked.
 */
public class RentHouseDetails_ViewBinding implements Unbinder {
  /**
   * The bound screen, set in the constructor and nulled on unbind, which also serves as the
   * already-unbound flag.
   */
  private RentHouseDetails target;

  /**
   * Holds the ll_to_edit view only so unbind can detach its listener; like the six fields below,
   * it is the raw View, not the cast type.
   */
  private View viewLlToEdit;

  private View viewLlShouchang;

  private View viewLlFenxiang;

  private View viewTvFangwudontaiStart;

  private View viewLlXiajia;

  private View viewTvGenjinStart;

  private View viewIvFab;

  /**
   * Binds against the whole window, so setContentView must already have run; this is the entry
   * point when the activity itself is the target.
   */
  @UiThread
  public RentHouseDetails_ViewBinding(RentHouseDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and a missing or mistyped view throws IllegalStateException
   * at that point, leaving earlier fields set and later ones null. Views without a click handler
   * use the one-step findRequiredViewAsType. Clickable views use findRequiredView and then
   * castView, so the untyped View can also receive a listener.
   */
  @UiThread
  public RentHouseDetails_ViewBinding(final RentHouseDetails target, View source) {
    this.target = target;

    // Reused for each clickable view; it only carries the view from the lookup through the cast to
    // setOnClickListener.
    View view;
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.idSellingPrice = Utils.findRequiredViewAsType(source, R.id.id_selling_price, "field 'idSellingPrice'", TextView.class);
    target.tvSellingType = Utils.findRequiredViewAsType(source, R.id.tv_selling_type, "field 'tvSellingType'", TextView.class);
    target.idHallRoom = Utils.findRequiredViewAsType(source, R.id.id_hall_room, "field 'idHallRoom'", TextView.class);
    target.idHouseArea = Utils.findRequiredViewAsType(source, R.id.id_house_area, "field 'idHouseArea'", TextView.class);
    target.idHouseFloor = Utils.findRequiredViewAsType(source, R.id.id_house_floor, "field 'idHouseFloor'", TextView.class);
    target.idHouseEleovtor = Utils.findRequiredViewAsType(source, R.id.id_house_eleovtor, "field 'idHouseEleovtor'", TextView.class);
    target.idMapview = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'idMapview'", FrameLayout.class);
    target.rvDituzhoubian = Utils.findRequiredViewAsType(source, R.id.rv_dituzhoubian, "field 'rvDituzhoubian'", RecyclerView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the method, so a failure message points at the
    // click binding too.
    view = Utils.findRequiredView(source, R.id.iv_fab, "field 'ivFab' and method 'onViewClicked'");
    target.ivFab = Utils.castView(view, R.id.iv_fab, "field 'ivFab'", ImageView.class);
    viewIvFab = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once. The tapped View is passed along so
    // onViewClicked receives the id of whichever of the seven views was hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter, not the field, so this call still
        // reaches the activity after unbind nulls this.target; only removing the listener in
        // unbind stops it.
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.idWuyeleixing = Utils.findRequiredViewAsType(source, R.id.id_wuyeleixing, "field 'idWuyeleixing'", TextView.class);
    target.idTaoneimianji = Utils.findRequiredViewAsType(source, R.id.id_taoneimianji, "field 'idTaoneimianji'", TextView.class);
    target.idOritation = Utils.findRequiredViewAsType(source, R.id.id_oritation, "field 'idOritation'", TextView.class);
    target.idZhuangxiu = Utils.findRequiredViewAsType(source, R.id.id_zhuangxiu, "field 'idZhuangxiu'", TextView.class);
    target.idTihubili = Utils.findRequiredViewAsType(source, R.id.id_tihubili, "field 'idTihubili'", TextView.class);
    target.tihuLayout = Utils.findRequiredViewAsType(source, R.id.tihu_layout, "field 'tihuLayout'", LinearLayout.class);
    target.idZuqi = Utils.findRequiredViewAsType(source, R.id.id_zuqi, "field 'idZuqi'", TextView.class);
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    target.houseDesc = Utils.findRequiredViewAsType(source, R.id.house_desc, "field 'houseDesc'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Same sequence as iv_fab: find the view, cast it to LinearLayout, remember the raw view and
    // attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_to_edit, "field 'llToEdit' and method 'onViewClicked'");
    target.llToEdit = Utils.castView(view, R.id.ll_to_edit, "field 'llToEdit'", LinearLayout.class);
    viewLlToEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
    target.llShouchang = Utils.castView(view, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
    viewLlShouchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All seven listeners call the same onViewClicked with the tapped view, so that one method
    // receives each of these ids.
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    viewLlFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding; no tap handling is wired for this view here.
    target.tvShouchang = Utils.findRequiredViewAsType(source, R.id.tv_shouchang, "field 'tvShouchang'", TextView.class);
    target.llDoubleBtn = Utils.findRequiredViewAsType(source, R.id.ll_double_btn, "field 'llDoubleBtn'", LinearLayout.class);
    // iv_call gets no click binding in this class, unlike the seven views that do.
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The listeners are attached in a different order from the private fields above, which does
    // not matter because each view is tracked separately.
    view = Utils.findRequiredView(source, R.id.ll_xiajia, "field 'llXiajia' and method 'onViewClicked'");
    target.llXiajia = Utils.castView(view, R.id.ll_xiajia, "field 'llXiajia'", LinearLayout.class);
    viewLlXiajia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.tv_genjinneiron, "field 'tvGenjinneiron'", TextView.class);
    target.llGenjinjilu = Utils.findRequiredViewAsType(source, R.id.ll_genjinjilu, "field 'llGenjinjilu'", LinearLayout.class);
    target.tvXiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    // Looked up as CircleImageView, so the layout must declare that class or a subclass at
    // iv_head; otherwise binding throws.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.ivMingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvToEdit = Utils.findRequiredViewAsType(source, R.id.tv_to_edit, "field 'tvToEdit'", TextView.class);
    target.tvGengjinFangshi = Utils.findRequiredViewAsType(source, R.id.tv_gengjin_fangshi, "field 'tvGengjinFangshi'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.tvGjTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_time, "field 'tvGjTime'", TextView.class);
    target.tvGjNextTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_next_time, "field 'tvGjNextTime'", TextView.class);
    target.tvQitianNum = Utils.findRequiredViewAsType(source, R.id.tv_qitian_num, "field 'tvQitianNum'", TextView.class);
    target.tvSanshitianNum = Utils.findRequiredViewAsType(source, R.id.tv_sanshitian_num, "field 'tvSanshitianNum'", TextView.class);
    target.tvZonNum = Utils.findRequiredViewAsType(source, R.id.tv_zon_num, "field 'tvZonNum'", TextView.class);
    // Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
    target.rvHouseState = Utils.findRequiredViewAsType(source, R.id.rv_house_state, "field 'rvHouseState'", RecyclerView.class);
    target.rvRelatedPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_related_personnel, "field 'rvRelatedPersonnel'", RecyclerView.class);
    target.llAboutPeople = Utils.findRequiredViewAsType(source, R.id.ll_about_people, "field 'llAboutPeople'", LinearLayout.class);
    // Same find, cast and listen sequence, here casting to TextView.
    view = Utils.findRequiredView(source, R.id.tv_fangwudontai_start, "field 'tvFangwudontaiStart' and method 'onViewClicked'");
    target.tvFangwudontaiStart = Utils.castView(view, R.id.tv_fangwudontai_start, "field 'tvFangwudontaiStart'", TextView.class);
    viewTvFangwudontaiStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFangwudongtai = Utils.findRequiredViewAsType(source, R.id.ll_fangwudongtai, "field 'llFangwudongtai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_genjin_start, "field 'tvGenjinStart' and method 'onViewClicked'");
    target.tvGenjinStart = Utils.castView(view, R.id.tv_genjin_start, "field 'tvGenjinStart'", TextView.class);
    viewTvGenjinStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_view_group, "field 'llViewGroup'", LinearLayout.class);
    target.idHouseFacility = Utils.findRequiredViewAsType(source, R.id.id_house_facility, "field 'idHouseFacility'", RecyclerView.class);
    // Once the constructor returns, every field that unbind clears is non-null, which unbind
    // relies on when it calls setOnClickListener on the saved views.
    target.rvGenjinImg = Utils.findRequiredViewAsType(source, R.id.rv_genjin_img, "field 'rvGenjinImg'", RecyclerView.class);
  }

  /**
   * Clears the activity's fields first, then removes each listener and drops the saved view. The
   * saved views are needed for the second step because the target fields are already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    RentHouseDetails target = this.target;
    // Guards against a second call: the first one nulled target, so repeating unbind throws
    // instead of working on a cleared object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so even if a later step threw, a retry would hit the guard
    // instead of running twice.
    this.target = null;

    // Only the activity's references are cleared here; the views themselves remain in the view
    // tree.
    target.rvBanner = null;
    target.idSellingPrice = null;
    target.tvSellingType = null;
    target.idHallRoom = null;
    target.idHouseArea = null;
    target.idHouseFloor = null;
    target.idHouseEleovtor = null;
    target.idMapview = null;
    target.rvDituzhoubian = null;
    target.tablayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    // ivFab is nulled with the other fields, but its listener is removed last, through viewIvFab.
    target.ivFab = null;
    target.tvToolbarOther = null;
    target.tvHouseTitle = null;
    target.idWuyeleixing = null;
    target.idTaoneimianji = null;
    target.idOritation = null;
    target.idZhuangxiu = null;
    target.idTihubili = null;
    target.tihuLayout = null;
    target.idZuqi = null;
    target.tvLoaction = null;
    target.houseDesc = null;
    target.tvMsg = null;
    target.llToEdit = null;
    target.llShouchang = null;
    target.llFenxiang = null;
    target.tvShouchang = null;
    target.llDoubleBtn = null;
    target.ivCall = null;
    target.tvFenxiang = null;
    target.llXiajia = null;
    target.tvGenjinneiron = null;
    target.llGenjinjilu = null;
    target.tvXiajia = null;
    target.ivHead = null;
    target.ivMingpian = null;
    target.tvZhiwei = null;
    target.tvName = null;
    target.tvToEdit = null;
    target.tvGengjinFangshi = null;
    target.tvMendian = null;
    target.tvGjTime = null;
    target.tvGjNextTime = null;
    target.tvQitianNum = null;
    target.tvSanshitianNum = null;
    target.tvZonNum = null;
    target.rvHouseState = null;
    target.rvRelatedPersonnel = null;
    target.llAboutPeople = null;
    target.tvFangwudontaiStart = null;
    target.llFangwudongtai = null;
    target.tvGenjinStart = null;
    target.llViewGroup = null;
    target.idHouseFacility = null;
    target.rvGenjinImg = null;

    // Removing the listeners stops the captured target from receiving taps after unbind; without
    // this step the anonymous listeners still hold the activity and would call onViewClicked.
    viewLlToEdit.setOnClickListener(null);
    viewLlToEdit = null;
    viewLlShouchang.setOnClickListener(null);
    viewLlShouchang = null;
    viewLlFenxiang.setOnClickListener(null);
    viewLlFenxiang = null;
    viewTvFangwudontaiStart.setOnClickListener(null);
    viewTvFangwudontaiStart = null;
    viewLlXiajia.setOnClickListener(null);
    viewLlXiajia = null;
    viewTvGenjinStart.setOnClickListener(null);
    viewTvGenjinStart = null;
    // The fab's listener is attached first in the constructor but removed last; the order among
    // the seven does not matter, since each view is handled on its own.
    viewIvFab.setOnClickListener(null);
    viewIvFab = null;
  }
}
