/*
 * Binds GongFang_Gongke_Activity's view fields to views found by id, wires the back and search
 * views to its onViewClicked, and undoes both in unbind. The constructor must run after the
 * activity's content view is set, since every lookup is required. unbind clears the fields,
 * detaches the two stored click listeners and may run only once.
 */
package veldetor.agent.room.store.ui.activity.gongfang_gongke;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class GongFang_Gongke_Activity_ViewBinding implements Unbinder {
    private GongFang_Gongke_Activity target;

    /**
     * The back and search views are kept here so unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View view2131297066;

    private View view2131297130;

    @UiThread
    public GongFang_Gongke_Activity_ViewBinding(GongFang_Gongke_Activity target) {
        // Searches from the window's decor view, so the whole inflated layout is in scope.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GongFang_Gongke_Activity_ViewBinding(final GongFang_Gongke_Activity target, View source) {
        this.target = target;

        View view;
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        // findRequiredView fails with this description string if the id is missing from the
        // layout. castView checks the type separately because this view also carries a click
        // binding.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view2131297130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GongFang_Gongke_Activity target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view = null;
        target.llBack = null;
        target.tablayout = null;
        target.llSearch = null;
        target.vpHouseList = null;

        view2131297066.setOnClickListener(null);
        view2131297066 = null;
        view2131297130.setOnClickListener(null);
        view2131297130 = null;
    }
}
