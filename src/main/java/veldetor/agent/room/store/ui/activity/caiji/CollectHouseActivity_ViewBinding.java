/*
 * Wires the four @BindView fields of CollectHouseActivity to their views, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it works only after
 * setContentView has run. Each lookup fails at once with the field's name if its id is missing or
 * the view has the wrong type.
 */
package veldetor.agent.room.store.ui.activity.caiji;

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

public class CollectHouseActivity_ViewBinding implements Unbinder {
    private CollectHouseActivity target;

    @UiThread
    public CollectHouseActivity_ViewBinding(CollectHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectHouseActivity_ViewBinding(CollectHouseActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectHouseActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so that the activity stops holding its views after unbind.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.vpHouseList = null;
    }
}
