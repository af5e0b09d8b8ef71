/*
 * Binds the activity's view fields by id from a root view, routes clicks on four of them to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the content view is set. Each required lookup
 * throws if the id is missing or the view has another type. unbind may run only once; it nulls the
 * target's fields and detaches the four listeners whose views it kept.
 */
package veldetor.agent.room.store.ui.activity.wode;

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

public class SecondYuekanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SecondYuekanDetailsActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the target's fields are
   * already cleared.
   */
  private View llCancleView;
  private View llCommintView;
  private View tvUserPhoneView;
  private View ivYktpView;

  @UiThread
  public SecondYuekanDetailsActivity_ViewBinding(SecondYuekanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondYuekanDetailsActivity_ViewBinding(final SecondYuekanDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field and given a
    // listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llWanchengKanfang = Utils.findRequiredViewAsType(source, R.id.ll_wancheng_kanfang, "field 'llWanchengKanfang'", LinearLayout.class);
    target.llQuxiaoYuanyin = Utils.findRequiredViewAsType(source, R.id.ll_quxiao_yuanyin, "field 'llQuxiaoYuanyin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread. The flag is shared by all such listeners, so a click on one view also blocks
    // the other three until then.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "field 'llCommint' and method 'onViewClicked'");
    target.llCommint = Utils.castView(view, R.id.ll_commint, "field 'llCommint'", LinearLayout.class);
    llCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHousePriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_house_price_unit, "field 'tvHousePriceUnit'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSqsj = Utils.findRequiredViewAsType(source, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
    target.tvKfsj = Utils.findRequiredViewAsType(source, R.id.tv_kfsj, "field 'tvKfsj'", TextView.class);
    target.tvKfrs = Utils.findRequiredViewAsType(source, R.id.tv_kfrs, "field 'tvKfrs'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvWcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tvWcsj'", TextView.class);
    target.tvQxyy = Utils.findRequiredViewAsType(source, R.id.tv_qxyy, "field 'tvQxyy'", TextView.class);
    target.tvCommint = Utils.findRequiredViewAsType(source, R.id.tv_commint, "field 'tvCommint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_yktp, "field 'ivYktp' and method 'onViewClicked'");
    target.ivYktp = Utils.castView(view, R.id.iv_yktp, "field 'ivYktp'", ImageView.class);
    ivYktpView = view;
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
    SecondYuekanDetailsActivity target = this.target;
    // Guards against a second unbind, since target is null once this method has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.llWanchengKanfang = null;
    target.llQuxiaoYuanyin = null;
    target.llCancle = null;
    target.llCommint = null;
    target.ivImg = null;
    target.tvHouseTitle = null;
    target.tvOrderNum = null;
    target.tvHousePrice = null;
    target.tvHousePriceUnit = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvSqsj = null;
    target.tvKfsj = null;
    target.tvKfrs = null;
    target.tvStatus = null;
    target.tvWcsj = null;
    target.tvQxyy = null;
    target.tvCommint = null;
    target.ivYktp = null;

    // Listeners are removed through the kept views, because the target's fields were cleared above
    // and can no longer reach them.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llCommintView.setOnClickListener(null);
    llCommintView = null;
    tvUserPhoneView.setOnClickListener(null);
    tvUserPhoneView = null;
    ivYktpView.setOnClickListener(null);
    ivYktpView = null;
  }
}
