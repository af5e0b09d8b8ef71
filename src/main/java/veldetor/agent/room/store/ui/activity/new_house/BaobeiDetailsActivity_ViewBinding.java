/*
 * Connects BaobeiDetailsActivity's @BindView fields and @OnClick method to views found under a
 * root view, and undoes that in unbind. The constructor looks up each required view, casts it to
 * the field's type and stores it on the target. Each of the four clickable views also gets a
 * DebouncingOnClickListener that forwards to onViewClicked. Those views are kept in their own
 * fields so that unbind can detach the listeners. ButterKnife.bind in the activity creates this
 * object, and unbind may be called once per instance.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class BaobeiDetailsActivity_ViewBinding implements Unbinder {
  private BaobeiDetailsActivity target;

  private View llCancleView;
  private View ivMingpianView;
  private View ivCallView;
  private View llCommintView;

  @UiThread
  public BaobeiDetailsActivity_ViewBinding(BaobeiDetailsActivity target) {
    // The one-argument form searches the whole window decor view, which is what
    // ButterKnife.bind(activity) uses.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaobeiDetailsActivity_ViewBinding(final BaobeiDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has another type. A layout change that drops or retypes any of
    // these ids therefore fails in onCreate right here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvKehuName = Utils.findRequiredViewAsType(source, R.id.tv_kehu_name, "field 'tvKehuName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvYixiangHuxing = Utils.findRequiredViewAsType(source, R.id.tv_yixiang_huxing, "field 'tvYixiangHuxing'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvBaobeiTime = Utils.findRequiredViewAsType(source, R.id.tv_baobei_time, "field 'tvBaobeiTime'", TextView.class);
    target.tvYouxiaoqiTime = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi_time, "field 'tvYouxiaoqiTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.llShoucangControl = Utils.findRequiredViewAsType(source, R.id.ll_shoucang_control, "field 'llShoucangControl'", LinearLayout.class);
    target.llJinjiren = Utils.findRequiredViewAsType(source, R.id.ll_jinjiren, "field 'llJinjiren'", LinearLayout.class);
    // ll_cancle is both a field and a click target, so the raw view is found once, cast for the
    // field and also kept in llCancleView for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once instead of opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mingpian, "field 'ivMingpian' and method 'onViewClicked'");
    target.ivMingpian = Utils.castView(view, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    ivMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_call and ll_commint have no field in the activity; they are held here only so that unbind
    // can clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'onViewClicked'");
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    llCommintView = view;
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
    BaobeiDetailsActivity target = this.target;
    // target is set to null before anything else, so any second call to unbind trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, any code in the activity that reads these fields sees null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvKehuName = null;
    target.tvPhone = null;
    target.tvCard = null;
    target.tvYixiangHuxing = null;
    target.tvArea = null;
    target.tvBuyTime = null;
    target.tvBaobeiTime = null;
    target.tvYouxiaoqiTime = null;
    target.tvEndTime = null;
    target.tvStatus = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvMendian = null;
    target.llShoucangControl = null;
    target.llJinjiren = null;
    target.llCancle = null;
    target.ivMingpian = null;

    // Listeners are removed too, because each anonymous listener holds target and the views may
    // outlive this binding.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    ivMingpianView.setOnClickListener(null);
    ivMingpianView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    llCommintView.setOnClickListener(null);
    llCommintView = null;
  }
}
