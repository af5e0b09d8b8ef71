/*
 * Binds EditorHouseGenjinActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the time label and the submit button to the activity's onViewClicked through
 * DebouncingOnClickListener. unbind later clears every field and both listeners, and a second call
 * throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class EditorHouseGenjinActivity_ViewBinding implements Unbinder {
    private EditorHouseGenjinActivity target;

    private View tvGenjinTimeView;
    private View tvSubmitView;

    @UiThread
    public EditorHouseGenjinActivity_ViewBinding(EditorHouseGenjinActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set when binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditorHouseGenjinActivity_ViewBinding(final EditorHouseGenjinActivity target, View sourceView) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(sourceView, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(sourceView, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rvGenjinfangshi = Utils.findRequiredViewAsType(sourceView, R.id.rv_genjinfangshi, "field 'rvGenjinfangshi'", RecyclerView.class);
        target.rvGenjinneiron = Utils.findRequiredViewAsType(sourceView, R.id.rv_genjinneiron, "field 'rvGenjinneiron'", RecyclerView.class);
        target.feedBackText = Utils.findRequiredViewAsType(sourceView, R.id.feed_back_text, "field 'feedBackText'", EditText.class);
        target.feedBackCount = Utils.findRequiredViewAsType(sourceView, R.id.feed_back_count, "field 'feedBackCount'", TextView.class);
        target.rvUploadImg = Utils.findRequiredViewAsType(sourceView, R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
        View view;
        // The clickable views are kept in their own fields so unbind can remove their listeners
        // after the target's fields are set to null.
        view = Utils.findRequiredView(sourceView, R.id.tv_genjin_time, "field 'tvGenjinTime' and method 'onViewClicked'");
        target.tvGenjinTime = Utils.castView(view, R.id.tv_genjin_time, "field 'tvGenjinTime'", TextView.class);
        tvGenjinTimeView = view;
        // The debouncing wrapper drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(sourceView, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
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
        EditorHouseGenjinActivity target = this.target;
        // target is set to null right after this check, which is how a second unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.rvGenjinfangshi = null;
        target.rvGenjinneiron = null;
        target.feedBackText = null;
        target.feedBackCount = null;
        target.rvUploadImg = null;
        target.tvGenjinTime = null;
        target.tvSubmit = null;

        // Removing the listeners means the views no longer hold the anonymous classes that point
        // back to the activity.
        tvGenjinTimeView.setOnClickListener(null);
        tvGenjinTimeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
