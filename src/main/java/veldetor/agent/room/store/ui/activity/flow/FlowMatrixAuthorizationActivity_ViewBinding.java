/*
 * Connects FlowMatrixAuthorizationActivity to its layout. Each bound field is looked up by id in a
 * source view and cast to its declared type. The five clickable views get listeners that forward
 * to the activity's click method. The constructor fills everything in one pass, and unbind undoes
 * it exactly once by clearing the activity's fields and detaching the stored listener views.
 */
package veldetor.agent.room.store.ui.activity.flow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class FlowMatrixAuthorizationActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private FlowMatrixAuthorizationActivity target;

    /**
     * Each of these fields keeps one clickable view only so that unbind can detach its listener.
     */
    private View view7f0906fe;

    private View view7f0903fc;

    private View view7f0902d1;

    private View view7f0900ad;

    private View view7f0900cb;

    @UiThread
    public FlowMatrixAuthorizationActivity_ViewBinding(FlowMatrixAuthorizationActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowMatrixAuthorizationActivity_ViewBinding(final FlowMatrixAuthorizationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or of another type, so layout mismatches show up at bind time.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.browse = Utils.findRequiredViewAsType(source, R.id.browse, "field 'browse'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", TextView.class);
        target.fabulous = Utils.findRequiredViewAsType(source, R.id.fabulous, "field 'fabulous'", TextView.class);
        target.forward = Utils.findRequiredViewAsType(source, R.id.forward, "field 'forward'", TextView.class);
        // Views that are both a field and a click target are found once and then cast; the
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.zonghui, "field 'total' and method 'click'");
        target.total = Utils.castView(view, R.id.zonghui, "field 'total'", TextView.class);
        view7f0906fe = view;
        // The debouncing listener filters repeated clicks in quick succession, then passes the
        // view to click, where its id picks the branch.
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
        view = Utils.findRequiredView(source, R.id.douyin, "field 'douyin' and method 'click'");
        target.douyin = Utils.castView(view, R.id.douyin, "field 'douyin'", TextView.class);
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // This view and the next one are click targets only, with no matching field in the
        // activity.
        view = Utils.findRequiredView(source, R.id.promotion_video_tv, "method 'click'");
        view7f0903fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.data_comparison_details, "method 'click'");
        view7f0900ad = view;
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
        FlowMatrixAuthorizationActivity target = this.target;
        // A second unbind throws rather than passing silently, because the first call sets target
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity; code that reads them after
        // unbind sees null.
        target.parent = null;
        target.toolbarTitle = null;
        target.tvToolbarOther = null;
        target.toolbar = null;
        target.browse = null;
        target.comment = null;
        target.share = null;
        target.download = null;
        target.fabulous = null;
        target.forward = null;
        target.total = null;
        target.kuaishou = null;
        target.douyin = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        view7f0906fe.setOnClickListener(null);
        view7f0906fe = null;
        view7f0902d1.setOnClickListener(null);
        view7f0902d1 = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;
        view7f0903fc.setOnClickListener(null);
        view7f0903fc = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
    }
}
