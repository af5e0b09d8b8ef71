/*
 * Binds NewHouseContentActivity's view fields to views in its layout and clears them again later.
 * The one-argument constructor does every lookup under the window's decor view. The two-argument
 * one does the lookups by R.id, and each fails if its view is missing or has another type. unbind
 * drops the activity reference and nulls every bound field, and it may run only once.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class NewHouseContentActivity_ViewBinding implements Unbinder {
  /**
   * Set only between binding and unbind; once it is null, the bindings count as cleared.
   */
  private NewHouseContentActivity target;

  @UiThread
  public NewHouseContentActivity_ViewBinding(NewHouseContentActivity target) {
    // The decor view is the window's root, so setContentView has to have run already for the
    // lookups to find the layout's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHouseContentActivity_ViewBinding(NewHouseContentActivity target, View source) {
    this.target = target;

    // Each lookup finds a view by id under source and casts it to the given class. The quoted
    // field name only labels the error raised when the view is absent or of a different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.tvAsName = Utils.findRequiredViewAsType(source, R.id.tv_as_name, "field 'tvAsName'", TextView.class);
    target.tvHouseMsg = Utils.findRequiredViewAsType(source, R.id.tv_house_msg, "field 'tvHouseMsg'", TextView.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'llLayout1'", LinearLayout.class);
    target.tvLvhualv = Utils.findRequiredViewAsType(source, R.id.tv_lvhualv, "field 'tvLvhualv'", TextView.class);
    target.tvNadiTime = Utils.findRequiredViewAsType(source, R.id.tv_nadi_time, "field 'tvNadiTime'", TextView.class);
    target.tvJianzhuLeixing = Utils.findRequiredViewAsType(source, R.id.tv_jianzhu_leixing, "field 'tvJianzhuLeixing'", TextView.class);
    target.tvChanquannianxian = Utils.findRequiredViewAsType(source, R.id.tv_chanquannianxian, "field 'tvChanquannianxian'", TextView.class);
    target.tvRongjilv = Utils.findRequiredViewAsType(source, R.id.tv_rongjilv, "field 'tvRongjilv'", TextView.class);
    target.tvCheweiMsg = Utils.findRequiredViewAsType(source, R.id.tv_chewei_msg, "field 'tvCheweiMsg'", TextView.class);
    target.tvZhandiArea = Utils.findRequiredViewAsType(source, R.id.tv_zhandi_area, "field 'tvZhandiArea'", TextView.class);
    target.tvDianti = Utils.findRequiredViewAsType(source, R.id.tv_dianti, "field 'tvDianti'", TextView.class);
    target.tvHuNum = Utils.findRequiredViewAsType(source, R.id.tv_hu_num, "field 'tvHuNum'", TextView.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_2, "field 'llLayout2'", LinearLayout.class);
    target.tvGongshui = Utils.findRequiredViewAsType(source, R.id.tv_gongshui, "field 'tvGongshui'", TextView.class);
    target.tvGongdian = Utils.findRequiredViewAsType(source, R.id.tv_gongdian, "field 'tvGongdian'", TextView.class);
    target.tvGongnuan = Utils.findRequiredViewAsType(source, R.id.tv_gongnuan, "field 'tvGongnuan'", TextView.class);
    target.tvRanqi = Utils.findRequiredViewAsType(source, R.id.tv_ranqi, "field 'tvRanqi'", TextView.class);
    target.tvWuye = Utils.findRequiredViewAsType(source, R.id.tv_wuye, "field 'tvWuye'", TextView.class);
    target.tvWuyefei = Utils.findRequiredViewAsType(source, R.id.tv_wuyefei, "field 'tvWuyefei'", TextView.class);
    target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout_3, "field 'llLayout3'", LinearLayout.class);
    target.rvKaipanTime = Utils.findRequiredViewAsType(source, R.id.rv_kaipan_time, "field 'rvKaipanTime'", RecyclerView.class);
    target.llLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_layout_4, "field 'llLayout4'", LinearLayout.class);
    target.rvYushou = Utils.findRequiredViewAsType(source, R.id.rv_yushou, "field 'rvYushou'", RecyclerView.class);
    target.llLayout5 = Utils.findRequiredViewAsType(source, R.id.ll_layout_5, "field 'llLayout5'", LinearLayout.class);
    // Fields are assigned directly on the activity, so the bound fields there cannot be private.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvYouhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tvYouhui'", TextView.class);
    target.tvZuizao = Utils.findRequiredViewAsType(source, R.id.tv_zuizao, "field 'tvZuizao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and this.target is nulled first, so a second call finds
    // null and throws instead of clearing again.
    NewHouseContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be released while the activity object itself lives
    // on; any code that reads these fields after unbind gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.tvAsName = null;
    target.tvHouseMsg = null;
    target.llLayout1 = null;
    target.tvLvhualv = null;
    target.tvNadiTime = null;
    target.tvJianzhuLeixing = null;
    target.tvChanquannianxian = null;
    target.tvRongjilv = null;
    target.tvCheweiMsg = null;
    target.tvZhandiArea = null;
    target.tvDianti = null;
    target.tvHuNum = null;
    target.llLayout2 = null;
    target.tvGongshui = null;
    target.tvGongdian = null;
    target.tvGongnuan = null;
    target.tvRanqi = null;
    target.tvWuye = null;
    target.tvWuyefei = null;
    target.llLayout3 = null;
    target.rvKaipanTime = null;
    target.llLayout4 = null;
    target.rvYushou = null;
    target.llLayout5 = null;
    target.scrollView = null;
    target.tvYouhui = null;
    target.tvZuizao = null;
  }
}
