/*
 * Binds the customer edit form to its layout: it looks up recycler lists, text inputs and labels
 * under a root view and stores them in the activity's fields. Four selector text views and a
 * submit view get debounced click listeners, and all five call the activity's onViewClicked(View).
 * The binding keeps its own reference to each of those five views so that unbind() can detach the
 * listeners. unbind() also nulls every activity field and throws if it is called a second time.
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

public class UpdateKeyuanActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(); a null value means the bindings are already gone.
   */
  private UpdateKeyuanActivity target;

  /**
   * Click sources are held apart from the activity's fields so their listeners can be removed even
   * after those fields are nulled.
   */
  private View selectDengjiView;

  private View selectLaiyuanView;

  private View selectZhuangtaiView;

  private View cityView;

  private View submitView;

  @UiThread
  public UpdateKeyuanActivity_ViewBinding(UpdateKeyuanActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateKeyuanActivity_ViewBinding(final UpdateKeyuanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw, naming the quoted field;
    // the seven RecyclerView lookups at the top expect RecyclerView instances for those ids.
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
    // Each selector is found once as an untyped View, then cast for the field, so the same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_dengji, "field 'tvSelectDengji' and method 'onViewClicked'");
    target.tvSelectDengji = Utils.castView(view, R.id.tv_select_dengji, "field 'tvSelectDengji'", TextView.class);
    selectDengjiView = view;
    // Debounced: a second tap that arrives before the first one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shared handler; the activity receives the clicked view and has to branch on it itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_laiyuan, "field 'tvSelectLaiyuan' and method 'onViewClicked'");
    target.tvSelectLaiyuan = Utils.castView(view, R.id.tv_select_laiyuan, "field 'tvSelectLaiyuan'", TextView.class);
    selectLaiyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_zhuangtai, "field 'tvSelectZhuangtai' and method 'onViewClicked'");
    target.tvSelectZhuangtai = Utils.castView(view, R.id.tv_select_zhuangtai, "field 'tvSelectZhuangtai'", TextView.class);
    selectZhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHouseName = Utils.findRequiredViewAsType(source, R.id.et_house_name, "field 'etHouseName'", EditText.class);
    // The paired inputs (etZonjia1/etZonjia2, etMianji1/etMianji2) are bound independently; this
    // class does not check how their values relate.
    target.etZonjia1 = Utils.findRequiredViewAsType(source, R.id.et_zonjia1, "field 'etZonjia1'", EditText.class);
    target.etZonjia2 = Utils.findRequiredViewAsType(source, R.id.et_zonjia2, "field 'etZonjia2'", EditText.class);
    target.etMianji1 = Utils.findRequiredViewAsType(source, R.id.et_mianji1, "field 'etMianji1'", EditText.class);
    target.etMianji2 = Utils.findRequiredViewAsType(source, R.id.et_mianji2, "field 'etMianji2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // The submit listener is attached like the selectors, so it gets the same debouncing against
    // repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.feedBackText = Utils.findRequiredViewAsType(source, R.id.feed_back_text, "field 'feedBackText'", EditText.class);
    target.feedBackCount = Utils.findRequiredViewAsType(source, R.id.feed_back_count, "field 'feedBackCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateKeyuanActivity target = this.target;
    // Guards against a second unbind(), which would otherwise act on a binding whose references
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, any access from the activity to these views must allow for null.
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

    // Runs after the fields are cleared and uses the binding's own references, which is why those
    // five views were stored separately.
    selectDengjiView.setOnClickListener(null);
    selectDengjiView = null;
    selectLaiyuanView.setOnClickListener(null);
    selectLaiyuanView = null;
    selectZhuangtaiView.setOnClickListener(null);
    selectZhuangtaiView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
