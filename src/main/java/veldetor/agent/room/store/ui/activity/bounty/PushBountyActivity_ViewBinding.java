/*
 * Attaches PushBountyActivity's views to its fields and routes eleven clickable views to its
 * single onViewClicked(View) handler. The constructor looks up each id in the given root view and
 * assigns a typed field on the activity. For each clickable id it also keeps the raw view in a
 * private field of this binding. unbind first nulls the activity's fields, then uses those private
 * fields to remove the listeners. Construction must follow the activity's setContentView, and
 * unbind may be called only once.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.view.View;
import android.widget.EditText;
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

import com.suke.widget.SwitchButton;

import veldetor.agent.room.store.R;

public class PushBountyActivity_ViewBinding implements Unbinder {
  private PushBountyActivity target;

  /**
   * Raw references to each view that gets a click listener, kept so that unbind can detach the
   * listeners after the activity's fields are cleared; the last two have no matching activity
   * field at all.
   */
  private View zushouYixiangLlView;
  private View cityLlView;
  private View houseNameLlView;
  private View xsmsLlView;
  private View tigonCheckedLlView;
  private View chengjiaoCheckedLlView;
  private View chengjiaoJineCheckedView;
  private View chengjiaoBiliCheckedView;
  private View loginBtnView;
  private View chengjiaoBiliCheckedLlView;
  private View chengjiaoJineCheckedLlView;

  @UiThread
  public PushBountyActivity_ViewBinding(PushBountyActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushBountyActivity_ViewBinding(final PushBountyActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idZushouYixiangTv = Utils.findRequiredViewAsType(source, R.id.id_zushou_yixiang_tv, "field 'idZushouYixiangTv'", TextView.class);
    // Reused for each clickable id: it is looked up once untyped, cast for the activity field,
    // then kept as a plain View for later listener removal.
    View view;
    // The description names both the field and the handler, so a missing id reports which binding
    // failed; findRequiredView throws rather than returning null.
    view = Utils.findRequiredView(source, R.id.id_zushou_yixiang_ll, "field 'idZushouYixiangLl' and method 'onViewClicked'");
    target.idZushouYixiangLl = Utils.castView(view, R.id.id_zushou_yixiang_ll, "field 'idZushouYixiangLl'", LinearLayout.class);
    zushouYixiangLlView = view;
    // Each clickable view forwards to the same onViewClicked, and the view passed in is the only
    // thing that shows which of the eleven fired; the debouncing listener filters out rapid
    // repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idCityTv = Utils.findRequiredViewAsType(source, R.id.id_city_tv, "field 'idCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_city_ll, "field 'idCityLl' and method 'onViewClicked'");
    target.idCityLl = Utils.castView(view, R.id.id_city_ll, "field 'idCityLl'", LinearLayout.class);
    cityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_house_name_ll, "field 'idHouseNameLl' and method 'onViewClicked'");
    target.idHouseNameLl = Utils.castView(view, R.id.id_house_name_ll, "field 'idHouseNameLl'", LinearLayout.class);
    houseNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.etArea1 = Utils.findRequiredViewAsType(source, R.id.et_area1, "field 'etArea1'", EditText.class);
    target.etArea2 = Utils.findRequiredViewAsType(source, R.id.et_area2, "field 'etArea2'", EditText.class);
    target.etYusuan1 = Utils.findRequiredViewAsType(source, R.id.et_yusuan1, "field 'etYusuan1'", EditText.class);
    target.etYusuan2 = Utils.findRequiredViewAsType(source, R.id.et_yusuan2, "field 'etYusuan2'", EditText.class);
    target.idXsmsTv = Utils.findRequiredViewAsType(source, R.id.id_xsms_tv, "field 'idXsmsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_xsms_ll, "field 'idXsmsLl' and method 'onViewClicked'");
    target.idXsmsLl = Utils.castView(view, R.id.id_xsms_ll, "field 'idXsmsLl'", LinearLayout.class);
    xsmsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXsms = Utils.findRequiredViewAsType(source, R.id.tv_xsms, "field 'tvXsms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tigon_checked, "field 'llTigonChecked' and method 'onViewClicked'");
    target.llTigonChecked = Utils.castView(view, R.id.ll_tigon_checked, "field 'llTigonChecked'", LinearLayout.class);
    tigonCheckedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTigonPrice = Utils.findRequiredViewAsType(source, R.id.et_tigon_price, "field 'etTigonPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_chengjiao_checked, "field 'llChengjiaoChecked' and method 'onViewClicked'");
    target.llChengjiaoChecked = Utils.castView(view, R.id.ll_chengjiao_checked, "field 'llChengjiaoChecked'", LinearLayout.class);
    chengjiaoCheckedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the two "jine" and "bili" icons the ImageView itself takes clicks. This differs from
    // ivTigonChecked and ivChengjiaoChecked, which are bound further down with no listener.
    view = Utils.findRequiredView(source, R.id.iv_chengjiao_jine_checked, "field 'ivChengjiaoJineChecked' and method 'onViewClicked'");
    target.ivChengjiaoJineChecked = Utils.castView(view, R.id.iv_chengjiao_jine_checked, "field 'ivChengjiaoJineChecked'", ImageView.class);
    chengjiaoJineCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChengjiaoJine = Utils.findRequiredViewAsType(source, R.id.et_chengjiao_jine, "field 'etChengjiaoJine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_chengjiao_bili_checked, "field 'ivChengjiaoBiliChecked' and method 'onViewClicked'");
    target.ivChengjiaoBiliChecked = Utils.castView(view, R.id.iv_chengjiao_bili_checked, "field 'ivChengjiaoBiliChecked'", ImageView.class);
    chengjiaoBiliCheckedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChengjiaoBili = Utils.findRequiredViewAsType(source, R.id.et_chengjiao_bili, "field 'etChengjiaoBili'", EditText.class);
    target.swButton = Utils.findRequiredViewAsType(source, R.id.sw_button, "field 'swButton'", SwitchButton.class);
    // btnLogin is bound as a TextView; castView fails with this description if the view at this id
    // is not one.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two icons are bound as fields only, with no click listener of their own.
    target.ivTigonChecked = Utils.findRequiredViewAsType(source, R.id.iv_tigon_checked, "field 'ivTigonChecked'", ImageView.class);
    target.ivChengjiaoChecked = Utils.findRequiredViewAsType(source, R.id.iv_chengjiao_checked, "field 'ivChengjiaoChecked'", ImageView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.tvPriceDanwei = Utils.findRequiredViewAsType(source, R.id.tv_price_danwei, "field 'tvPriceDanwei'", TextView.class);
    target.xuanshangImage = Utils.findRequiredViewAsType(source, R.id.xuanshang_image, "field 'xuanshangImage'", RecyclerView.class);
    // Only a listener is bound for this id and the next one, because the activity has no field for
    // them. The stored View is therefore the only reference unbind can use to detach each
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_chengjiao_bili_checked, "method 'onViewClicked'");
    chengjiaoBiliCheckedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chengjiao_jine_checked, "method 'onViewClicked'");
    chengjiaoJineCheckedLlView = view;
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
    // Taking target and clearing the field before anything else makes a repeated unbind throw
    // instead of clearing twice.
    PushBountyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field releases the activity's hold on the view tree; this list has to
    // cover every field assigned in the constructor.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.idZushouYixiangTv = null;
    target.idZushouYixiangLl = null;
    target.idCityTv = null;
    target.idCityLl = null;
    target.etHouseName = null;
    target.idHouseNameLl = null;
    target.rvLable = null;
    target.etArea1 = null;
    target.etArea2 = null;
    target.etYusuan1 = null;
    target.etYusuan2 = null;
    target.idXsmsTv = null;
    target.idXsmsLl = null;
    target.tvXsms = null;
    target.llTigonChecked = null;
    target.etTigonPrice = null;
    target.llChengjiaoChecked = null;
    target.ivChengjiaoJineChecked = null;
    target.etChengjiaoJine = null;
    target.ivChengjiaoBiliChecked = null;
    target.etChengjiaoBili = null;
    target.swButton = null;
    target.btnLogin = null;
    target.ivTigonChecked = null;
    target.ivChengjiaoChecked = null;
    target.etTitle = null;
    target.tvTitleNum = null;
    target.tvPriceDanwei = null;
    target.xuanshangImage = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // just cleared and two of these views never had one. Dropping each listener also drops the
    // target it captured.
    zushouYixiangLlView.setOnClickListener(null);
    zushouYixiangLlView = null;
    cityLlView.setOnClickListener(null);
    cityLlView = null;
    houseNameLlView.setOnClickListener(null);
    houseNameLlView = null;
    xsmsLlView.setOnClickListener(null);
    xsmsLlView = null;
    tigonCheckedLlView.setOnClickListener(null);
    tigonCheckedLlView = null;
    chengjiaoCheckedLlView.setOnClickListener(null);
    chengjiaoCheckedLlView = null;
    chengjiaoJineCheckedView.setOnClickListener(null);
    chengjiaoJineCheckedView = null;
    chengjiaoBiliCheckedView.setOnClickListener(null);
    chengjiaoBiliCheckedView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    chengjiaoBiliCheckedLlView.setOnClickListener(null);
    chengjiaoBiliCheckedLlView = null;
    chengjiaoJineCheckedLlView.setOnClickListener(null);
    chengjiaoJineCheckedLlView = null;
  }
}
