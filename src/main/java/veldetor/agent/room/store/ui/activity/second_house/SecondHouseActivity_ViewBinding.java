/*
 * Connects a SecondHouseActivity to the views of its inflated layout. The constructor looks up
 * each layout id under a root view, casts it to the declared widget type and stores it in the
 * matching activity field. It also hooks seven of those views to the activity's single
 * onViewClicked handler. The object keeps the target and the seven clicked views so that unbind
 * can later clear every activity field and detach each click listener. Construction must happen
 * after the activity's layout is in place, and unbind can succeed only once per instance.
 */
package veldetor.agent.room.store.ui.activity.second_house;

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

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

/**
 * Acts as the Unbinder for one activity instance; its state is live from construction until
 * unbind, after which target is null and any further unbind fails.
 */
public class SecondHouseActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind reads it, throws when it is already null, and then
   * clears it.
   */
  private SecondHouseActivity target;

  /**
   * Each of the seven view fields below keeps one clickable view apart from the activity's own
   * field, so unbind can still remove its listener after the activity's reference has been set to
   * null.
   */
  private View viewTvGenjinStart;

  private View viewLlShouchang;

  private View viewLlFenxiang;

  private View viewIvFab;

  private View viewTvFangwudontaiStart;

  private View viewLlXiajia;

  private View viewLlToEdit;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; called before the content view is set, the first required lookup would throw because
   * no layout views exist yet.
   */
  @UiThread
  public SecondHouseActivity_ViewBinding(SecondHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in order, one field per statement; an id that is absent under source, or whose view is
   * not of the requested class, stops binding with an exception whose message contains the quoted
   * field description, and fields assigned before that point stay set.
   */
  @UiThread
  public SecondHouseActivity_ViewBinding(final SecondHouseActivity target, View source) {
    this.target = target;

    // Reused scratch slot for the views that need both a typed field and a click listener; each
    // such block overwrites it before use.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerView.class);
    target.idMapview = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'idMapview'", FrameLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.rvDituzhoubian = Utils.findRequiredViewAsType(source, R.id.rv_dituzhoubian, "field 'rvDituzhoubian'", RecyclerView.class);
    target.rvRelatedPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_related_personnel, "field 'rvRelatedPersonnel'", RecyclerView.class);
    target.llViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_view_group, "field 'llViewGroup'", LinearLayout.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.rvGenjinImg = Utils.findRequiredViewAsType(source, R.id.rv_genjin_img, "field 'rvGenjinImg'", RecyclerView.class);
    // The plain lookup returns an untyped View so the same object can both be cast into the field
    // and receive a listener; the description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_genjin_start, "field 'tvGenjinStart' and method 'onViewClicked'");
    target.tvGenjinStart = Utils.castView(view, R.id.tv_genjin_start, "field 'tvGenjinStart'", TextView.class);
    // Saved here because unbind needs this exact view to detach the listener, independently of the
    // activity field.
    viewTvGenjinStart = view;
    // ButterKnife's debouncing listener ignores a repeat click that lands before the main thread
    // has handled the first one, so a fast double tap reaches onViewClicked once; the anonymous
    // class captures target, which is why unbind later removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views share this one handler, so onViewClicked receives the clicked
        // view and must tell the seven apart from v itself.
        target.onViewClicked(v);
      }
    });
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.idSellingPrice = Utils.findRequiredViewAsType(source, R.id.id_selling_price, "field 'idSellingPrice'", TextView.class);
    target.idHallRoom = Utils.findRequiredViewAsType(source, R.id.id_hall_room, "field 'idHallRoom'", TextView.class);
    target.idHouseArea = Utils.findRequiredViewAsType(source, R.id.id_house_area, "field 'idHouseArea'", TextView.class);
    target.idPriceUtit = Utils.findRequiredViewAsType(source, R.id.id_price_utit, "field 'idPriceUtit'", TextView.class);
    target.idHouseOrientation = Utils.findRequiredViewAsType(source, R.id.id_house_orientation, "field 'idHouseOrientation'", TextView.class);
    target.idHouseDecorate = Utils.findRequiredViewAsType(source, R.id.id_house_decorate, "field 'idHouseDecorate'", TextView.class);
    target.idHouseUse = Utils.findRequiredViewAsType(source, R.id.id_house_use, "field 'idHouseUse'", TextView.class);
    target.idHouseSellTime = Utils.findRequiredViewAsType(source, R.id.id_house_sell_time, "field 'idHouseSellTime'", TextView.class);
    target.idHouseFloor = Utils.findRequiredViewAsType(source, R.id.id_house_floor, "field 'idHouseFloor'", TextView.class);
    target.idHouseEleovtor = Utils.findRequiredViewAsType(source, R.id.id_house_eleovtor, "field 'idHouseEleovtor'", TextView.class);
    target.idHouseAge = Utils.findRequiredViewAsType(source, R.id.id_house_age, "field 'idHouseAge'", TextView.class);
    target.idHouseAreaSmall = Utils.findRequiredViewAsType(source, R.id.id_house_area_small, "field 'idHouseAreaSmall'", TextView.class);
    target.idHouseTihu = Utils.findRequiredViewAsType(source, R.id.id_house_tihu, "field 'idHouseTihu'", TextView.class);
    target.idHouseBuildingAge = Utils.findRequiredViewAsType(source, R.id.id_house_building_age, "field 'idHouseBuildingAge'", TextView.class);
    target.idHouseCanquan = Utils.findRequiredViewAsType(source, R.id.id_house_canquan, "field 'idHouseCanquan'", TextView.class);
    target.tvLoaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tvLoaction'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.houseDesc = Utils.findRequiredViewAsType(source, R.id.house_desc, "field 'houseDesc'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivMingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    // The listener sits on the LinearLayout ll_shouchang, while tv_shouchang, bound later, is a
    // plain field with no listener of its own; ll_fenxiang and tv_fenxiang below follow the same
    // split.
    view = Utils.findRequiredView(source, R.id.ll_shouchang, "field 'llShouchang' and method 'onViewClicked'");
    target.llShouchang = Utils.castView(view, R.id.ll_shouchang, "field 'llShouchang'", LinearLayout.class);
    viewLlShouchang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    viewLlFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAboutPeople = Utils.findRequiredViewAsType(source, R.id.ll_about_people, "field 'llAboutPeople'", LinearLayout.class);
    target.tvGengjinFangshi = Utils.findRequiredViewAsType(source, R.id.tv_gengjin_fangshi, "field 'tvGengjinFangshi'", TextView.class);
    target.tvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.tv_genjinneiron, "field 'tvGenjinneiron'", TextView.class);
    target.tvGjNextTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_next_time, "field 'tvGjNextTime'", TextView.class);
    target.tvGjTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_time, "field 'tvGjTime'", TextView.class);
    target.tvShouchang = Utils.findRequiredViewAsType(source, R.id.tv_shouchang, "field 'tvShouchang'", TextView.class);
    // iv_fab is the only ImageView given a listener; iv_call and iv_mingpian above are bound as
    // plain fields without one.
    view = Utils.findRequiredView(source, R.id.iv_fab, "field 'ivFab' and method 'onViewClicked'");
    target.ivFab = Utils.castView(view, R.id.iv_fab, "field 'ivFab'", ImageView.class);
    viewIvFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGenjinjilu = Utils.findRequiredViewAsType(source, R.id.ll_genjinjilu, "field 'llGenjinjilu'", LinearLayout.class);
    target.tvJiangli = Utils.findRequiredViewAsType(source, R.id.tv_jiangli, "field 'tvJiangli'", TextView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fangwudontai_start, "field 'tvFangwudontaiStart' and method 'onViewClicked'");
    target.tvFangwudontaiStart = Utils.castView(view, R.id.tv_fangwudontai_start, "field 'tvFangwudontaiStart'", TextView.class);
    viewTvFangwudontaiStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQitianNum = Utils.findRequiredViewAsType(source, R.id.tv_qitian_num, "field 'tvQitianNum'", TextView.class);
    target.tvSanshitianNum = Utils.findRequiredViewAsType(source, R.id.tv_sanshitian_num, "field 'tvSanshitianNum'", TextView.class);
    target.tvZonNum = Utils.findRequiredViewAsType(source, R.id.tv_zon_num, "field 'tvZonNum'", TextView.class);
    target.rvHouseState = Utils.findRequiredViewAsType(source, R.id.rv_house_state, "field 'rvHouseState'", RecyclerView.class);
    target.tvMsgXqjs = Utils.findRequiredViewAsType(source, R.id.tv_msg_xqjs, "field 'tvMsgXqjs'", TextView.class);
    target.tvMsgFjxx = Utils.findRequiredViewAsType(source, R.id.tv_msg_fjxx, "field 'tvMsgFjxx'", TextView.class);
    target.tvMsgFyys = Utils.findRequiredViewAsType(source, R.id.tv_msg_fyys, "field 'tvMsgFyys'", TextView.class);
    target.tvMsgYzxt = Utils.findRequiredViewAsType(source, R.id.tv_msg_yzxt, "field 'tvMsgYzxt'", TextView.class);
    target.tvMsgSfxq = Utils.findRequiredViewAsType(source, R.id.tv_msg_sfxq, "field 'tvMsgSfxq'", TextView.class);
    target.llFangwudongtai = Utils.findRequiredViewAsType(source, R.id.ll_fangwudongtai, "field 'llFangwudongtai'", LinearLayout.class);
    target.llDoubleBtn = Utils.findRequiredViewAsType(source, R.id.ll_double_btn, "field 'llDoubleBtn'", LinearLayout.class);
    // Here too the listener goes on the LinearLayout ll_xiajia, and tv_xiajia, bound just after,
    // is a plain field.
    view = Utils.findRequiredView(source, R.id.ll_xiajia, "field 'llXiajia' and method 'onViewClicked'");
    target.llXiajia = Utils.castView(view, R.id.ll_xiajia, "field 'llXiajia'", LinearLayout.class);
    viewLlXiajia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXiajia = Utils.findRequiredViewAsType(source, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    // Last of the seven clickable bindings; the seven saved-view fields and the seven
    // setOnClickListener(null) calls in unbind must stay in step with these blocks.
    view = Utils.findRequiredView(source, R.id.ll_to_edit, "field 'llToEdit' and method 'onViewClicked'");
    target.llToEdit = Utils.castView(view, R.id.ll_to_edit, "field 'llToEdit'", LinearLayout.class);
    viewLlToEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reaching the end of the constructor means every listed id was found with the expected type.
    target.tvToEdit = Utils.findRequiredViewAsType(source, R.id.tv_to_edit, "field 'tvToEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is
    // nulled below.
    SecondHouseActivity target = this.target;
    // A second call finds null here and throws, so each binder can be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binder spent before doing the clearing work, so the check above rejects any
    // repeat call.
    this.target = null;

    // Nulls every view field set by the constructor, dropping the activity's references to the
    // layout's widgets; code in the activity that reads these fields after unbind gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvBanner = null;
    target.idMapview = null;
    target.tablayout = null;
    target.rvDituzhoubian = null;
    target.rvRelatedPersonnel = null;
    target.llViewGroup = null;
    target.tvToolbarOther = null;
    target.rvGenjinImg = null;
    target.tvGenjinStart = null;
    target.tvHouseTitle = null;
    target.idSellingPrice = null;
    target.idHallRoom = null;
    target.idHouseArea = null;
    target.idPriceUtit = null;
    target.idHouseOrientation = null;
    target.idHouseDecorate = null;
    target.idHouseUse = null;
    target.idHouseSellTime = null;
    target.idHouseFloor = null;
    target.idHouseEleovtor = null;
    target.idHouseAge = null;
    target.idHouseAreaSmall = null;
    target.idHouseTihu = null;
    target.idHouseBuildingAge = null;
    target.idHouseCanquan = null;
    target.tvLoaction = null;
    target.tvMsg = null;
    target.houseDesc = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvMendian = null;
    target.ivCall = null;
    target.ivMingpian = null;
    target.llShouchang = null;
    target.llFenxiang = null;
    target.llAboutPeople = null;
    target.tvGengjinFangshi = null;
    target.tvGenjinneiron = null;
    target.tvGjNextTime = null;
    target.tvGjTime = null;
    target.tvShouchang = null;
    target.ivFab = null;
    target.llGenjinjilu = null;
    target.tvJiangli = null;
    target.tvFenxiang = null;
    target.tvFangwudontaiStart = null;
    target.tvQitianNum = null;
    target.tvSanshitianNum = null;
    target.tvZonNum = null;
    target.rvHouseState = null;
    target.tvMsgXqjs = null;
    target.tvMsgFjxx = null;
    target.tvMsgFyys = null;
    target.tvMsgYzxt = null;
    target.tvMsgSfxq = null;
    target.llFangwudongtai = null;
    target.llDoubleBtn = null;
    target.llXiajia = null;
    target.tvXiajia = null;
    target.llToEdit = null;
    target.tvToEdit = null;

    // Listeners are removed through the saved views rather than the activity fields, which are
    // already null at this point; removing them also drops each anonymous listener's captured
    // reference to the activity.
    viewTvGenjinStart.setOnClickListener(null);
    viewTvGenjinStart = null;
    viewLlShouchang.setOnClickListener(null);
    viewLlShouchang = null;
    viewLlFenxiang.setOnClickListener(null);
    viewLlFenxiang = null;
    viewIvFab.setOnClickListener(null);
    viewIvFab = null;
    viewTvFangwudontaiStart.setOnClickListener(null);
    viewTvFangwudontaiStart = null;
    viewLlXiajia.setOnClickListener(null);
    viewLlXiajia = null;
    viewLlToEdit.setOnClickListener(null);
    viewLlToEdit = null;
  }
}
