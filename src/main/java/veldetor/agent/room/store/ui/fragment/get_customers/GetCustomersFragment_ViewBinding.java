/*
 * Connects GetCustomersFragment's fields to views in an already inflated layout and routes taps on
 * nine views to the fragment's single click method. The constructor looks up each view by resource
 * id under the given root and stores it on the fragment. For clickable views it also keeps a
 * private reference here, so unbind can detach the listener later. unbind must run exactly once,
 * after the constructor: it nulls the fragment's view fields, clears each stored listener and
 * drops its own references. A root that lacks any of these ids makes the constructor throw at
 * once, instead of leaving a null field behind.
 */
package veldetor.agent.room.store.ui.fragment.get_customers;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import veldetor.agent.room.store.view.CircleImageView;

import veldetor.agent.room.store.R;

/**
 * Implementing ButterKnife's Unbinder lets the owner release every binding below through one call,
 * without knowing the field list.
 */
public class GetCustomersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on the null value to detect a second
   * call.
   */
  private GetCustomersFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other private views below serve the
   * same purpose.
   */
  private View homeLiuliangImageView;

  private View llSjlrView;

  private View ivNewsView;

  private View txtWdhkView;

  private View layoutJrhkView;

  private View layoutJrfkView;

  private View tvGuide1View;

  private View tvGuide2View;

  private View tvGuide3View;

  @UiThread
  public GetCustomersFragment_ViewBinding(final GetCustomersFragment target, View source) {
    this.target = target;

    View view;
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'tvUserName'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
    target.viewBg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'viewBg'", View.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvJrfk = Utils.findRequiredViewAsType(source, R.id.tv_jrfk, "field 'tvJrfk'", TextView.class);
    target.tvJrhk = Utils.findRequiredViewAsType(source, R.id.tv_jrhk, "field 'tvJrhk'", TextView.class);
    target.tvJrtgfy = Utils.findRequiredViewAsType(source, R.id.tv_jrtgfy, "field 'tvJrtgfy'", TextView.class);
    target.rvGetCustomer = Utils.findRequiredViewAsType(source, R.id.rl_get_customer, "field 'rvGetCustomer'", RecyclerView.class);
    target.layoutGuide1 = Utils.findRequiredViewAsType(source, R.id.layout_guide_1, "field 'layoutGuide1'", RelativeLayout.class);
    target.layoutGuide2 = Utils.findRequiredViewAsType(source, R.id.layout_guide_2, "field 'layoutGuide2'", RelativeLayout.class);
    target.layoutGuide3 = Utils.findRequiredViewAsType(source, R.id.layout_guide_3, "field 'layoutGuide3'", RelativeLayout.class);
    // A clickable view that is also a field is fetched once and then cast separately, so the same
    // object goes to the fragment and to this class; the description names both uses, so a missing
    // id reports both.
    view = Utils.findRequiredView(source, R.id.home_liuliang_image, "field 'homeLiuliangImage' and method 'click'");
    target.homeLiuliangImage = Utils.castView(view, R.id.home_liuliang_image, "field 'homeLiuliangImage'", ImageView.class);
    homeLiuliangImageView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced tap has
    // been handled and re-enabled on the main thread, so a rapid double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards the tapped view to the same click method, so that view is
        // the only thing telling the nine sources apart.
        target.click(p0);
      }
    });
    // Views wired only for clicks get no field on the fragment; only this class keeps them, and
    // only so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.ll_sjlr, "method 'click'");
    llSjlrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news, "field 'ivNews' and method 'click'");
    target.ivNews = Utils.castView(view, R.id.news, "field 'ivNews'", ImageView.class);
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wdhk, "method 'click'");
    txtWdhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jrhk, "method 'click'");
    layoutJrhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jrfk, "method 'click'");
    layoutJrfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_1, "method 'click'");
    tvGuide1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_2, "method 'click'");
    tvGuide2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_3, "method 'click'");
    tvGuide3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCustomersFragment target = this.target;
    // Rejects a double unbind, which would otherwise dereference the listener views already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above trips on any later call.
    this.target = null;

    target.homeImage = null;
    target.tvUserName = null;
    target.imgHead = null;
    target.ivNews = null;
    target.title = null;
    target.nvScroll = null;
    target.viewBg = null;
    target.smartRefreshLayout = null;
    target.tvJrfk = null;
    target.tvJrhk = null;
    target.tvJrtgfy = null;
    target.rvGetCustomer = null;
    target.homeLiuliangImage = null;
    target.layoutGuide1 = null;
    target.layoutGuide2 = null;
    target.layoutGuide3 = null;

    // Removing each listener drops the anonymous class that captured the fragment, so a view that
    // outlives unbind no longer keeps the fragment reachable.
    homeLiuliangImageView.setOnClickListener(null);
    homeLiuliangImageView = null;
    llSjlrView.setOnClickListener(null);
    llSjlrView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    txtWdhkView.setOnClickListener(null);
    txtWdhkView = null;
    layoutJrhkView.setOnClickListener(null);
    layoutJrhkView = null;
    layoutJrfkView.setOnClickListener(null);
    layoutJrfkView = null;
    tvGuide1View.setOnClickListener(null);
    tvGuide1View = null;
    tvGuide2View.setOnClickListener(null);
    tvGuide2View = null;
    tvGuide3View.setOnClickListener(null);
    tvGuide3View = null;
  }
}
