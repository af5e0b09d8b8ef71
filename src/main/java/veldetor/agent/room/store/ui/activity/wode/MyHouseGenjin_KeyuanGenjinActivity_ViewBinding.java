/*
 * Assigns the tab strip and pager of MyHouseGenjin_KeyuanGenjinActivity and attaches its
 * back-click handler to the ll_back view. The clicked view is kept in llBack so that unbind can
 * detach the listener as well as nulling the fields.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class MyHouseGenjin_KeyuanGenjinActivity_ViewBinding implements Unbinder {
    private MyHouseGenjin_KeyuanGenjinActivity target;

    /**
     * Kept only so unbind can clear the listener; the activity itself has no field for this view.
     */
    private View llBack;

    @UiThread
    public MyHouseGenjin_KeyuanGenjinActivity_ViewBinding(MyHouseGenjin_KeyuanGenjinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHouseGenjin_KeyuanGenjinActivity_ViewBinding(final MyHouseGenjin_KeyuanGenjinActivity target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpGenjinList = Utils.findRequiredViewAsType(source, R.id.vp_genjin_list, "field 'vpGenjinList'", ViewPager.class);
        // findRequiredView checks only that the view exists, not its type, since only
        // setOnClickListener is needed; the quoted method name appears in the error.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBack = view;
        // The debouncing listener ignores clicks that arrive before the main thread runs its
        // re-enable step, so a quick double tap calls onViewClicked, and thus finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHouseGenjin_KeyuanGenjinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.vpGenjinList = null;

        // Removing the listener lets go of the anonymous listener, which holds target, so this
        // view no longer references the activity.
        llBack.setOnClickListener(null);
        llBack = null;
    }
}
