/*
 * Looks up the toolbar title, toolbar, tab layout and pager in the given view and writes them into
 * the activity's fields, then clears those fields on unbind. A view that is absent or of the wrong
 * type makes findRequiredViewAsType throw during construction.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

/**
 * Binds the to-do screen's toolbar, tabs and pager.
 */
public class Daikandindan_GenjintixinActivity_ViewBinding implements Unbinder {
    private Daikandindan_GenjintixinActivity target;

    @UiThread
    public Daikandindan_GenjintixinActivity_ViewBinding(Daikandindan_GenjintixinActivity target) {
        // The one-argument form searches the window's decor view, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Daikandindan_GenjintixinActivity_ViewBinding(final Daikandindan_GenjintixinActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpGenjinList = Utils.findRequiredViewAsType(source, R.id.vp_genjin_list, "field 'vpGenjinList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Daikandindan_GenjintixinActivity target = this.target;
        // A second unbind throws here instead of repeating silently, because the first call nulls
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.vpGenjinList = null;
    }
}
