/*
 * Connects AddDaikanActivity's fields to the views in its layout and wires its clicks. The
 * constructor looks up each id in a source view and stores the result in the activity's field. For
 * the six clickable views it also attaches a ButterKnife DebouncingOnClickListener that forwards
 * to onViewClicked, and it keeps each such view in a field of its own. unbind reverses both steps,
 * clearing every bound field and detaching those listeners, and it can succeed only once.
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

public class AddDaikanActivity_ViewBinding implements Unbinder {
    /**
     * Set on construction and cleared by unbind, which relies on that null to detect a second
     * call.
     */
    private AddDaikanActivity target;

    /**
     * These references exist so unbind can remove the click listeners; views without a click
     * handler are not kept here.
     */
    private View viewTvSqsj;
    private View viewTvYysk;
    private View viewTvSelectHouse;
    private View viewTvSubmit;
    private View viewIvUpload;
    private View viewTvWcsk;

    @UiThread
    public AddDaikanActivity_ViewBinding(AddDaikanActivity target) {
        // Uses the window's decor view as the root for every id lookup, so it only works after
        // setContentView, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDaikanActivity_ViewBinding(final AddDaikanActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.c(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_sqsj, "field 'tvSqsj' and method 'onViewClicked'");
        target.tvSqsj = Utils.a(view, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
        viewTvSqsj = view;
        // Every listener calls the same onViewClicked and passes the clicked view, so the activity
        // tells the six views apart by switching on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yysk, "field 'tvYysk' and method 'onViewClicked'");
        target.tvYysk = Utils.a(view, R.id.tv_yysk, "field 'tvYysk'", TextView.class);
        viewTvYysk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wcsk, "field 'tvWcsk' and method 'onViewClicked'");
        target.tvWcsk = Utils.a(view, R.id.tv_wcsk, "field 'tvWcsk'", TextView.class);
        viewTvWcsk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_house, "field 'tvSelectHouse' and method 'onViewClicked'");
        target.tvSelectHouse = Utils.a(view, R.id.tv_select_house, "field 'tvSelectHouse'", TextView.class);
        viewTvSelectHouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
        target.ivUpload = Utils.a(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
        viewIvUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remark box, its counter, name, phone and image-count views only receive field
        // references and get no click handler.
        target.edResidue = Utils.c(source, R.id.ed_residue, "field 'edResidue'", EditText.class);
        target.edResidueNum = Utils.c(source, R.id.ed_residue_num, "field 'edResidueNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.a(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etName = Utils.c(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.c(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvImgNum = Utils.c(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDaikanActivity target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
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

        // Each listener captures target, so removing them breaks the link from each view back to
        // the activity.
        viewTvSqsj.setOnClickListener(null);
        viewTvSqsj = null;
        viewTvYysk.setOnClickListener(null);
        viewTvYysk = null;
        viewTvWcsk.setOnClickListener(null);
        viewTvWcsk = null;
        viewTvSelectHouse.setOnClickListener(null);
        viewTvSelectHouse = null;
        viewIvUpload.setOnClickListener(null);
        viewIvUpload = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}
