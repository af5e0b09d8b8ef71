/*
 * Assigns two views of a layout to fields of the target activity and clears them again. The
 * constructor looks each view up by id under a source view, and unbind nulls both fields plus its
 * own reference to the target.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the customer follow-up screen's toolbar.
 */
public class MyGenjinUserActivity_ViewBinding implements Unbinder {
    private MyGenjinUserActivity target;

    @UiThread
    public MyGenjinUserActivity_ViewBinding(MyGenjinUserActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGenjinUserActivity_ViewBinding(final MyGenjinUserActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the given field text when the id is
        // missing or the view has another class.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGenjinUserActivity target = this.target;
        // A second unbind finds target null and throws, so each binding can be unbound once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
