/*
 * Binds the new-house viewing order screen: the constructor looks up every annotated view under
 * the root, stores them in the activity's fields, and gives the six clickable views a debouncing
 * listener that calls onViewClicked(View) with the clicked view. unbind() nulls all thirteen
 * fields, detaches and forgets the six listener views, and drops the activity, so a repeated call
 * throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class AddNewHouseDaikanActivity_ViewBinding implements Unbinder {
    private AddNewHouseDaikanActivity target;

    /**
     * These six views are kept only so unbind() can remove their listeners.
     */
    private View tvSqsjView;
    private View tvYyskView;
    private View tvWcskView;
    private View tvSelectHouseView;
    private View ivUploadView;
    private View tvSubmitView;

    @UiThread
    public AddNewHouseDaikanActivity_ViewBinding(AddNewHouseDaikanActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddNewHouseDaikanActivity_ViewBinding(final AddNewHouseDaikanActivity target,
                                                 View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The description string appears in the error raised if the id is missing; castView then
        // checks that the found view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_sqsj, "field 'tvSqsj' and method 'onViewClicked'");
        target.tvSqsj = Utils.castView(view, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
        tvSqsjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so the activity's switch on its id can tell
                // the six views apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yysk, "field 'tvYysk' and method 'onViewClicked'");
        target.tvYysk = Utils.castView(view, R.id.tv_yysk, "field 'tvYysk'", TextView.class);
        tvYyskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wcsk, "field 'tvWcsk' and method 'onViewClicked'");
        target.tvWcsk = Utils.castView(view, R.id.tv_wcsk, "field 'tvWcsk'", TextView.class);
        tvWcskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_house, "field 'tvSelectHouse' and method 'onViewClicked'");
        target.tvSelectHouse = Utils.castView(view, R.id.tv_select_house, "field 'tvSelectHouse'", TextView.class);
        tvSelectHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
        target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        ivUploadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The note field and its counter need no click handling, so they are only looked up and
        // cast.
        target.edResidue = Utils.findRequiredViewAsType(source, R.id.ed_residue, "field 'edResidue'", EditText.class);
        target.edResidueNum = Utils.findRequiredViewAsType(source, R.id.ed_residue_num, "field 'edResidueNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewHouseDaikanActivity target = this.target;
        // Reading and nulling target first makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.tvSqsj = null;
        target.tvYysk = null;
        target.tvWcsk = null;
        target.tvSelectHouse = null;
        target.ivUpload = null;
        target.edResidue = null;
        target.edResidueNum = null;
        target.tvSubmit = null;
        target.etName = null;
        target.etPhone = null;
        target.tvImgNum = null;

        // Removing each listener releases the anonymous class, which holds the activity.
        tvSqsjView.setOnClickListener(null);
        tvSqsjView = null;
        tvYyskView.setOnClickListener(null);
        tvYyskView = null;
        tvWcskView.setOnClickListener(null);
        tvWcskView = null;
        tvSelectHouseView.setOnClickListener(null);
        tvSelectHouseView = null;
        ivUploadView.setOnClickListener(null);
        ivUploadView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
