/*
 * Connects DianpuDataActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's matching field and attaches click listeners that forward to the activity's two
 * onViewClicked overloads; unbind undoes both. Each lookup is required, so a missing id or a wrong
 * view type stops binding with an exception that names the field. The six views that carry
 * listeners are also kept in this object so unbind can detach them, and a null target marks a
 * binding that has already been cleared.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class DianpuDataActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null; that null is how a second unbind is
     * detected.
     */
    private DianpuDataActivity target;

    /**
     * Kept only so unbind can remove listeners; the activity's own fields for these views are
     * cleared separately.
     */
    private View viewTvTime1;
    private View viewTvTime2;
    private View viewLlRiqi;
    private View viewLlMendianStart;
    private View viewTvReplace;
    private View viewTvConmfirm;

    @UiThread
    public DianpuDataActivity_ViewBinding(DianpuDataActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DianpuDataActivity_ViewBinding(final DianpuDataActivity target, View source) {
        this.target = target;

        View view;
        // A view without a click handler is found and cast in one call.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // A view with a click handler is first found as a plain View, then cast for the activity
        // field. The same View is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
        target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
        viewTvTime1 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // dispatched. Otherwise it forwards to the View overload, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
        target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
        viewTvTime2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_riqi, "field 'llRiqi' and method 'onViewClicked'");
        target.llRiqi = Utils.castView(view, R.id.ll_riqi, "field 'llRiqi'", LinearLayout.class);
        viewLlRiqi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The date-range row calls the no-argument overload, which only toggles the custom
                // range panel.
                target.onViewClicked();
            }
        });
        target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_mendian_start, "field 'llMendianStart' and method 'onViewClicked'");
        target.llMendianStart = Utils.castView(view, R.id.ll_mendian_start, "field 'llMendianStart'", LinearLayout.class);
        viewLlMendianStart = view;
        // Opening the store list goes through the same View overload as the date fields and the
        // two buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvXzky = Utils.findRequiredViewAsType(source, R.id.tv_xzky, "field 'tvXzky'", TextView.class);
        target.tvXzkygj = Utils.findRequiredViewAsType(source, R.id.tv_xzkygj, "field 'tvXzkygj'", TextView.class);
        target.tvDkky = Utils.findRequiredViewAsType(source, R.id.tv_dkky, "field 'tvDkky'", TextView.class);
        target.tvFxcs = Utils.findRequiredViewAsType(source, R.id.tv_fxcs, "field 'tvFxcs'", TextView.class);
        target.tvBlls = Utils.findRequiredViewAsType(source, R.id.tv_blls, "field 'tvBlls'", TextView.class);
        target.tvFks = Utils.findRequiredViewAsType(source, R.id.tv_fks, "field 'tvFks'", TextView.class);
        // Reset and confirm are wired the same way, and the activity tells them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
        target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
        viewTvReplace = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_conmfirm, "field 'tvConmfirm' and method 'onViewClicked'");
        target.tvConmfirm = Utils.castView(view, R.id.tv_conmfirm, "field 'tvConmfirm'", TextView.class);
        viewTvConmfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining figure views carry no listener and are only written by the request
        // callbacks.
        target.tvMdgs = Utils.findRequiredViewAsType(source, R.id.tv_mdgs, "field 'tvMdgs'", TextView.class);
        target.tvXzxf = Utils.findRequiredViewAsType(source, R.id.tv_xzxf, "field 'tvXzxf'", TextView.class);
        target.tvXzesf = Utils.findRequiredViewAsType(source, R.id.tv_xzesf, "field 'tvXzesf'", TextView.class);
        target.tvXzzf = Utils.findRequiredViewAsType(source, R.id.tv_xzzf, "field 'tvXzzf'", TextView.class);
        target.tvXzesfgj = Utils.findRequiredViewAsType(source, R.id.tv_xzesfgj, "field 'tvXzesfgj'", TextView.class);
        target.tvXzzfgj = Utils.findRequiredViewAsType(source, R.id.tv_xzzfgj, "field 'tvXzzfgj'", TextView.class);
        target.tvXfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_xf_yykfcs, "field 'tvXfYykfcs'", TextView.class);
        target.tvEsfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_esf_yykfcs, "field 'tvEsfYykfcs'", TextView.class);
        target.tvZfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_zf_yykfcs, "field 'tvZfYykfcs'", TextView.class);
        target.tvXfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_xf_dkcs, "field 'tvXfDkcs'", TextView.class);
        target.tvEsfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_esf_dkcs, "field 'tvEsfDkcs'", TextView.class);
        target.tvZfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_zf_dkcs, "field 'tvZfDkcs'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DianpuDataActivity target = this.target;
        // Calling unbind twice throws instead of clearing an activity that has already been
        // released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so the activity stops referencing its views after
        // unbind. Code that runs later and touches these fields would see null.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.llSelectTime = null;
        target.tvTime = null;
        target.tvTime1 = null;
        target.tvTime2 = null;
        target.llRiqi = null;
        target.llPlaceholder = null;
        target.llMendianStart = null;
        target.tvXzky = null;
        target.tvXzkygj = null;
        target.tvDkky = null;
        target.tvFxcs = null;
        target.tvBlls = null;
        target.tvFks = null;
        target.tvReplace = null;
        target.tvConmfirm = null;
        target.tvMdgs = null;
        target.tvXzxf = null;
        target.tvXzesf = null;
        target.tvXzzf = null;
        target.tvXzesfgj = null;
        target.tvXzzfgj = null;
        target.tvXfYykfcs = null;
        target.tvEsfYykfcs = null;
        target.tvZfYykfcs = null;
        target.tvXfDkcs = null;
        target.tvEsfDkcs = null;
        target.tvZfDkcs = null;

        // Each listener holds the final target and would keep calling into the activity, so
        // listeners are removed before the held views are dropped.
        viewTvTime1.setOnClickListener(null);
        viewTvTime1 = null;
        viewTvTime2.setOnClickListener(null);
        viewTvTime2 = null;
        viewLlRiqi.setOnClickListener(null);
        viewLlRiqi = null;
        viewLlMendianStart.setOnClickListener(null);
        viewLlMendianStart = null;
        viewTvReplace.setOnClickListener(null);
        viewTvReplace = null;
        viewTvConmfirm.setOnClickListener(null);
        viewTvConmfirm = null;
    }
}
