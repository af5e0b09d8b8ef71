/*
 * Connects WodeFragment to the views of its inflated layout. The constructor looks up nine views
 * by id and stores them in the fragment's fields. It also gives eleven views a debounced click
 * listener that passes the clicked view to the fragment's onViewClicked. The clickable views are
 * kept in this object's own fields so that unbind can reach them. unbind reverses both steps and
 * may run only once per instance.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class WodeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and a second call detects this.
   */
  private WodeFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, because only the head image
   * also has a fragment field. unbind needs all of them to detach the listeners.
   */
  private View ivHeadView;

  private View layoutShareMingpianView;

  private View tvChangeMingpianView;

  private View tvZyxqView;

  private View llWdxfbbView;

  private View llWdhkView;

  private View llWdscView;

  private View llXtszView;

  private View llWdSjlrView;

  private View tvYonggongView;

  private View meCouponsView;

  /**
   * Must run on the UI thread with the root view of the fragment's layout. Each required lookup
   * throws if the id is missing from source or the view has the wrong type, naming the field or
   * method in its description string.
   */
  @UiThread
  public WodeFragment_ViewBinding(final WodeFragment target, View source) {
    this.target = target;

    target.rlShareView = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'rlShareView'", RelativeLayout.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    View view;
    // The head image is both a bound field and a click target. It is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserShopName = Utils.findRequiredViewAsType(source, R.id.tv_user_shop_name, "field 'tvUserShopName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvMainHouse = Utils.findRequiredViewAsType(source, R.id.tv_main_house, "field 'tvMainHouse'", TextView.class);
    target.layoutYonggong = Utils.findRequiredViewAsType(source, R.id.layout_yonggong, "field 'layoutYonggong'", LinearLayout.class);
    target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
    // The remaining ten views are click targets only. Each gets its own listener, and every
    // listener calls the same onViewClicked, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.layout_share_mingpian, "method 'onViewClicked'");
    layoutShareMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_mingpian, "method 'onViewClicked'");
    tvChangeMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zyxq, "method 'onViewClicked'");
    tvZyxqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdxfbb, "method 'onViewClicked'");
    llWdxfbbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdhk, "method 'onViewClicked'");
    llWdhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdsc, "method 'onViewClicked'");
    llWdscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xtsz, "method 'onViewClicked'");
    llXtszView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wd_sjlr, "method 'onViewClicked'");
    llWdSjlrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonggong, "method 'onViewClicked'");
    tvYonggongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_coupons, "method 'onViewClicked'");
    meCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call through to it. A second call throws because target has
   * already been cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call fail the null check above.
    this.target = null;

    target.rlShareView = null;
    target.ivBg = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvUserShopName = null;
    target.ivQrCode = null;
    target.tvMainHouse = null;
    target.layoutYonggong = null;
    target.nvScroll = null;

    // Removing each listener drops the fragment reference held by the anonymous listener, and the
    // view field is then cleared too.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    layoutShareMingpianView.setOnClickListener(null);
    layoutShareMingpianView = null;
    tvChangeMingpianView.setOnClickListener(null);
    tvChangeMingpianView = null;
    tvZyxqView.setOnClickListener(null);
    tvZyxqView = null;
    llWdxfbbView.setOnClickListener(null);
    llWdxfbbView = null;
    llWdhkView.setOnClickListener(null);
    llWdhkView = null;
    llWdscView.setOnClickListener(null);
    llWdscView = null;
    llXtszView.setOnClickListener(null);
    llXtszView = null;
    llWdSjlrView.setOnClickListener(null);
    llWdSjlrView = null;
    tvYonggongView.setOnClickListener(null);
    tvYonggongView = null;
    meCouponsView.setOnClickListener(null);
    meCouponsView = null;
  }
}
