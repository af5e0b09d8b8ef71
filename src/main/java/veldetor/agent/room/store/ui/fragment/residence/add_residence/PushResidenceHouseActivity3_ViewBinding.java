/*
 * Binds five views of PushResidenceHouseActivity3 into its fields and clears them again on unbind;
 * no click listeners are attached here, so the two LinearLayout fields get whatever handling the
 * activity gives them.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class PushResidenceHouseActivity3_ViewBinding implements Unbinder {
    private PushResidenceHouseActivity3 target;

    /**
     * Searches from the window's decor view, so it must run after the activity has set its content
     * view.
     */
    @UiThread
    public PushResidenceHouseActivity3_ViewBinding(PushResidenceHouseActivity3 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PushResidenceHouseActivity3_ViewBinding(PushResidenceHouseActivity3 target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws
        // IllegalStateException naming the field.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.idImgRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_recycle, "field 'idImgRecycle'", RecyclerView.class);
        target.llCommint = Utils.findRequiredViewAsType(source, R.id.ll_commint, "field 'llCommint'", LinearLayout.class);
        target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PushResidenceHouseActivity3 target = this.target;
        // Fails with IllegalStateException on a second call, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.idImgRecycle = null;
        target.llCommint = null;
        target.llCancle = null;
    }
}
