/*
 * Connects the views of PushRentHouseActivity1's layout to its fields and click handler, and later
 * disconnects them. The constructor looks up each required view by resource id under a root view,
 * casts it to the field's type and stores it in the activity. Fourteen clickable views also get a
 * debouncing listener that forwards to the activity's single onViewClicked method, and they are
 * kept in private fields here so that unbind can remove those listeners. The expected order is one
 * constructor call after the layout is in place, then exactly one unbind call; a second unbind
 * throws.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Holds the activity until unbind runs; a null target marks the binding as already cleared.
 */
public class PushRentHouseActivity1_ViewBinding implements Unbinder {
  private PushRentHouseActivity1 target;

  /**
   * References to the views that received click listeners, kept only so that unbind can detach
   * those listeners. Nine of them are also stored in activity fields. idDoorRlView,
   * idTaoneiRlView, idJianzhuRlView, idTihubiliLlView and idFangwuyontuLlView exist only here.
   */
  private View btnLoginView;
  private View idCityLlView;
  private View idHouseLlView;
  private View idFlootLlView;
  private View idDanyuanLlView;
  private View idShuxingLlView;
  private View idOritationLlView;
  private View idDiantiLlView;
  private View idLouhaoRlView;
  private View idDoorRlView;
  private View idTaoneiRlView;
  private View idJianzhuRlView;
  private View idTihubiliLlView;
  private View idFangwuyontuLlView;

