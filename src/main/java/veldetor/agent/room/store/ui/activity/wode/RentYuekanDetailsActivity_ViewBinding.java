/*
 * Binds each view field of RentYuekanDetailsActivity by resource id and routes taps on four of
 * those views to its onViewClicked. The single-argument constructor uses the window's decor view
 * as the root for the lookups. A required id that is missing makes construction throw. unbind
 * clears every field it set and every listener it attached. After that the binding is spent, and a
 * second unbind throws IllegalStateException.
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

public class RentYuekanDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which later uses that null to detect a repeated unbind.
     */
    private RentYuekanDetailsActivity target;

    /**
     * The clickable views are kept separately so that unbind can remove their listeners after the
     * target's fields are already cleared.
     */
    private View ivYktpClick;
    private View tvUserPhoneClick;
    private View llCommintClick;
    private View llCancleClick;

    @UiThread
    public RentYuekanDetailsActivity_ViewBinding(RentYuekanDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentYuekanDetailsActivity_ViewBinding(final RentYuekanDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llWanchengKanfang = Utils.findRequiredViewAsType(source, R.id.ll_wancheng_kanfang, "field 'llWanchengKanfang'", LinearLayout.class);
        target.llQuxiaoYuanyin = Utils.findRequiredViewAsType(source, R.id.ll_quxiao_yuanyin, "field 'llQuxiaoYuanyin'", LinearLayout.class);
        // The lookup is split into find and cast because the same view also gets a listener. The
        // description string names both the field and the method for the error message.
        view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
        target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
        llCancleClick = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
        // dialogs or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_commint, "field 'llCommint' and method 'onViewClicked'");
        target.llCommint = Utils.castView(view, R.id.ll_commint, "field 'llCommint'", LinearLayout.class);
        llCommintClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
        tvUserPhoneClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
        ivYktpClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RentYuekanDetailsActivity target = this.target;
        // Guards against a second unbind, because the click-view fields would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binding no longer points at
        // the activity once unbinding starts.
        this.target = null;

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

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks that reach the activity.
        llCancleClick.setOnClickListener(null);
        llCancleClick = null;
        llCommintClick.setOnClickListener(null);
        llCommintClick = null;
        tvUserPhoneClick.setOnClickListener(null);
        tvUserPhoneClick = null;
        ivYktpClick.setOnClickListener(null);
        ivYktpClick = null;
    }
}
