/*
 * Connects the views of a ChaojiHomeFragment's layout to the fragment's fields, routes clicks on
 * ten views to its single click method, and undoes both in unbind. The constructor looks up each
 * view in the given source view by resource id and casts it to the field's declared type. It also
 * keeps every clickable view in a private field so unbind can detach that view's listener later.
 * The constructor runs on the UI thread once the layout exists, and unbind may run only once after
 * it; a second call throws. Every listener hands the clicked view to target.click, so the fragment
 * tells the sources apart by view id.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.MixTextProgressBar;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class ChaojiHomeFragment_ViewBinding implements Unbinder {
  private ChaojiHomeFragment target;

  /**
   * These ten View fields keep the click-bound views, because unbind needs them to remove
   * listeners, and six of those views are bound only to the method and have no field on the
   * fragment.
   */
  private View view7f09049d;

  private View view7f0906df;

  private View view7f0900cb;

  private View view7f0902d1;

  private View view7f09013b;

  private View view7f0902ff;

  private View view7f090304;

  private View view7f090317;

  private View view7f0902f9;

  private View view7f090361;

  @UiThread
  public ChaojiHomeFragment_ViewBinding(final ChaojiHomeFragment target, View source) {
    this.target = target;

    // Reused as a holder for each clickable view, so the same instance can be cast into a fragment
    // field, stored here and given a listener.
    View view;
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.douyinBofang = Utils.findRequiredViewAsType(source, R.id.douyin_bofang, "field 'douyinBofang'", TextView.class);
    target.douyinComment = Utils.findRequiredViewAsType(source, R.id.douyin_comment, "field 'douyinComment'", TextView.class);
    target.douyinFenxianfg = Utils.findRequiredViewAsType(source, R.id.douyin_fenxiang, "field 'douyinFenxianfg'", TextView.class);
    target.douyinDianzan = Utils.findRequiredViewAsType(source, R.id.douyin_dianzan, "field 'douyinDianzan'", TextView.class);
    target.douyinXiazai = Utils.findRequiredViewAsType(source, R.id.douyin_xiazai, "field 'douyinXiazai'", TextView.class);
    target.douyinZhuanfa = Utils.findRequiredViewAsType(source, R.id.douyin_zhuanfa, "field 'douyinZhuanfa'", TextView.class);
    target.kuaishouBofang = Utils.findRequiredViewAsType(source, R.id.kuaishou_bofang, "field 'kuaishouBofang'", TextView.class);
    target.kuaishouComment = Utils.findRequiredViewAsType(source, R.id.kuaishou_comment, "field 'kuaishouComment'", TextView.class);
    target.kuaishouFenxiang = Utils.findRequiredViewAsType(source, R.id.kuaishou_fenxiang, "field 'kuaishouFenxiang'", TextView.class);
    target.kuaishouDianzan = Utils.findRequiredViewAsType(source, R.id.kuaishou_dianzan, "field 'kuaishouDianzan'", TextView.class);
    target.kuaishouXiazai = Utils.findRequiredViewAsType(source, R.id.kuaishou_xiazai, "field 'kuaishouXiazai'", TextView.class);
    target.kuaishouZhuanfa = Utils.findRequiredViewAsType(source, R.id.kuaishou_zhuanfa, "field 'kuaishouZhuanfa'", TextView.class);
    // select_mendian is needed both as a field and as a click source: it is found untyped first,
    // then cast to TextView for the field, and the same untyped view gets the listener.
    view = Utils.findRequiredView(source, R.id.select_mendian, "field 'selectMendian' and method 'click'");
    target.selectMendian = Utils.castView(view, R.id.select_mendian, "field 'selectMendian'", TextView.class);
    view7f09049d = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // run click twice; doClick passes the view on, letting the fragment branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'click'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", TextView.class);
    view7f0906df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.douyin, "field 'douyin' and method 'click'");
    target.douyin = Utils.castView(view, R.id.douyin, "field 'douyin'", TextView.class);
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaishou, "field 'kuaishou' and method 'click'");
    target.kuaishou = Utils.castView(view, R.id.kuaishou, "field 'kuaishou'", TextView.class);
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The progress, three-day and seven-day bars are cast to MixTextProgressBar, so the layout
    // must declare that class at those ids or the cast throws.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", MixTextProgressBar.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.threeDaysProgress = Utils.findRequiredViewAsType(source, R.id.three_days_progress, "field 'threeDaysProgress'", MixTextProgressBar.class);
    target.threeDaysNumber = Utils.findRequiredViewAsType(source, R.id.three_days_number, "field 'threeDaysNumber'", TextView.class);
    target.sevenDaysProgress = Utils.findRequiredViewAsType(source, R.id.seven_days_progress, "field 'sevenDaysProgress'", MixTextProgressBar.class);
    target.sevenDaysNumber = Utils.findRequiredViewAsType(source, R.id.seven_days_number, "field 'sevenDaysNumber'", TextView.class);
    target.weixinNumber = Utils.findRequiredViewAsType(source, R.id.weixin_number, "field 'weixinNumber'", TextView.class);
    target.kuaishouNimber = Utils.findRequiredViewAsType(source, R.id.kuaishou_number, "field 'kuaishouNimber'", TextView.class);
    target.douyinNimber = Utils.findRequiredViewAsType(source, R.id.douyin_number, "field 'douyinNimber'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // From here on the views are bound only to click and not to fragment fields, so the
    // description string names just the method, and the stored View field is the only reference
    // kept.
    view = Utils.findRequiredView(source, R.id.flexible_employment_layout, "method 'click'");
    view7f09013b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jjr, "method 'click'");
    view7f0902ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_md, "method 'click'");
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yxhk, "method 'click'");
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gxlm, "method 'click'");
    view7f0902f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'click'");
    view7f090361 = view;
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
    // Copying target to a local and nulling the field before anything else makes a second unbind
    // throw instead of clearing twice.
    ChaojiHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its references to the old view hierarchy; fragment
    // code that reads these fields after unbind sees null.
    target.parent = null;
    target.tvToolbarTitle = null;
    target.douyinBofang = null;
    target.douyinComment = null;
    target.douyinFenxianfg = null;
    target.douyinDianzan = null;
    target.douyinXiazai = null;
    target.douyinZhuanfa = null;
    target.kuaishouBofang = null;
    target.kuaishouComment = null;
    target.kuaishouFenxiang = null;
    target.kuaishouDianzan = null;
    target.kuaishouXiazai = null;
    target.kuaishouZhuanfa = null;
    target.selectMendian = null;
    target.pieChart = null;
    target.weixin = null;
    target.douyin = null;
    target.kuaishou = null;
    target.progress = null;
    target.number = null;
    target.threeDaysProgress = null;
    target.threeDaysNumber = null;
    target.sevenDaysProgress = null;
    target.sevenDaysNumber = null;
    target.weixinNumber = null;
    target.kuaishouNimber = null;
    target.douyinNimber = null;
    target.smartRefreshLayout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable through its view.
    view7f09049d.setOnClickListener(null);
    view7f09049d = null;
    view7f0906df.setOnClickListener(null);
    view7f0906df = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f09013b.setOnClickListener(null);
    view7f09013b = null;
    view7f0902ff.setOnClickListener(null);
    view7f0902ff = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f0902f9.setOnClickListener(null);
    view7f0902f9 = null;
    view7f090361.setOnClickListener(null);
    view7f090361 = null;
  }
}
