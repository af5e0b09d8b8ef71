/*
 * Connects PushNewHouseActivity1 to its layout. The constructor finds eighteen views by id and
 * writes them into the activity's fields. It also attaches a debounced click listener to twelve
 * views, and all of them call the single target.onViewClicked, which has to tell the views apart.
 * The twelve listener views are kept in private fields so unbind can detach them. Binding must run
 * after the layout is set, and unbind can run only once: it clears the activity's fields and
 * listeners so nothing keeps a reference to the view tree.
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
 * Wires PushNewHouseActivity1's fields and click handlers to views in its layout.
 */
public class PushNewHouseActivity1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as a sign that it has already
   * run.
   */
  private PushNewHouseActivity1 target;

  /**
   * Kept only so unbind can remove the listener set on this view. The same is true for every View
   * field below.
   */
  private View btnLoginView;

  private View idCityLlView;

  private View idWuyeleixingLlView;

  private View idXiaoqubiaoqianLlView;

  private View idXiaoshouzhuangtaiLlView;

  private View idXiaoqunameRlView;

  private View idXiaoqudizhiRlView;

  private View idCankaodanjiaRlView;

  private View idCankaozonjiaRlView;

  private View idSuoshukaifangshangRlView;

  private View tvAddXiaoshouNumView;

  private View tvSelectXiaoquzuobiaoView;

  @UiThread
  public PushNewHouseActivity1_ViewBinding(PushNewHouseActivity1 target) {
    // Searches the whole window from the decor view. The activity's content must be set before
    // this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNewHouseActivity1_ViewBinding(final PushNewHouseActivity1 target, View source) {
    // Stored first so unbind can read it back later.
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idXiaoqunameNum = Utils.findRequiredViewAsType(source, R.id.id_xiaoquname_num, "field 'idXiaoqunameNum'", EditText.class);
    target.idXiaoqudizhiNum = Utils.findRequiredViewAsType(source, R.id.id_xiaoqudizhi_num, "field 'idXiaoqudizhiNum'", EditText.class);
    target.idCityTv = Utils.findRequiredViewAsType(source, R.id.id_city_tv, "field 'idCityTv'", TextView.class);
    target.idWuyeleixingTv = Utils.findRequiredViewAsType(source, R.id.id_wuyeleixing_tv, "field 'idWuyeleixingTv'", TextView.class);
    target.idXiaoqubiaoqianTv = Utils.findRequiredViewAsType(source, R.id.id_xiaoqubiaoqian_tv, "field 'idXiaoqubiaoqianTv'", TextView.class);
    target.idCankaodanjiaNum = Utils.findRequiredViewAsType(source, R.id.id_cankaodanjia_num, "field 'idCankaodanjiaNum'", EditText.class);
    target.idCankaozonjiaNum = Utils.findRequiredViewAsType(source, R.id.id_cankaozonjia_num, "field 'idCankaozonjiaNum'", EditText.class);
    target.idSuoshukaifashangNum = Utils.findRequiredViewAsType(source, R.id.id_suoshukaifashang_num, "field 'idSuoshukaifashangNum'", EditText.class);
    target.etJianzhuArea = Utils.findRequiredViewAsType(source, R.id.et_jianzhu_area, "field 'etJianzhuArea'", EditText.class);
    target.idXiaoshouzhuangtaiTv = Utils.findRequiredViewAsType(source, R.id.id_xiaoshouzhuangtai_tv, "field 'idXiaoshouzhuangtaiTv'", TextView.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.tvXiaoquzuobiao = Utils.findRequiredViewAsType(source, R.id.tv_xiaoquzuobiao, "field 'tvXiaoquzuobiao'", TextView.class);
    target.rvXiaoshouNum = Utils.findRequiredViewAsType(source, R.id.rv_xiaoshou_num, "field 'rvXiaoshouNum'", RecyclerView.class);
    // btn_login is both a field and a click target. The view is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // The debounced listener drops further clicks until the main thread has run its reset after
    // the first one, so a fast double tap fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layout rows with no field binding get only the listener. Their ids are still required, like
    // all the others.
    view = Utils.findRequiredView(source, R.id.id_city_ll, "method 'onViewClicked'");
    idCityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_wuyeleixing_ll, "method 'onViewClicked'");
    idWuyeleixingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xiaoqubiaoqian_ll, "method 'onViewClicked'");
    idXiaoqubiaoqianLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xiaoshouzhuangtai_ll, "method 'onViewClicked'");
    idXiaoshouzhuangtaiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xiaoquname_rl, "method 'onViewClicked'");
    idXiaoqunameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xiaoqudizhi_rl, "method 'onViewClicked'");
    idXiaoqudizhiRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cankaodanjia_rl, "method 'onViewClicked'");
    idCankaodanjiaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cankaozonjia_rl, "method 'onViewClicked'");
    idCankaozonjiaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_suoshukaifangshang_rl, "method 'onViewClicked'");
    idSuoshukaifangshangRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Follows the same field-plus-listener pattern as btn_login. Its click also goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_add_xiaoshou_num, "field 'tvAddXiaoshouNum' and method 'onViewClicked'");
    target.tvAddXiaoshouNum = Utils.castView(view, R.id.tv_add_xiaoshou_num, "field 'tvAddXiaoshouNum'", TextView.class);
    tvAddXiaoshouNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. tv_select_xiaoquzuobiao is a different view from tv_xiaoquzuobiao bound above,
    // which gets no listener here.
    view = Utils.findRequiredView(source, R.id.tv_select_xiaoquzuobiao, "field 'tvSelectXiaoquzuobiao' and method 'onViewClicked'");
    target.tvSelectXiaoquzuobiao = Utils.castView(view, R.id.tv_select_xiaoquzuobiao, "field 'tvSelectXiaoquzuobiao'", TextView.class);
    tvSelectXiaoquzuobiaoView = view;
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
    PushNewHouseActivity1 target = this.target;
    // A second unbind fails here instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the activity can no longer be reached through this object.
    this.target = null;

    // Nulls all eighteen activity fields, so the activity holds no views after unbinding. Code
    // that uses these fields afterwards will see null.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.idXiaoqunameNum = null;
    target.idXiaoqudizhiNum = null;
    target.btnLogin = null;
    target.idCityTv = null;
    target.idWuyeleixingTv = null;
    target.idXiaoqubiaoqianTv = null;
    target.idCankaodanjiaNum = null;
    target.idCankaozonjiaNum = null;
    target.idSuoshukaifashangNum = null;
    target.etJianzhuArea = null;
    target.idXiaoshouzhuangtaiTv = null;
    target.rvLable = null;
    target.tvSelectXiaoquzuobiao = null;
    target.tvXiaoquzuobiao = null;
    target.rvXiaoshouNum = null;
    target.tvAddXiaoshouNum = null;

    // Removes each of the twelve listeners, which capture target, and then drops the stored view.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    idCityLlView.setOnClickListener(null);
    idCityLlView = null;
    idWuyeleixingLlView.setOnClickListener(null);
    idWuyeleixingLlView = null;
    idXiaoqubiaoqianLlView.setOnClickListener(null);
    idXiaoqubiaoqianLlView = null;
    idXiaoshouzhuangtaiLlView.setOnClickListener(null);
    idXiaoshouzhuangtaiLlView = null;
    idXiaoqunameRlView.setOnClickListener(null);
    idXiaoqunameRlView = null;
    idXiaoqudizhiRlView.setOnClickListener(null);
    idXiaoqudizhiRlView = null;
    idCankaodanjiaRlView.setOnClickListener(null);
    idCankaodanjiaRlView = null;
    idCankaozonjiaRlView.setOnClickListener(null);
    idCankaozonjiaRlView = null;
    idSuoshukaifangshangRlView.setOnClickListener(null);
    idSuoshukaifangshangRlView = null;
    tvAddXiaoshouNumView.setOnClickListener(null);
    tvAddXiaoshouNumView = null;
    tvSelectXiaoquzuobiaoView.setOnClickListener(null);
    tvSelectXiaoquzuobiaoView = null;
  }
}
