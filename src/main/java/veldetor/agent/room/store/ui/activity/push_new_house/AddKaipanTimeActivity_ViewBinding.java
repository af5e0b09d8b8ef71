/*
 * Connects an AddKaipanTimeActivity to its layout: the constructor fills five of the activity's
 * view fields and routes clicks on three views to its onViewClicked, and unbind reverses both. Two
 * of the clickable views are also stored in activity fields, while btn_login is only held here for
 * listener removal.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class AddKaipanTimeActivity_ViewBinding implements Unbinder {
    private AddKaipanTimeActivity target;

    private View tvAddXiaoshouNumView;
    private View tvAddXiaoshouNum2View;
    private View btnLoginView;

    @UiThread
    public AddKaipanTimeActivity_ViewBinding(AddKaipanTimeActivity target) {
        // Searches from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddKaipanTimeActivity_ViewBinding(final AddKaipanTimeActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvXiaoshouNum = Utils.findRequiredViewAsType(source, R.id.rv_xiaoshou_num, "field 'rvXiaoshouNum'", RecyclerView.class);

        View view;
        // One lookup serves both the field and the click binding; castView then checks the same
        // view is a TextView, and the description string only appears in the error if a check
        // fails.
        view = Utils.findRequiredView(source, R.id.tv_add_xiaoshou_num, "field 'tvAddXiaoshouNum' and method 'onViewClicked'");
        target.tvAddXiaoshouNum = Utils.castView(view, R.id.tv_add_xiaoshou_num, "field 'tvAddXiaoshouNum'", TextView.class);
        tvAddXiaoshouNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_xiaoshou_num2, "field 'tvAddXiaoshouNum2' and method 'onViewClicked'");
        target.tvAddXiaoshouNum2 = Utils.castView(view, R.id.tv_add_xiaoshou_num2, "field 'tvAddXiaoshouNum2'", TextView.class);
        tvAddXiaoshouNum2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_login has no activity field, so this reference exists only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginView = view;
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
        AddKaipanTimeActivity target = this.target;
        // Throws on a second call, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvXiaoshouNum = null;
        target.tvAddXiaoshouNum = null;
        target.tvAddXiaoshouNum2 = null;

        // Listeners are detached before the view references are dropped, so the views stop
        // pointing back at the activity through them.
        tvAddXiaoshouNumView.setOnClickListener(null);
        tvAddXiaoshouNumView = null;
        tvAddXiaoshouNum2View.setOnClickListener(null);
        tvAddXiaoshouNum2View = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
