/*
 * Connects PushErshoufangActivity1 to its layout and later undoes the connection. The constructor
 * finds 29 views by resource id and stores them in the activity's fields, then attaches debounced
 * click listeners to 15 views, all of which forward to the activity's onViewClicked with the
 * clicked view. Each clickable view is also kept in a field of this binding so that unbind can
 * detach its listener. The constructor needs the layout to be in place already, and unbind may run
 * only once; after it, the activity's view fields and this binding's references are all null.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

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

import veldetor.agent.room.store.R;

public class PushErshoufangActivity1_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor. unbind reads it, treats null as a sign that unbind
   * already ran, and clears it before doing anything else.
   */
  private PushErshoufangActivity1 target;

  /**
   * This View field and each one below holds one click target found in the constructor. It is kept
   * only so unbind can call setOnClickListener(null) on it and then drop the reference.
   */
  private View view7f090743;

  private View view7f090917;

  private View view7f09091a;

  private View view7f0908f9;

  private View view7f09091c;

  private View view7f09091d;

  private View view7f09090b;

  private View view7f09091e;

  private View view7f09090e;

  private View view7f09091f;

  private View view7f090911;

  private View view7f090909;

  private View view7f090915;

  private View view7f090920;

  private View view7f090922;

  /**
   * Searches from the window's decor view, so the activity's content must already be set. If it is
   * not, the first required lookup finds no toolbar_title and throws IllegalStateException, and no
   * partial binding is returned.
   */
  @UiThread
  public PushErshoufangActivity1_ViewBinding(PushErshoufangActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs all lookups under source, which may be any view that contains the layout. target is
   * final so the anonymous listeners below can capture it and call back into the activity.
   */
  @UiThread
  public PushErshoufangActivity1_ViewBinding(final PushErshoufangActivity1 target, View source) {
    this.target = target;

    // A single scratch reference, reused for each click target before that target is copied into
    // its own field.
    View view;
    // Each required lookup throws an exception that quotes the given description if the id is
    // absent from source or the view has another class. Removing or retyping one of these views in
    // the layout therefore stops construction at that line instead of leaving a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idCityTv = Utils.findRequiredViewAsType(source, R.id.id_city_tv, "field 'idCityTv'", TextView.class);
    target.idCityLl = Utils.findRequiredViewAsType(source, R.id.id_city_ll, "field 'idCityLl'", LinearLayout.class);
    target.id_house_name_iv = Utils.findRequiredViewAsType(source, R.id.id_house_name_iv, "field 'id_house_name_iv'", ImageView.class);
    target.idHouseTv = Utils.findRequiredViewAsType(source, R.id.id_house_tv, "field 'idHouseTv'", TextView.class);
    target.idHouseLl = Utils.findRequiredViewAsType(source, R.id.id_house_ll, "field 'idHouseLl'", LinearLayout.class);
    target.idFlootTv = Utils.findRequiredViewAsType(source, R.id.id_floot_tv, "field 'idFlootTv'", TextView.class);
    target.idFlootLl = Utils.findRequiredViewAsType(source, R.id.id_floot_ll, "field 'idFlootLl'", LinearLayout.class);
    target.idLouhaoNum = Utils.findRequiredViewAsType(source, R.id.id_louhao_num, "field 'idLouhaoNum'", EditText.class);
    target.idDanyuanTv = Utils.findRequiredViewAsType(source, R.id.id_danyuan_tv, "field 'idDanyuanTv'", TextView.class);
    target.idDanyuanLl = Utils.findRequiredViewAsType(source, R.id.id_danyuan_ll, "field 'idDanyuanLl'", LinearLayout.class);
    target.idDoorNum = Utils.findRequiredViewAsType(source, R.id.id_door_num, "field 'idDoorNum'", EditText.class);
    target.idShuxingTv = Utils.findRequiredViewAsType(source, R.id.id_shuxing_tv, "field 'idShuxingTv'", TextView.class);
    target.idShuxingLl = Utils.findRequiredViewAsType(source, R.id.id_shuxing_ll, "field 'idShuxingLl'", LinearLayout.class);
    target.idTaoneiArea = Utils.findRequiredViewAsType(source, R.id.id_taonei_area, "field 'idTaoneiArea'", EditText.class);
    target.idJianzhuArea = Utils.findRequiredViewAsType(source, R.id.id_jianzhu_area, "field 'idJianzhuArea'", EditText.class);
    target.idOritationTv = Utils.findRequiredViewAsType(source, R.id.id_oritation_tv, "field 'idOritationTv'", TextView.class);
    target.idOritationLl = Utils.findRequiredViewAsType(source, R.id.id_oritation_ll, "field 'idOritationLl'", LinearLayout.class);
    target.idJianzhuniandaiTv = Utils.findRequiredViewAsType(source, R.id.id_jianzhuniandai_tv, "field 'idJianzhuniandaiTv'", TextView.class);
    target.idDiantiTv = Utils.findRequiredViewAsType(source, R.id.id_dianti_tv, "field 'idDiantiTv'", TextView.class);
    target.idDiantiLl = Utils.findRequiredViewAsType(source, R.id.id_dianti_ll, "field 'idDiantiLl'", LinearLayout.class);
    // btn_login is looked up again further down as a click target, so the same view ends up held
    // both by the activity's btnLogin and by this binding.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.idTihubiliTv = Utils.findRequiredViewAsType(source, R.id.id_tihubili_tv, "field 'idTihubiliTv'", TextView.class);
    target.idFangwuyontuTv = Utils.findRequiredViewAsType(source, R.id.id_fangwuyontu_tv, "field 'idFangwuyontuTv'", TextView.class);
    target.idEstateWarrant = Utils.findRequiredViewAsType(source, R.id.id_estate_warrant, "field 'idEstateWarrant'", RecyclerView.class);
    target.idImgLittleRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_little_recycle, "field 'idImgLittleRecycle'", RecyclerView.class);
    target.tvBitian = Utils.findRequiredViewAsType(source, R.id.tv_bitian, "field 'tvBitian'", TextView.class);
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    // Click wiring starts here and follows one pattern for all 15 ids: find the view, save it,
    // then attach a listener whose doClick passes the view p0 to onViewClicked. That argument is
    // the handler's only way to know which view was tapped.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    view7f090743 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too quickly, so
    // a fast double tap here reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // id_dianti_ll is also bound above as a LinearLayout field, as are id_city_ll, id_floot_ll,
    // id_danyuan_ll, id_shuxing_ll, id_house_ll and id_oritation_ll below. The activity can reach
    // these views both directly and through the click argument.
    view = Utils.findRequiredView(source, R.id.id_dianti_ll, "method 'onViewClicked'");
    view7f090917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // id_tihubili_ll has no matching field, and neither do id_taonei_rl, id_louhao_rl,
    // id_jianzhu_rl, id_door_rl, id_jianzhuniandai_ll and id_fangwuyontu_ll. The activity sees
    // these views only as the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.id_tihubili_ll, "method 'onViewClicked'");
    view7f09091a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_city_ll, "method 'onViewClicked'");
    view7f0908f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // id_taonei_rl is a different id from id_taonei_area, which is bound above as an EditText.
    // Likewise id_louhao_rl, id_jianzhu_rl and id_door_rl differ from the ids behind idLouhaoNum,
    // idJianzhuArea and idDoorNum, so these listeners belong to their own views only.
    view = Utils.findRequiredView(source, R.id.id_taonei_rl, "method 'onViewClicked'");
    view7f09091c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_louhao_rl, "method 'onViewClicked'");
    view7f09091d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_floot_ll, "method 'onViewClicked'");
    view7f09090b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jianzhu_rl, "method 'onViewClicked'");
    view7f09091e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_danyuan_ll, "method 'onViewClicked'");
    view7f09090e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_door_rl, "method 'onViewClicked'");
    view7f09091f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_shuxing_ll, "method 'onViewClicked'");
    view7f090911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_house_ll, "method 'onViewClicked'");
    view7f090909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_oritation_ll, "method 'onViewClicked'");
    view7f090915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jianzhuniandai_ll, "method 'onViewClicked'");
    view7f090920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fangwuyontu_ll, "method 'onViewClicked'");
    view7f090922 = view;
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
    PushErshoufangActivity1 target = this.target;
    // A second call finds null here and throws, so whoever holds the Unbinder must call this
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Nulls the same 29 fields the constructor assigned, so the activity keeps no view references.
    // Any activity code that reads them after this gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.idCityTv = null;
    target.idCityLl = null;
    target.id_house_name_iv = null;
    target.idHouseTv = null;
    target.idHouseLl = null;
    target.idFlootTv = null;
    target.idFlootLl = null;
    target.idLouhaoNum = null;
    target.idDanyuanTv = null;
    target.idDanyuanLl = null;
    target.idDoorNum = null;
    target.idShuxingTv = null;
    target.idShuxingLl = null;
    target.idTaoneiArea = null;
    target.idJianzhuArea = null;
    target.idOritationTv = null;
    target.idOritationLl = null;
    target.idJianzhuniandaiTv = null;
    target.idDiantiTv = null;
    target.idDiantiLl = null;
    target.btnLogin = null;
    target.idTihubiliTv = null;
    target.idFangwuyontuTv = null;
    target.idEstateWarrant = null;
    target.idImgLittleRecycle = null;
    target.tvBitian = null;
    target.idTvTitle = null;

    // Each listener captured the activity, so clearing it stops a view that outlives the activity
    // from keeping the activity reachable. The reference held here is then dropped as well.
    view7f090743.setOnClickListener(null);
    view7f090743 = null;
    view7f090917.setOnClickListener(null);
    view7f090917 = null;
    view7f09091a.setOnClickListener(null);
    view7f09091a = null;
    view7f0908f9.setOnClickListener(null);
    view7f0908f9 = null;
    view7f09091c.setOnClickListener(null);
    view7f09091c = null;
    view7f09091d.setOnClickListener(null);
    view7f09091d = null;
    view7f09090b.setOnClickListener(null);
    view7f09090b = null;
    view7f09091e.setOnClickListener(null);
    view7f09091e = null;
    view7f09090e.setOnClickListener(null);
    view7f09090e = null;
    view7f09091f.setOnClickListener(null);
    view7f09091f = null;
    view7f090911.setOnClickListener(null);
    view7f090911 = null;
    view7f090909.setOnClickListener(null);
    view7f090909 = null;
    view7f090915.setOnClickListener(null);
    view7f090915 = null;
    view7f090920.setOnClickListener(null);
    view7f090920 = null;
    view7f090922.setOnClickListener(null);
    view7f090922 = null;
  }
}

