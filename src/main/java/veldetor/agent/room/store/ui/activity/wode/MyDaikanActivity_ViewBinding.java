/*
 * Binds the views of MyDaikanActivity and routes its clicks to the activity. The constructor fills
 * the activity's tablayout, vpHouseList and tvSubmit fields and attaches debounced click listeners
 * to tv_submit and ll_back, both calling onViewClicked with the tapped view. unbind reverses this
 * and may run only once per binding.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class MyDaikanActivity_ViewBinding implements Unbinder {
    private MyDaikanActivity target;

    /**
     * The two clickable views are kept only so that unbind can detach their listeners; ll_back
     * gets no field on the activity.
     */
    private View view2131296568;
    private View view2131296678;

    @UiThread
    public MyDaikanActivity_ViewBinding(MyDaikanActivity target) {
        // With no source given, lookups search the activity's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDaikanActivity_ViewBinding(final MyDaikanActivity target, View source) {
        this.target = target;

        View view;
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
        target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
        // tv_submit is both stored as a field and wired to onViewClicked, so one lookup serves
        // both uses.
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view2131296678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131296568 = view;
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
        MyDaikanActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tablayout = null;
        target.vpHouseList = null;
        target.tvSubmit = null;

        // Clearing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer keep it reachable.
        view2131296678.setOnClickListener(null);
        view2131296678 = null;
        view2131296568.setOnClickListener(null);
        view2131296568 = null;
    }
}
