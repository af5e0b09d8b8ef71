/*
 * Looks up the toolbar and card image by id under a source view, the decor view by default, and
 * stores them in JingjirenCardActivity's fields; unbind clears them again.
 */
package veldetor.agent.room.store.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class JingjirenCardActivity_ViewBinding implements Unbinder {
    private JingjirenCardActivity target;

    @UiThread
    public JingjirenCardActivity_ViewBinding(JingjirenCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JingjirenCardActivity_ViewBinding(JingjirenCardActivity target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.jinjirenCardImg = Utils.findRequiredViewAsType(source, R.id.jinjiren_card_img, "field 'jinjirenCardImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JingjirenCardActivity target = this.target;
        // Calling unbind a second time throws, since target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.jinjirenCardImg = null;
    }
}
