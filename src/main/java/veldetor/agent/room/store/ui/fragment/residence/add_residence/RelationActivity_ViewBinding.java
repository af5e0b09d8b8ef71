/*
 * Binds RelationActivity's title, toolbar, tab layout and pager fields to their views and nulls
 * them again on unbind; it attaches no listeners.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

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
 * 关联店员界面绑定
 */

public class RelationActivity_ViewBinding implements Unbinder {
    private RelationActivity target;
    /**
     * Uses the window's decor view as root, so it must run after setContentView, which
     * RelationActivity.onCreate calls before ButterKnife.bind.
     */
    @UiThread
    public RelationActivity_ViewBinding(RelationActivity target) {
        this(target,target.getWindow().getDecorView());
    }
    @UiThread
    public RelationActivity_ViewBinding(RelationActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong class throws IllegalStateException naming the field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RelationActivity target = this.target;
        // A second unbind() throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tablayout = null;
        target.vpHouseList = null;
    }
}
