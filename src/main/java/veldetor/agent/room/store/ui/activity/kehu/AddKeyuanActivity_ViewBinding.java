/*
 * Binds the views of AddKeyuanActivity's layout to the activity's fields and sends taps on five
 * text views to its onViewClicked(View) handler. The constructor finds each view by id, casts it
 * to the field's declared type and stores it on the target. Views that also get a click listener
 * are kept in private fields here so that unbind can detach them later. unbind undoes all of this
 * and can run only once for each binding.
 */
package veldetor.agent.room.store.ui.activity.kehu;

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

public class AddKeyuanActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AddKeyuanActivity target;

  /**
   * These five views are kept only so that unbind can remove their click listeners. The activity
   * fields hold the same objects, cast to TextView.
   */
  private View tvSelectDengjiView;
  private View tvSelectLaiyuanView;
  private View tvSelectZhuangtaiView;
  private View tvCityView;
  private View tvSubmitView;

  @UiThread
  public AddKeyuanActivity_ViewBinding(AddKeyuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddKeyuanActivity_ViewBinding(final AddKeyuanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted string names the field in that error message.
    target.rvHuxin = Utils.findRequiredViewAsType(source, R.id.rv_huxin, "field 'rvHuxin'", RecyclerView.class);
    target.rvYontu = Utils.findRequiredViewAsType(source, R.id.rv_yontu, "field 'rvYontu'", RecyclerView.class);
    target.rvZhuangxiu = Utils.findRequiredViewAsType(source, R.id.rv_zhuangxiu, "field 'rvZhuangxiu'", RecyclerView.class);
    target.rvLoucen = Utils.findRequiredViewAsType(source, R.id.rv_loucen, "field 'rvLoucen'", RecyclerView.class);
    target.tvPriceDanwei = Utils.findRequiredViewAsType(source, R.id.tv_price_danwei, "field 'tvPriceDanwei'", TextView.class);
    target.rvSex = Utils.findRequiredViewAsType(source, R.id.rv_sex, "field 'rvSex'", RecyclerView.class);
    target.rvYixiang = Utils.findRequiredViewAsType(source, R.id.rv_yixiang, "field 'rvYixiang'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A view that is both a field and a click target is found once as a plain View, cast for the
    // field, then kept for unbinding. Its description names both uses, so a lookup error points at
    // either one.
    view = Utils.findRequiredView(source, R.id.tv_select_dengji, "field 'tvSelectDengji' and method 'onViewClicked'");
    target.tvSelectDengji = Utils.castView(view, R.id.tv_select_dengji, "field 'tvSelectDengji'", TextView.class);
    tvSelectDengjiView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the first one has been
    // handled, so one tap gives one onViewClicked call. The activity tells the five click sources
    // apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_laiyuan, "field 'tvSelectLaiyuan' and method 'onViewClicked'");
    target.tvSelectLaiyuan = Utils.castView(view, R.id.tv_select_laiyuan, "field 'tvSelectLaiyuan'", TextView.class);
    tvSelectLaiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_zhuangtai, "field 'tvSelectZhuangtai' and method 'onViewClicked'");
    target.tvSelectZhuangtai = Utils.castView(view, R.id.tv_select_zhuangtai, "field 'tvSelectZhuangtai'", TextView.class);
    tvSelectZhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    target.etZonjia1 = Utils.findRequiredViewAsType(source, R.id.et_zonjia1, "field 'etZonjia1'", EditText.class);
    target.etZonjia2 = Utils.findRequiredViewAsType(source, R.id.et_zonjia2, "field 'etZonjia2'", EditText.class);
    target.etMianji1 = Utils.findRequiredViewAsType(source, R.id.et_mianji1, "field 'etMianji1'", EditText.class);
    target.etMianji2 = Utils.findRequiredViewAsType(source, R.id.et_mianji2, "field 'etMianji2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.feedBackText = Utils.findRequiredViewAsType(source, R.id.feed_back_text, "field 'feedBackText'", EditText.class);
    target.feedBackCount = Utils.findRequiredViewAsType(source, R.id.feed_back_count, "field 'feedBackCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else. A repeated call
    // then hits the IllegalStateException instead of clearing the fields a second time.
    AddKeyuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.rvHuxin = null;
    target.rvYontu = null;
    target.rvZhuangxiu = null;
    target.rvLoucen = null;
    target.tvPriceDanwei = null;
    target.rvSex = null;
    target.rvYixiang = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSelectDengji = null;
    target.tvSelectLaiyuan = null;
    target.tvSelectZhuangtai = null;
    target.tvCity = null;
    target.etHouseName = null;
    target.etZonjia1 = null;
    target.etZonjia2 = null;
    target.etMianji1 = null;
    target.etMianji2 = null;
    target.tvSubmit = null;
    target.feedBackText = null;
    target.feedBackCount = null;

    // Each anonymous listener holds the activity, so it is removed from its view before that view
    // reference is released.
    tvSelectDengjiView.setOnClickListener(null);
    tvSelectDengjiView = null;
    tvSelectLaiyuanView.setOnClickListener(null);
    tvSelectLaiyuanView = null;
    tvSelectZhuangtaiView.setOnClickListener(null);
    tvSelectZhuangtaiView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
