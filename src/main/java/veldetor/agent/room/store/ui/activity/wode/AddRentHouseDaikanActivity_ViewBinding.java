/*
 * ButterKnife binding for AddRentHouseDaikanActivity. The constructor looks up each required view
 * in the given root, assigns it to the activity's field, and routes clicks on six of those views
 * to onViewClicked through a DebouncingOnClickListener. unbind reverses this: it nulls every field
 * and removes each listener. It may run only once, because the cleared target makes a second call
 * throw.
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

/**
 * Instances pair with one activity; the activity's unbinder field holds the returned Unbinder.
 */
public class AddRentHouseDaikanActivity_ViewBinding implements Unbinder {
  private AddRentHouseDaikanActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener after the
   * activity's own fields are cleared.
   */
  private View view7f090600;

  private View view7f090651;

  private View view7f090620;

  private View view7f0905f3;

  private View view7f0902c5;

  private View view7f090608;

  @UiThread
  public AddRentHouseDaikanActivity_ViewBinding(AddRentHouseDaikanActivity target) {
    // With no explicit root, views are looked up under the window's decor view, which contains the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRentHouseDaikanActivity_ViewBinding(final AddRentHouseDaikanActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the quoted field when the view is absent or
    // has the wrong type, so layout and field types must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Views that are both fields and click targets are found first, then cast, and the uncast view
    // is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_sqsj, "field 'tvSqsj' and method 'onViewClicked'");
    target.tvSqsj = Utils.castView(view, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
    view7f090600 = view;
    // The debouncing listener drops a rapid second tap, which keeps double taps from showing a
    // dialog twice or submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yysk, "field 'tvYysk' and method 'onViewClicked'");
    target.tvYysk = Utils.castView(view, R.id.tv_yysk, "field 'tvYysk'", TextView.class);
    view7f090651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wcsk, "field 'tvWcsk' and method 'onViewClicked'");
    target.tvWcsk = Utils.castView(view, R.id.tv_wcsk, "field 'tvWcsk'", TextView.class);
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_house, "field 'tvSelectHouse' and method 'onViewClicked'");
    target.tvSelectHouse = Utils.castView(view, R.id.tv_select_house, "field 'tvSelectHouse'", TextView.class);
    view7f0905f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload, "field 'ivUpload' and method 'onViewClicked'");
    target.ivUpload = Utils.castView(view, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text inputs and labels are bound without click listeners, so no view field is kept for
    // them.
    target.edResidue = Utils.findRequiredViewAsType(source, R.id.ed_residue, "field 'edResidue'", EditText.class);
    target.edResidueNum = Utils.findRequiredViewAsType(source, R.id.ed_residue_num, "field 'edResidueNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090608 = view;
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
    AddRentHouseDaikanActivity target = this.target;
    // The target is cleared next, so this check makes a repeated unbind fail instead of silently
    // doing nothing.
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

    // Listeners are removed so the clickable views no longer hold references back to the activity.
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090651.setOnClickListener(null);
    view7f090651 = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    view7f0905f3.setOnClickListener(null);
    view7f0905f3 = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
  }
}
