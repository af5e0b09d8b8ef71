/*
 * Connects a customer-details screen to its layout: when constructed, it looks up each required
 * view under a root view and stores it in a field of the activity. Five clickable views (close,
 * update, tv_genjin_start, ll_ed_genjin_start and call_phone) get debounced click listeners, and
 * all of them call the activity's single onViewClicked(View). The binding keeps its own reference
 * to each of those five views. unbind() then clears every activity field and detaches those
 * listeners, and it may run only once per binding.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class KehuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() sets it to null first, so it also acts as the "already
   * unbound" flag.
   */
  private KehuDetailsActivity target;

  /**
   * The clickable views are kept here as well as in the activity so that unbind() can still reach
   * them to remove their listeners after it has nulled the activity's fields.
   */
  private View closeView;

  private View updateView;

  private View genjinStartView;

  private View edGenjinStartView;

  private View callPhoneView;

  @UiThread
  public KehuDetailsActivity_ViewBinding(KehuDetailsActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KehuDetailsActivity_ViewBinding(final KehuDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw when an id is missing or the view has a different
    // class, and the quoted description names the field in that error. A failure partway through
    // leaves the earlier fields already assigned.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Clickable views take two steps: find the untyped view, then cast it, so the same instance
    // can both fill the field and receive a listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still pending, which stops a double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to this one method with the clicked view, so the activity must
        // tell the five sources apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "field 'update' and method 'onViewClicked'");
    target.update = Utils.castView(view, R.id.update, "field 'update'", TextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvKhbh = Utils.findRequiredViewAsType(source, R.id.tv_khbh, "field 'tvKhbh'", TextView.class);
    target.tvKhxm = Utils.findRequiredViewAsType(source, R.id.tv_khxm, "field 'tvKhxm'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.tvXb = Utils.findRequiredViewAsType(source, R.id.tv_xb, "field 'tvXb'", TextView.class);
    target.tvKhdj = Utils.findRequiredViewAsType(source, R.id.tv_khdj, "field 'tvKhdj'", TextView.class);
    target.tvGsyj = Utils.findRequiredViewAsType(source, R.id.tv_gsyj, "field 'tvGsyj'", TextView.class);
    target.tvLrsj = Utils.findRequiredViewAsType(source, R.id.tv_lrsj, "field 'tvLrsj'", TextView.class);
    target.tvKhly = Utils.findRequiredViewAsType(source, R.id.tv_khly, "field 'tvKhly'", TextView.class);
    target.tvKhzt = Utils.findRequiredViewAsType(source, R.id.tv_khzt, "field 'tvKhzt'", TextView.class);
    target.tvSsjjr = Utils.findRequiredViewAsType(source, R.id.tv_ssjjr, "field 'tvSsjjr'", TextView.class);
    target.tvBz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tvBz'", TextView.class);
    target.tvCsqy = Utils.findRequiredViewAsType(source, R.id.tv_csqy, "field 'tvCsqy'", TextView.class);
    target.tvXqmc = Utils.findRequiredViewAsType(source, R.id.tv_xqmc, "field 'tvXqmc'", TextView.class);
    target.tvHx = Utils.findRequiredViewAsType(source, R.id.tv_hx, "field 'tvHx'", TextView.class);
    target.tvZj = Utils.findRequiredViewAsType(source, R.id.tv_zj, "field 'tvZj'", TextView.class);
    target.tvMj = Utils.findRequiredViewAsType(source, R.id.tv_mj, "field 'tvMj'", TextView.class);
    target.tvYt = Utils.findRequiredViewAsType(source, R.id.tv_yt, "field 'tvYt'", TextView.class);
    target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
    target.tvLc = Utils.findRequiredViewAsType(source, R.id.tv_lc, "field 'tvLc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_genjin_start, "field 'tvGenjinStart' and method 'onViewClicked'");
    target.tvGenjinStart = Utils.castView(view, R.id.tv_genjin_start, "field 'tvGenjinStart'", TextView.class);
    genjinStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head image must be the project's CircleImageView; a plain ImageView with this id fails
    // the cast.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivMingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    target.tvGengjinFangshi = Utils.findRequiredViewAsType(source, R.id.tv_gengjin_fangshi, "field 'tvGengjinFangshi'", TextView.class);
    target.tvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.tv_genjinneiron, "field 'tvGenjinneiron'", TextView.class);
    target.tvGjNextTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_next_time, "field 'tvGjNextTime'", TextView.class);
    target.tvGjTime = Utils.findRequiredViewAsType(source, R.id.tv_gj_time, "field 'tvGjTime'", TextView.class);
    target.rvGenjinImg = Utils.findRequiredViewAsType(source, R.id.rv_genjin_img, "field 'rvGenjinImg'", RecyclerView.class);
    target.nsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'nsView'", NestedScrollView.class);
    // The whole LinearLayout is the click target here, not a single text view inside it.
    view = Utils.findRequiredView(source, R.id.ll_ed_genjin_start, "field 'llEdGenjinStart' and method 'onViewClicked'");
    target.llEdGenjinStart = Utils.castView(view, R.id.ll_ed_genjin_start, "field 'llEdGenjinStart'", LinearLayout.class);
    edGenjinStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGenjinjilu = Utils.findRequiredViewAsType(source, R.id.ll_genjinjilu, "field 'llGenjinjilu'", LinearLayout.class);
    target.ivFab = Utils.findRequiredViewAsType(source, R.id.iv_fab, "field 'ivFab'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, R.id.call_phone, "field 'callPhone'", LinearLayout.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup; if it throws, all the listeners above are already attached.
    target.moneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'moneyType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KehuDetailsActivity target = this.target;
    // A second unbind() on the same binding fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its references to the views; after this, code in the
    // activity that touches them will hit null.
    target.toolbarTitle = null;
    target.close = null;
    target.update = null;
    target.tvKhbh = null;
    target.tvKhxm = null;
    target.tvLxfs = null;
    target.tvXb = null;
    target.tvKhdj = null;
    target.tvGsyj = null;
    target.tvLrsj = null;
    target.tvKhly = null;
    target.tvKhzt = null;
    target.tvSsjjr = null;
    target.tvBz = null;
    target.tvCsqy = null;
    target.tvXqmc = null;
    target.tvHx = null;
    target.tvZj = null;
    target.tvMj = null;
    target.tvYt = null;
    target.tvZx = null;
    target.tvLc = null;
    target.tvGenjinStart = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvMendian = null;
    target.ivCall = null;
    target.ivMingpian = null;
    target.tvGengjinFangshi = null;
    target.tvGenjinneiron = null;
    target.tvGjNextTime = null;
    target.tvGjTime = null;
    target.rvGenjinImg = null;
    target.nsView = null;
    target.llEdGenjinStart = null;
    target.llGenjinjilu = null;
    target.ivFab = null;
    target.callPhone = null;
    target.moneyType = null;

    // Listener removal runs last and uses the binding's own references, because the activity's
    // copies were cleared above.
    closeView.setOnClickListener(null);
    closeView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    genjinStartView.setOnClickListener(null);
    genjinStartView = null;
    edGenjinStartView.setOnClickListener(null);
    edGenjinStartView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