  /**
   * Uses the window's decor view as the root, so every view in the activity's window can be found.
   * The layout must already be set, or the required lookups fail.
   */
  @UiThread
  public PushRentHouseActivity1_ViewBinding(PushRentHouseActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener wiring in one pass on the UI thread. Each lookup is required:
   * ButterKnife's Utils throws when the id is missing under source or the view has the wrong type,
   * and the quoted description names the field or method in that error.
   */
  @UiThread
  public PushRentHouseActivity1_ViewBinding(final PushRentHouseActivity1 target, View source) {
    this.target = target;

    // Reused for each view that also needs a click listener, so the same object is cast into the
    // activity field, kept in a private field and given its listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and onViewClicked because this one view fills a field
    // and also triggers the handler.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been handled and the listener re-enabled on the main thread, so a fast double tap reaches
    // onViewClicked once. The anonymous class captures target, which is why unbind must remove it
    // from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fourteen listeners call this same method with the tapped view, so the activity can
        // tell them apart only from that View, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // Plain field bindings with no listener; nothing in this class reacts to edits in these
    // inputs.
    target.idLouhaoNum = Utils.findRequiredViewAsType(source, R.id.id_louhao_num, "field 'idLouhaoNum'", EditText.class);
    target.idDoorNum = Utils.findRequiredViewAsType(source, R.id.id_door_num, "field 'idDoorNum'", EditText.class);
    target.idTaoneiArea = Utils.findRequiredViewAsType(source, R.id.id_taonei_area, "field 'idTaoneiArea'", EditText.class);
    target.idJianzhuArea = Utils.findRequiredViewAsType(source, R.id.id_jianzhu_area, "field 'idJianzhuArea'", EditText.class);
    target.idCityTv = Utils.findRequiredViewAsType(source, R.id.id_city_tv, "field 'idCityTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_city_ll, "field 'idCityLl' and method 'onViewClicked'");
    target.idCityLl = Utils.castView(view, R.id.id_city_ll, "field 'idCityLl'", LinearLayout.class);
    idCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idHouseTv = Utils.findRequiredViewAsType(source, R.id.id_house_tv, "field 'idHouseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_house_ll, "field 'idHouseLl' and method 'onViewClicked'");
    target.idHouseLl = Utils.castView(view, R.id.id_house_ll, "field 'idHouseLl'", LinearLayout.class);
    idHouseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idFlootTv = Utils.findRequiredViewAsType(source, R.id.id_floot_tv, "field 'idFlootTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_floot_ll, "field 'idFlootLl' and method 'onViewClicked'");
    target.idFlootLl = Utils.castView(view, R.id.id_floot_ll, "field 'idFlootLl'", LinearLayout.class);
    idFlootLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idDanyuanTv = Utils.findRequiredViewAsType(source, R.id.id_danyuan_tv, "field 'idDanyuanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_danyuan_ll, "field 'idDanyuanLl' and method 'onViewClicked'");
    target.idDanyuanLl = Utils.castView(view, R.id.id_danyuan_ll, "field 'idDanyuanLl'", LinearLayout.class);
    idDanyuanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idShuxingTv = Utils.findRequiredViewAsType(source, R.id.id_shuxing_tv, "field 'idShuxingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_shuxing_ll, "field 'idShuxingLl' and method 'onViewClicked'");
    target.idShuxingLl = Utils.castView(view, R.id.id_shuxing_ll, "field 'idShuxingLl'", LinearLayout.class);
    idShuxingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idOritationTv = Utils.findRequiredViewAsType(source, R.id.id_oritation_tv, "field 'idOritationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_oritation_ll, "field 'idOritationLl' and method 'onViewClicked'");
    target.idOritationLl = Utils.castView(view, R.id.id_oritation_ll, "field 'idOritationLl'", LinearLayout.class);
    idOritationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.idDiantiTv = Utils.findRequiredViewAsType(source, R.id.id_dianti_tv, "field 'idDiantiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_dianti_ll, "field 'idDiantiLl' and method 'onViewClicked'");
    target.idDiantiLl = Utils.castView(view, R.id.id_dianti_ll, "field 'idDiantiLl'", LinearLayout.class);
    idDiantiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.id_house_name_iv = Utils.findRequiredViewAsType(source, R.id.id_house_name_iv, "field 'id_house_name_iv'", ImageView.class);
    // idEstateWarrant and idImgLittleRecycle are RecyclerViews bound here with no adapter or
    // layout manager; this class sets neither.
    target.idEstateWarrant = Utils.findRequiredViewAsType(source, R.id.id_estate_warrant, "field 'idEstateWarrant'", RecyclerView.class);
    target.idTihubiliTv = Utils.findRequiredViewAsType(source, R.id.id_tihubili_tv, "field 'idTihubiliTv'", TextView.class);
    target.idFangwuyontuTv = Utils.findRequiredViewAsType(source, R.id.id_fangwuyontu_tv, "field 'idFangwuyontuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_louhao_rl, "field 'idLouhaoRl' and method 'onViewClicked'");
    target.idLouhaoRl = Utils.castView(view, R.id.id_louhao_rl, "field 'idLouhaoRl'", RelativeLayout.class);
    idLouhaoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBitian = Utils.findRequiredViewAsType(source, R.id.tv_bitian, "field 'tvBitian'", TextView.class);
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    target.idImgLittleRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_little_recycle, "field 'idImgLittleRecycle'", RecyclerView.class);
    // Bound only for clicks: these five views get a listener and a private reference here but no
    // activity field, so the activity cannot reach them through this binding.
    view = Utils.findRequiredView(source, R.id.id_door_rl, "method 'onViewClicked'");
    idDoorRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_taonei_rl, "method 'onViewClicked'");
    idTaoneiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jianzhu_rl, "method 'onViewClicked'");
    idJianzhuRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tihubili_ll, "method 'onViewClicked'");
    idTihubiliLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fangwuyontu_ll, "method 'onViewClicked'");
    idFangwuyontuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PushRentHouseActivity1 target = this.target;
    // Guards against a second unbind: target is null after the first, so the call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a retry fails on the guard
    // rather than repeating part of the work.
    this.target = null;

    // Every activity field set by the constructor is reset to null, so activity code that reads
    // one after unbind will see null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.btnLogin = null;
    target.idLouhaoNum = null;
    target.idDoorNum = null;
    target.idTaoneiArea = null;
    target.idJianzhuArea = null;
    target.idCityTv = null;
    target.idCityLl = null;
    target.idHouseTv = null;
    target.idHouseLl = null;
    target.idFlootTv = null;
    target.idFlootLl = null;
    target.idDanyuanTv = null;
    target.idDanyuanLl = null;
    target.idShuxingTv = null;
    target.idShuxingLl = null;
    target.idOritationTv = null;
    target.idOritationLl = null;
    target.idDiantiTv = null;
    target.idDiantiLl = null;
    target.id_house_name_iv = null;
    target.idEstateWarrant = null;
    target.idTihubiliTv = null;
    target.idFangwuyontuTv = null;
    target.idLouhaoRl = null;
    target.tvBitian = null;
    target.idTvTitle = null;
    target.idImgLittleRecycle = null;

    // Removing each listener breaks the link from the view back to the captured activity, and each
    // private view reference is then dropped. These fields are used without null checks, which
    // holds because the constructor assigned all fourteen.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    idCityLlView.setOnClickListener(null);
    idCityLlView = null;
    idHouseLlView.setOnClickListener(null);
    idHouseLlView = null;
    idFlootLlView.setOnClickListener(null);
    idFlootLlView = null;
    idDanyuanLlView.setOnClickListener(null);
    idDanyuanLlView = null;
    idShuxingLlView.setOnClickListener(null);
    idShuxingLlView = null;
    idOritationLlView.setOnClickListener(null);
    idOritationLlView = null;
    idDiantiLlView.setOnClickListener(null);
    idDiantiLlView = null;
    idLouhaoRlView.setOnClickListener(null);
    idLouhaoRlView = null;
    idDoorRlView.setOnClickListener(null);
    idDoorRlView = null;
    idTaoneiRlView.setOnClickListener(null);
    idTaoneiRlView = null;
    idJianzhuRlView.setOnClickListener(null);
    idJianzhuRlView = null;
    idTihubiliLlView.setOnClickListener(null);
    idTihubiliLlView = null;
    idFangwuyontuLlView.setOnClickListener(null);
    idFangwuyontuLlView = null;
  }
}
