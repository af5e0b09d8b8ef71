/*
 * Connects a WodeFragment2 instance to the views of a layout, and later disconnects it. The
 * constructor looks up each view by its R.id under the given source view and casts it where the
 * target has a typed field. It stores the view on the target, and for 29 of the views it installs
 * a debounced click listener that forwards to target.onViewClicked(View), which tells the views
 * apart. Every view that gets a listener is also kept in a private field so that unbind() can
 * reach it. unbind() must come after the constructor and may run only once: it nulls the 31 target
 * fields and removes every listener.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

/**
 * Implements the Unbinder contract, so the caller keeps one handle whose unbind() reverses
 * everything the constructor did.
 */
public class WodeFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind(), where its being
   * null marks that the bindings were already cleared.
   */
  private WodeFragment2 target;

  /**
   * Raw references to each clicked view, one per listener set in the constructor. Six of the
   * clicked views (layoutYonggong through myResidence) have no field on the target. For the
   * others, the target field is cleared before the listeners are removed. Without these fields,
   * unbind() could not reach the views to remove their listeners.
   */
  private View ivMyCardView;
  private View ivHeadView;
  private View tvZyxqView;
  private View llWdscView;
  private View tvXxzxView;
  private View tvWdxfView;
  private View tvWdesfView;
  private View tvWdzfView;
  private View llWdgfcView;
  private View llWdkhView;
  private View llWdgkcView;
  private View llWddkView;
  private View llWdgjView;
  private View llWdxfbbView;
  private View llWdSjlrView;
  private View llWdsjView;
  private View llWdhkView;
  private View llStartSysjView;
  private View llXtszView;
  private View llxiaoxiView;
  private View lldpsjView;
  private View llwdscView;
  private View llxtszView;
  /**
   * These six fields are the only handle on their views; the target keeps no field for them.
   */
  private View layoutYonggongView;
  private View meCouponsView;
  private View recommendHouseView;
  private View recommendPassengerView;
  private View keyuangenjinView;
  private View myResidenceView;

  /**
   * Must run on the main thread, since it touches views and sets listeners. source is the root the
   * ids are searched under. If any id below is missing, binding stops at that point with an
   * exception and the target is left partly bound.
   */
  @UiThread
  public WodeFragment2_ViewBinding(final WodeFragment2 target, View source) {
    this.target = target;

    // Reused scratch variable. Each lookup writes here, then the value is cast into the target
    // field, copied into the matching private field and given a listener, in that order.
    View view;
    // findRequiredView throws rather than returning null when the id is not under source. The
    // string is used only for that error message, naming the field and method that needed the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_my_card, "field 'ivMyCard' and method 'onViewClicked'");
    // castView checks the found view against the expected class and throws on a mismatch. So the
    // layout element for iv_my_card must be a TextView or a subclass, despite the iv prefix.
    target.ivMyCard = Utils.castView(view, R.id.iv_my_card, "field 'ivMyCard'", TextView.class);
    ivMyCardView = view;
    // The anonymous listener captures target, so it keeps the fragment reachable for as long as
    // the view holds the listener; unbind() removes it for that reason. The debouncing base class
    // drops a second click that arrives before the first one has been handled, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view. The fragment has to tell the
        // views apart from v itself, so each view bound here needs its own branch there to have
        // any effect.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // CircleImageView is the only custom view class bound. The cast fails if the layout uses any
    // other class for iv_head.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in a private
    // field, since unbind() only needs to null the target field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zyxq, "field 'tvZyxq' and method 'onViewClicked'");
    target.tvZyxq = Utils.castView(view, R.id.tv_zyxq, "field 'tvZyxq'", TextView.class);
    tvZyxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdsc, "field 'llWdsc' and method 'onViewClicked'");
    // Although it has an ll prefix, llWdsc is cast to TextView, as are the other ll-prefixed
    // fields up to llXtsz. Each of those layout elements must be a TextView; using a LinearLayout
    // for one of them would throw here.
    target.llWdsc = Utils.castView(view, R.id.ll_wdsc, "field 'llWdsc'", TextView.class);
    llWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xxzx, "field 'tvXxzx' and method 'onViewClicked'");
    target.tvXxzx = Utils.castView(view, R.id.tv_xxzx, "field 'tvXxzx'", TextView.class);
    tvXxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored as a plain View with no cast, so any view type works for view_news_read.
    target.viewNewsRead = Utils.findRequiredView(source, R.id.view_news_read, "field 'viewNewsRead'");
    view = Utils.findRequiredView(source, R.id.tv_wdxf, "field 'tvWdxf' and method 'onViewClicked'");
    target.tvWdxf = Utils.castView(view, R.id.tv_wdxf, "field 'tvWdxf'", TextView.class);
    tvWdxfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdesf, "field 'tvWdesf' and method 'onViewClicked'");
    target.tvWdesf = Utils.castView(view, R.id.tv_wdesf, "field 'tvWdesf'", TextView.class);
    tvWdesfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdzf, "field 'tvWdzf' and method 'onViewClicked'");
    target.tvWdzf = Utils.castView(view, R.id.tv_wdzf, "field 'tvWdzf'", TextView.class);
    tvWdzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdgfc, "field 'llWdgfc' and method 'onViewClicked'");
    target.llWdgfc = Utils.castView(view, R.id.ll_wdgfc, "field 'llWdgfc'", TextView.class);
    llWdgfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdkh, "field 'llWdkh' and method 'onViewClicked'");
    target.llWdkh = Utils.castView(view, R.id.ll_wdkh, "field 'llWdkh'", TextView.class);
    llWdkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdgkc, "field 'llWdgkc' and method 'onViewClicked'");
    target.llWdgkc = Utils.castView(view, R.id.ll_wdgkc, "field 'llWdgkc'", TextView.class);
    llWdgkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wddk, "field 'llWddk' and method 'onViewClicked'");
    target.llWddk = Utils.castView(view, R.id.ll_wddk, "field 'llWddk'", TextView.class);
    llWddkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdgj, "field 'llWdgj' and method 'onViewClicked'");
    target.llWdgj = Utils.castView(view, R.id.ll_wdgj, "field 'llWdgj'", TextView.class);
    llWdgjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdxfbb, "field 'llWdxfbb' and method 'onViewClicked'");
    target.llWdxfbb = Utils.castView(view, R.id.ll_wdxfbb, "field 'llWdxfbb'", TextView.class);
    llWdxfbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wd_sjlr, "field 'llWdSjlr' and method 'onViewClicked'");
    target.llWdSjlr = Utils.castView(view, R.id.ll_wd_sjlr, "field 'llWdSjlr'", TextView.class);
    llWdSjlrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdsj, "field 'llWdsj' and method 'onViewClicked'");
    target.llWdsj = Utils.castView(view, R.id.ll_wdsj, "field 'llWdsj'", TextView.class);
    llWdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdhk, "field 'llWdhk' and method 'onViewClicked'");
    target.llWdhk = Utils.castView(view, R.id.ll_wdhk, "field 'llWdhk'", TextView.class);
    llWdhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_sysj, "field 'llStartSysj' and method 'onViewClicked'");
    target.llStartSysj = Utils.castView(view, R.id.ll_start_sysj, "field 'llStartSysj'", TextView.class);
    llStartSysjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xtsz, "field 'llXtsz' and method 'onViewClicked'");
    target.llXtsz = Utils.castView(view, R.id.ll_xtsz, "field 'llXtsz'", TextView.class);
    llXtszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
    target.viewZhanwei = Utils.findRequiredView(source, R.id.view_zhanwei, "field 'viewZhanwei'");
    target.llHuokeData = Utils.findRequiredViewAsType(source, R.id.ll_huoke_data, "field 'llHuokeData'", LinearLayout.class);
    // The id and field names differ here: id tv_xxzx_new is bound to field llxiaoxi and cast to
    // LinearLayout. So the layout element must be a LinearLayout even though its id has a tv
    // prefix. The same holds for tv_dpsj, bound to lldpsj below.
    view = Utils.findRequiredView(source, R.id.tv_xxzx_new, "field 'llxiaoxi' and method 'onViewClicked'");
    target.llxiaoxi = Utils.castView(view, R.id.tv_xxzx_new, "field 'llxiaoxi'", LinearLayout.class);
    llxiaoxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dpsj, "field 'lldpsj' and method 'onViewClicked'");
    target.lldpsj = Utils.castView(view, R.id.tv_dpsj, "field 'lldpsj'", LinearLayout.class);
    lldpsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_wdsc_new and ll_xtsz_new are separate views from ll_wdsc and ll_xtsz above. They are
    // bound to the lowercase-named fields llwdsc and llxtsz as LinearLayout, and both pairs share
    // the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.ll_wdsc_new, "field 'llwdsc' and method 'onViewClicked'");
    target.llwdsc = Utils.castView(view, R.id.ll_wdsc_new, "field 'llwdsc'", LinearLayout.class);
    llwdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xtsz_new, "field 'llxtsz' and method 'onViewClicked'");
    target.llxtsz = Utils.castView(view, R.id.ll_xtsz_new, "field 'llxtsz'", LinearLayout.class);
    llxtszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two layouts only get references, no listeners.
    target.newChaojiLayout = Utils.findRequiredViewAsType(source, R.id.new_chaoji_layout, "field 'newChaojiLayout'", LinearLayout.class);
    target.newNoChaojiLayout = Utils.findRequiredViewAsType(source, R.id.new_no_chaoji_layout, "field 'newNoChaojiLayout'", LinearLayout.class);
    // The description names only the method, because no target field receives this view; it is
    // kept only in layoutYonggongView. The same applies to the five lookups after it.
    view = Utils.findRequiredView(source, R.id.layout_yonggong, "method 'onViewClicked'");
    layoutYonggongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_coupons, "method 'onViewClicked'");
    meCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_house, "method 'onViewClicked'");
    recommendHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_passenger, "method 'onViewClicked'");
    recommendPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyuangenjin, "method 'onViewClicked'");
    keyuangenjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_residence, "method 'onViewClicked'");
    myResidenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, while the fields below are still nulled
    // through the local.
    WodeFragment2 target = this.target;
    // A second call finds target null and throws, so each binding allows exactly one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that has been
    // torn down. Reading any of these fields after unbind() gives null.
    target.ivMyCard = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvMendian = null;
    target.tvZyxq = null;
    target.llWdsc = null;
    target.tvXxzx = null;
    target.viewNewsRead = null;
    target.tvWdxf = null;
    target.tvWdesf = null;
    target.tvWdzf = null;
    target.llWdgfc = null;
    target.llWdkh = null;
    target.llWdgkc = null;
    target.llWddk = null;
    target.llWdgj = null;
    target.llWdxfbb = null;
    target.llWdSjlr = null;
    target.llWdsj = null;
    target.llWdhk = null;
    target.llStartSysj = null;
    target.llXtsz = null;
    target.nvScroll = null;
    target.viewZhanwei = null;
    target.llHuokeData = null;
    target.llxiaoxi = null;
    target.lldpsj = null;
    target.llwdsc = null;
    target.llxtsz = null;
    target.newChaojiLayout = null;
    target.newNoChaojiLayout = null;

    // Listeners are removed through the saved views, not through target fields, since those were
    // nulled above and six clicked views never had target fields. Removing a listener drops its
    // captured reference to the fragment, and the view field is then cleared as well.
    ivMyCardView.setOnClickListener(null);
    ivMyCardView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    tvZyxqView.setOnClickListener(null);
    tvZyxqView = null;
    llWdscView.setOnClickListener(null);
    llWdscView = null;
    tvXxzxView.setOnClickListener(null);
    tvXxzxView = null;
    tvWdxfView.setOnClickListener(null);
    tvWdxfView = null;
    tvWdesfView.setOnClickListener(null);
    tvWdesfView = null;
    tvWdzfView.setOnClickListener(null);
    tvWdzfView = null;
    llWdgfcView.setOnClickListener(null);
    llWdgfcView = null;
    llWdkhView.setOnClickListener(null);
    llWdkhView = null;
    llWdgkcView.setOnClickListener(null);
    llWdgkcView = null;
    llWddkView.setOnClickListener(null);
    llWddkView = null;
    llWdgjView.setOnClickListener(null);
    llWdgjView = null;
    llWdxfbbView.setOnClickListener(null);
    llWdxfbbView = null;
    llWdSjlrView.setOnClickListener(null);
    llWdSjlrView = null;
    llWdsjView.setOnClickListener(null);
    llWdsjView = null;
    llWdhkView.setOnClickListener(null);
    llWdhkView = null;
    llStartSysjView.setOnClickListener(null);
    llStartSysjView = null;
    llXtszView.setOnClickListener(null);
    llXtszView = null;
    llxiaoxiView.setOnClickListener(null);
    llxiaoxiView = null;
    lldpsjView.setOnClickListener(null);
    lldpsjView = null;
    llwdscView.setOnClickListener(null);
    llwdscView = null;
    llxtszView.setOnClickListener(null);
    llxtszView = null;
    layoutYonggongView.setOnClickListener(null);
    layoutYonggongView = null;
    meCouponsView.setOnClickListener(null);
    meCouponsView = null;
    recommendHouseView.setOnClickListener(null);
    recommendHouseView = null;
    recommendPassengerView.setOnClickListener(null);
    recommendPassengerView = null;
    keyuangenjinView.setOnClickListener(null);
    keyuangenjinView = null;
    // The last pair. After this line every private view field is null, so the guard at the top is
    // what stops a second call from reaching these dereferences.
    myResidenceView.setOnClickListener(null);
    myResidenceView = null;
  }
}
