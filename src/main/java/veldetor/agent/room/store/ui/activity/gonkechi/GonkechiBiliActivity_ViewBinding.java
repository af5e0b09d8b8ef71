/*
 * Binds GonkechiBiliActivity's eight view fields by id and attaches click listeners to the cancel
 * and submit buttons, both forwarding to onViewClicked, which branches on the view id. The views
 * must already be inflated when the constructor runs, because each lookup is required. unbind
 * nulls every bound field, detaches both listeners and clears target, so a second call throws.
 */
package veldetor.agent.room.store.ui.activity.gonkechi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class GonkechiBiliActivity_ViewBinding implements Unbinder {
    private GonkechiBiliActivity target;

    /**
     * The cancel and submit views have no field in the activity; they are held only here so unbind
     * can remove their listeners.
     */
    private View view2131296626;

    private View view2131296781;

    @UiThread
    public GonkechiBiliActivity_ViewBinding(GonkechiBiliActivity target) {
        // Uses the window's decor view as the search root, covering the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GonkechiBiliActivity_ViewBinding(final GonkechiBiliActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.tvFangyuanTg = Utils.findRequiredViewAsType(source, R.id.tv_fangyuan_tg, "field 'tvFangyuanTg'", TextView.class);
        target.edFangyuanTg = Utils.findRequiredViewAsType(source, R.id.ed_fangyuan_tg, "field 'edFangyuanTg'", EditText.class);
        target.tvKeyuanTg = Utils.findRequiredViewAsType(source, R.id.tv_keyuan_tg, "field 'tvKeyuanTg'", TextView.class);
        target.etKeyuanTg = Utils.findRequiredViewAsType(source, R.id.et_keyuan_tg, "field 'etKeyuanTg'", EditText.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        // The description names only the method because no field is bound for this view; it
        // appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.id_cancle, "method 'onViewClicked'");
        view2131296626 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_submit, "method 'onViewClicked'");
        view2131296781 = view;
        // The debouncing listener drops a further click that arrives before the main thread has
        // run again, which keeps a double tap on submit from starting two requests.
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
        GonkechiBiliActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the guard above rejects any later call.
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.tvFangyuanTg = null;
        target.edFangyuanTg = null;
        target.tvKeyuanTg = null;
        target.etKeyuanTg = null;
        target.tvMsg = null;

        view2131296626.setOnClickListener(null);
        view2131296626 = null;
        view2131296781.setOnClickListener(null);
        view2131296781 = null;
    }
}
