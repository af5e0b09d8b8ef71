/*
 * Connects KeyuanActivity's three bound fields to views by id and clears them again. The
 * one-argument constructor searches from the window's decor view; unbind may run once, and a
 * second call throws.
 */
package veldetor.agent.room.store.ui.fragment.liebian;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class KeyuanActivity_ViewBinding implements Unbinder {
    private KeyuanActivity target;

    @UiThread
    public KeyuanActivity_ViewBinding(KeyuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KeyuanActivity_ViewBinding(KeyuanActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is absent or the view has
        // another type.
        target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'layoutToolbar'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        KeyuanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutToolbar = null;
        target.tablayout = null;
        target.vpHouseList = null;
    }
}
