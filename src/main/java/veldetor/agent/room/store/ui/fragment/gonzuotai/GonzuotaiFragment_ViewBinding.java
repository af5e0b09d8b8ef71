/*
 * Connects a GonzuotaiFragment to its inflated layout. The constructor looks up views by id in
 * source, stores 28 of them into the fragment's fields and attaches a click listener to 21. Every
 * one of those listeners calls the same target.onViewClicked with the clicked view. The 21 clicked
 * views are also kept in this object's own fields, because unbind needs them to detach the
 * listeners after it has cleared the fragment's fields. Construct once per layout and call unbind
 * once; target is the state both methods share.
 */
package veldetor.agent.room.store.ui.fragment.gonzuotai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class GonzuotaiFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null here marks the binding as
   * already released.
   */
  private GonzuotaiFragment target;

  /**
   * Each ...View field keeps a clicked view for unbind. Some of those views are also stored in
   * target fields, and some are reachable only here.
   */
  private View txtMyGongkeView;

  private View layoutCaijiView;

  private View layoutGfcView;

  private View txtMyGongkeRecommendedView;

  private View layoutGkcView;

  private View txtMyGongfangView;

  private View llSjlrView;

  private View tvGuide7View;

  private View tvGuide6View;

  private View tvGuide5View;

  private View layoutInputView;

  private View llNewsView;

  private View tvDaikanMoreView;

  private View tvXzgjView;

  private View tvXzfyView;

  private View tvXzkyView;

  private View tvXzdkView;

  private View txtMyGongfangRecommendedView;

  private View tvStartMoreDataView;

  private View homeLiuliangImageView;

  private View flexibleEmploymentLayoutView;

  /**
   * Runs on the UI thread after the layout exists. Each required lookup throws if its id is absent
   * from source or the view has the wrong type, and the quoted text names the field or method in
   * that error.
   */
  @UiThread
  public GonzuotaiFragment_ViewBinding(final GonzuotaiFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, since its value is copied into a per-view field
    // before the next lookup.
    View view;
    // The lines up to layoutValueAddedServices only store views in fields; none of these views
    // gets a listener here.
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.weixinTitle = Utils.findRequiredViewAsType(source, R.id.weixin_title, "field 'weixinTitle'", TextView.class);
    target.viewBg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'viewBg'", View.class);
    target.layoutHouseInput = Utils.findRequiredViewAsType(source, R.id.layout_house_input, "field 'layoutHouseInput'", LinearLayout.class);
    target.imgGuide6 = Utils.findRequiredViewAsType(source, R.id.img_guide_6, "field 'imgGuide6'", ImageView.class);
    target.layoutGuide6 = Utils.findRequiredViewAsType(source, R.id.layout_guide_6, "field 'layoutGuide6'", RelativeLayout.class);
    target.imgGuide7 = Utils.findRequiredViewAsType(source, R.id.img_guide_7, "field 'imgGuide7'", ImageView.class);
    target.layoutGuide7 = Utils.findRequiredViewAsType(source, R.id.layout_guide_7, "field 'layoutGuide7'", RelativeLayout.class);
    target.rvDaiban = Utils.findRequiredViewAsType(source, R.id.rv_daiban, "field 'rvDaiban'", RecyclerView.class);
    target.llDaiban = Utils.findRequiredViewAsType(source, R.id.ll_daiban, "field 'llDaiban'", LinearLayout.class);
    target.rlLable = Utils.findRequiredViewAsType(source, R.id.rl_lable, "field 'rlLable'", RecyclerView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llGfc = Utils.findRequiredViewAsType(source, R.id.ll_gfc, "field 'llGfc'", LinearLayout.class);
    target.layoutXzgj = Utils.findRequiredViewAsType(source, R.id.layout_xzgj, "field 'layoutXzgj'", LinearLayout.class);
    target.LayoutXzdk = Utils.findRequiredViewAsType(source, R.id.layout_xzdk, "field 'LayoutXzdk'", LinearLayout.class);
    target.llMyService = Utils.findRequiredViewAsType(source, R.id.ll_my_service, "field 'llMyService'", LinearLayout.class);
    target.layoutGuide5 = Utils.findRequiredViewAsType(source, R.id.layout_guide_5, "field 'layoutGuide5'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
    target.layoutValueAddedServices = Utils.findRequiredViewAsType(source, R.id.layout_value_added_services, "field 'layoutValueAddedServices'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_my_gongke, "method 'onViewClicked'");
    txtMyGongkeView = view;
    // DebouncingOnClickListener drops extra clicks that come right after one it has just handled,
    // then calls doClick. The anonymous class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls this same method, so onViewClicked can only tell the
        // sources apart by p0, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both roles: the description names both the field and the method, and
    // castView then checks that the same view is a LinearLayout before storing it.
    view = Utils.findRequiredView(source, R.id.layout_caiji, "field 'layoutCaiji' and method 'onViewClicked'");
    target.layoutCaiji = Utils.castView(view, R.id.layout_caiji, "field 'layoutCaiji'", LinearLayout.class);
    layoutCaijiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_gfc is not ll_gfc, which is bound to llGfc without a listener; only this id reacts to
    // taps.
    view = Utils.findRequiredView(source, R.id.layout_gfc, "method 'onViewClicked'");
    layoutGfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recommended text views are separate ids from txt_my_gongke and txt_my_gongfang, and each
    // gets its own listener.
    view = Utils.findRequiredView(source, R.id.txt_my_gongke_recommended, "method 'onViewClicked'");
    txtMyGongkeRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_gkc has no target field, so the fragment reaches it only through onViewClicked's
    // argument.
    view = Utils.findRequiredView(source, R.id.layout_gkc, "method 'onViewClicked'");
    layoutGkcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_gongfang, "method 'onViewClicked'");
    txtMyGongfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sjlr, "method 'onViewClicked'");
    llSjlrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three guide buttons are bound from 7 down to 5. The order has no effect, because each
    // lookup stands alone.
    view = Utils.findRequiredView(source, R.id.tv_guide_7, "method 'onViewClicked'");
    tvGuide7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_6, "method 'onViewClicked'");
    tvGuide6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_5, "method 'onViewClicked'");
    tvGuide5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_input is a different id from layout_house_input, which is bound at the top. This one
    // is both a field and clickable.
    view = Utils.findRequiredView(source, R.id.layout_input, "field 'layoutInput' and method 'onViewClicked'");
    target.layoutInput = Utils.castView(view, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    layoutInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_news gets only a listener, while iv_news is bound as a plain field without one.
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    llNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a field too, so the fragment holds a typed TextView for it in addition to receiving
    // its clicks.
    view = Utils.findRequiredView(source, R.id.tv_daikan_more, "field 'tvDaikanMore' and method 'onViewClicked'");
    target.tvDaikanMore = Utils.castView(view, R.id.tv_daikan_more, "field 'tvDaikanMore'", TextView.class);
    tvDaikanMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_xzgj, tv_xzfy, tv_xzky and tv_xzdk follow the same pattern. Note that tv_xzgj and tv_xzdk
    // differ from layout_xzgj and layout_xzdk, which are bound above without listeners.
    view = Utils.findRequiredView(source, R.id.tv_xzgj, "field 'tvXzgj' and method 'onViewClicked'");
    target.tvXzgj = Utils.castView(view, R.id.tv_xzgj, "field 'tvXzgj'", TextView.class);
    tvXzgjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzfy, "field 'tvXzfy' and method 'onViewClicked'");
    target.tvXzfy = Utils.castView(view, R.id.tv_xzfy, "field 'tvXzfy'", TextView.class);
    tvXzfyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzky, "field 'tvXzky' and method 'onViewClicked'");
    target.tvXzky = Utils.castView(view, R.id.tv_xzky, "field 'tvXzky'", TextView.class);
    tvXzkyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzdk, "field 'tvXzdk' and method 'onViewClicked'");
    target.tvXzdk = Utils.castView(view, R.id.tv_xzdk, "field 'tvXzdk'", TextView.class);
    tvXzdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_my_gongfang_recommended, "method 'onViewClicked'");
    txtMyGongfangRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_more_data, "method 'onViewClicked'");
    tvStartMoreDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // home_liuliang_image is clickable but has no field, so the image cannot be changed through
    // this binding.
    view = Utils.findRequiredView(source, R.id.home_liuliang_image, "method 'onViewClicked'");
    homeLiuliangImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. If this lookup or an earlier one fails, the exception leaves the constructor
    // with the earlier listeners still attached and no object to unbind.
    view = Utils.findRequiredView(source, R.id.flexible_employment_layout, "method 'onViewClicked'");
    flexibleEmploymentLayoutView = view;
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
    // target is read into a local first so that this.target can be cleared before any other work,
    // making a repeat call fail fast.
    GonzuotaiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 28 fragment fields set by the constructor, including the castView ones such as
    // layoutCaiji, so the fragment no longer holds the released views.
    target.ivNews = null;
    target.weixinTitle = null;
    target.viewBg = null;
    target.layoutHouseInput = null;
    target.imgGuide6 = null;
    target.layoutGuide6 = null;
    target.imgGuide7 = null;
    target.layoutGuide7 = null;
    target.rvDaiban = null;
    target.llDaiban = null;
    target.rlLable = null;
    target.layoutCaiji = null;
    target.rvData = null;
    target.tvXzgj = null;
    target.tvXzfy = null;
    target.tvXzky = null;
    target.tvXzdk = null;
    target.tvDaikanMore = null;
    target.llShare = null;
    target.llGfc = null;
    target.layoutXzgj = null;
    target.LayoutXzdk = null;
    target.llMyService = null;
    target.layoutInput = null;
    target.layoutGuide5 = null;
    target.tvToolbarTitle = null;
    target.nvScroll = null;
    target.layoutValueAddedServices = null;

    // Each listener holds target, so detaching it stops the views from keeping the fragment
    // reachable. The view fields are then nulled to drop this object's own hold on them.
    txtMyGongkeView.setOnClickListener(null);
    txtMyGongkeView = null;
    layoutCaijiView.setOnClickListener(null);
    layoutCaijiView = null;
    layoutGfcView.setOnClickListener(null);
    layoutGfcView = null;
    txtMyGongkeRecommendedView.setOnClickListener(null);
    txtMyGongkeRecommendedView = null;
    layoutGkcView.setOnClickListener(null);
    layoutGkcView = null;
    txtMyGongfangView.setOnClickListener(null);
    txtMyGongfangView = null;
    llSjlrView.setOnClickListener(null);
    llSjlrView = null;
    tvGuide7View.setOnClickListener(null);
    tvGuide7View = null;
    tvGuide6View.setOnClickListener(null);
    tvGuide6View = null;
    tvGuide5View.setOnClickListener(null);
    tvGuide5View = null;
    layoutInputView.setOnClickListener(null);
    layoutInputView = null;
    llNewsView.setOnClickListener(null);
    llNewsView = null;
    tvDaikanMoreView.setOnClickListener(null);
    tvDaikanMoreView = null;
    tvXzgjView.setOnClickListener(null);
    tvXzgjView = null;
    tvXzfyView.setOnClickListener(null);
    tvXzfyView = null;
    tvXzkyView.setOnClickListener(null);
    tvXzkyView = null;
    tvXzdkView.setOnClickListener(null);
    tvXzdkView = null;
    txtMyGongfangRecommendedView.setOnClickListener(null);
    txtMyGongfangRecommendedView = null;
    tvStartMoreDataView.setOnClickListener(null);
    tvStartMoreDataView = null;
    homeLiuliangImageView.setOnClickListener(null);
    homeLiuliangImageView = null;
    // These view fields are not null-checked. A completed constructor sets every one of them, so
    // this holds unless something else has reset them.
    flexibleEmploymentLayoutView.setOnClickListener(null);
    flexibleEmploymentLayoutView = null;
  }
}
