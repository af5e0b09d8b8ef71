/*
 * Connects NewYuekanDetailsActivity's view fields to the views in its layout by id. Clicks on the
 * cancel row, the action row and the phone text go to the activity's onViewClicked. The
 * constructor looks up each view under a root view and casts it to the field's type; for the three
 * clickable views it also keeps the view and sets a debouncing listener. unbind reverses this by
 * clearing every field and detaching the three listeners, and it may run only once per binding.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.EditText;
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

/**
 * Holds the target only between construction and unbind; a null target marks the binding as
 * released.
 */
public class NewYuekanDetailsActivity_ViewBinding implements Unbinder {
    private NewYuekanDetailsActivity target;

    /**
     * Kept so unbind can remove the listeners without looking the views up again.
     */
    private View llCancleView;
    private View llCommintView;
    private View tvUserPhoneView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs, as onCreate ensures by binding after setContentView.
     */
    @UiThread
    public NewYuekanDetailsActivity_ViewBinding(NewYuekanDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required lookup fails with an exception naming the field when the id is missing from the
     * layout or the view has another type, so layout and field types must stay in step.
     */
    @UiThread
    public NewYuekanDetailsActivity_ViewBinding(final NewYuekanDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.llWanchengKanfang = Utils.findRequiredViewAsType(source, R.id.ll_wancheng_kanfang, "field 'llWanchengKanfang'", LinearLayout.class);
        target.llQuxiaoYuanyin = Utils.findRequiredViewAsType(source, R.id.ll_quxiao_yuanyin, "field 'llQuxiaoYuanyin'", LinearLayout.class);
        // A clickable view is fetched untyped first, so the same View can be kept for unbind and
        // then cast for the activity field.
        view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
        target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
        llCancleView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap opens only one dialog.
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
        target.llJiesonDidian = Utils.findRequiredViewAsType(source, R.id.ll_jieson_didian, "field 'llJiesonDidian'", LinearLayout.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.tvKfsj = Utils.findRequiredViewAsType(source, R.id.tv_kfsj, "field 'tvKfsj'", TextView.class);
        target.tvKfrs = Utils.findRequiredViewAsType(source, R.id.tv_kfrs, "field 'tvKfrs'", TextView.class);
        target.tvPcjs = Utils.findRequiredViewAsType(source, R.id.tv_pcjs, "field 'tvPcjs'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvWcsj = Utils.findRequiredViewAsType(source, R.id.tv_wcsj, "field 'tvWcsj'", TextView.class);
        target.tvQxyy = Utils.findRequiredViewAsType(source, R.id.tv_qxyy, "field 'tvQxyy'", TextView.class);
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
        // tvKeyuanTg is bound like the others but gets no click listener.
        target.tvKeyuanTg = Utils.findRequiredViewAsType(source, R.id.tv_keyuan_tg, "field 'tvKeyuanTg'", TextView.class);
        target.etJsdd = Utils.findRequiredViewAsType(source, R.id.et_jsdd, "field 'etJsdd'", EditText.class);
        target.tvCommint = Utils.findRequiredViewAsType(source, R.id.tv_commint, "field 'tvCommint'", TextView.class);
    }

    /**
     * The target is nulled before the fields are cleared, so a second call reaches the exception
     * instead of clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewYuekanDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.llWanchengKanfang = null;
        target.llQuxiaoYuanyin = null;
        target.llCancle = null;
        target.llCommint = null;
        target.llJiesonDidian = null;
        target.ivImg = null;
        target.tvHouseTitle = null;
        target.tvOrderNum = null;
        target.tvHousePrice = null;
        target.tvKfsj = null;
        target.tvKfrs = null;
        target.tvPcjs = null;
        target.tvStatus = null;
        target.tvWcsj = null;
        target.tvQxyy = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvKeyuanTg = null;
        target.etJsdd = null;
        target.tvCommint = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which
        // reference the activity.
        llCancleView.setOnClickListener(null);
        llCancleView = null;
        llCommintView.setOnClickListener(null);
        llCommintView = null;
        tvUserPhoneView.setOnClickListener(null);
        tvUserPhoneView = null;
    }
}
