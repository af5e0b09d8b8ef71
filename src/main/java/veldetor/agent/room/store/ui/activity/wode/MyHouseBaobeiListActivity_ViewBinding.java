/*
 * Looks up the toolbar, title, tab strip, pager and extra toolbar text of
 * MyHouseBaobeiListActivity, stores them in its fields, and clears them on unbind. Built from the
 * activity alone, it searches the decor view, so it has to follow setContentView.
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

public class MyHouseBaobeiListActivity_ViewBinding implements Unbinder {
    private MyHouseBaobeiListActivity target;

    @UiThread
    public MyHouseBaobeiListActivity_ViewBinding(MyHouseBaobeiListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseBaobeiListActivity_ViewBinding(MyHouseBaobeiListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or not of the named class, and the quoted field
        // appears in the message.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
        target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseBaobeiListActivity target = this.target;
        // target doubles as the bound flag: nulling it before clearing the fields makes a repeated
        // unbind throw instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Must list the same five fields the constructor assigns, so that none keeps a view alive
        // after unbinding.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.vpHouseList = null;
        target.tvToolbarOther = null;
    }
}
