/*
 * Binds the view fields of CollectHousePreviewForRentActivity to layout views by resource id and
 * clears them on unbind. The constructor assigns twenty fields in one pass, and unbind nulls the
 * same twenty fields and rejects a second call. Any field added to the activity needs both a
 * lookup here and a matching null in unbind.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Instances are tied to one activity and become unusable after unbind.
 */
public class CollectHousePreviewForRentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses a null value to detect
     * repeated calls.
     */
    private CollectHousePreviewForRentActivity target;

    /**
     * Shortcut that searches the activity's whole window, starting at its decor view.
     */
    @UiThread
    public CollectHousePreviewForRentActivity_ViewBinding(CollectHousePreviewForRentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source view must contain every id below; a missing id or a view of another class makes
     * the lookup fail during construction instead of leaving a null field.
     */
    @UiThread
    public CollectHousePreviewForRentActivity_ViewBinding(CollectHousePreviewForRentActivity target, View source) {
        this.target = target;

        // The field names here must match the activity's field names exactly, since each value is
        // assigned to the field directly.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
        target.id_selling_price = Utils.findRequiredViewAsType(source, R.id.id_selling_price, "field 'id_selling_price'", TextView.class);
        target.id_hall_room = Utils.findRequiredViewAsType(source, R.id.id_hall_room, "field 'id_hall_room'", TextView.class);
        target.id_house_area = Utils.findRequiredViewAsType(source, R.id.id_house_area, "field 'id_house_area'", TextView.class);
        target.txt_fkfs = Utils.findRequiredViewAsType(source, R.id.txt_fkfs, "field 'txt_fkfs'", TextView.class);
        target.txt_zlc = Utils.findRequiredViewAsType(source, R.id.txt_zlc, "field 'txt_zlc'", TextView.class);
        target.txt_cx = Utils.findRequiredViewAsType(source, R.id.txt_cx, "field 'txt_cx'", TextView.class);
        target.txt_zx = Utils.findRequiredViewAsType(source, R.id.txt_zx, "field 'txt_zx'", TextView.class);
        target.txt_ptss = Utils.findRequiredViewAsType(source, R.id.txt_ptss, "field 'txt_ptss'", TextView.class);
        target.txt_jtcx = Utils.findRequiredViewAsType(source, R.id.txt_jtcx, "field 'txt_jtcx'", TextView.class);
        target.txt_zbpt = Utils.findRequiredViewAsType(source, R.id.txt_zbpt, "field 'txt_zbpt'", TextView.class);
        target.txt_jjrxm = Utils.findRequiredViewAsType(source, R.id.txt_jjrxm, "field 'txt_jjrxm'", TextView.class);
        target.txt_jjrdh = Utils.findRequiredViewAsType(source, R.id.txt_jjrdh, "field 'txt_jjrdh'", TextView.class);
        target.txt_ssjjgs = Utils.findRequiredViewAsType(source, R.id.txt_ssjjgs, "field 'txt_ssjjgs'", TextView.class);
        // The field is recyclerView but the layout id is recycle_view, so renaming either one
        // means changing this line too.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        // These last three ids match the ones bound in CollectHouseInfoActivity, so both layouts
        // use the same ids for these controls.
        target.imgKnownServiceAgreement = Utils.findRequiredViewAsType(source, R.id.img_known_service_agreement, "field 'imgKnownServiceAgreement'", ImageView.class);
        target.txtYonghuyinsi = Utils.findRequiredViewAsType(source, R.id.txt_yonghuyinsi, "field 'txtYonghuyinsi'", TextView.class);
        target.txtCaiji = Utils.findRequiredViewAsType(source, R.id.txt_caiji, "field 'txtCaiji'", TextView.class);
    }

    /**
     * Callers that override this must call it, as CallSuper requires, or the fields stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        CollectHousePreviewForRentActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeat call is rejected even though the nulling below
        // runs after it.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, releasing the views
        // from the activity.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.tv_house_title = null;
        target.id_selling_price = null;
        target.id_hall_room = null;
        target.id_house_area = null;
        target.txt_fkfs = null;
        target.txt_zlc = null;
        target.txt_cx = null;
        target.txt_zx = null;
        target.txt_ptss = null;
        target.txt_jtcx = null;
        target.txt_zbpt = null;
        target.txt_jjrxm = null;
        target.txt_jjrdh = null;
        target.txt_ssjjgs = null;
        target.recyclerView = null;
        target.imgKnownServiceAgreement = null;
        target.txtYonghuyinsi = null;
        target.txtCaiji = null;
    }
}
