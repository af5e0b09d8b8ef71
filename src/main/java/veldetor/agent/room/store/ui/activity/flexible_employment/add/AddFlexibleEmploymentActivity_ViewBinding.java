/*
 * Connects the activity to its layout in two phases. The constructor looks up each required view
 * and assigns it to the activity's field. For nine of the views it also installs a debouncing
 * listener that forwards the tap to the activity's click method. The binding keeps its own
 * reference to each clickable view, so unbind can remove those listeners after clearing the
 * activity's fields. Construction must run on the UI thread after the layout is set, because a
 * required lookup throws when its id is absent.
 */
package veldetor.agent.room.store.ui.activity.flexible_employment.add;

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

/**
 * Binds the AddFlexibleEmploymentActivity views to its fields and sends their taps to click. unbind() may run only once.
 */
public class AddFlexibleEmploymentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private AddFlexibleEmploymentActivity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still reach them to
   * clear their listeners.
   */
  private View personalSocialSecurityView;

  private View socialSecurityPaymentView;

  private View accumulationFundPaymentView;

  private View replaceBehalfWagesView;

  private View individualIncomeTaxDeclarationView;

  private View socialSecurityIncomeTaxView;

  private View recruitTrainView;

  private View laborRelationsView;

  /**
   * The only reference to this view, because the activity has no field for it. Without it, unbind
   * could not detach the listener.
   */
  private View addFlexibleEmploymentView;

  /**
   * Searches from the window's decor view, so the activity must already have called
   * setContentView.
   */
  @UiThread
  public AddFlexibleEmploymentActivity_ViewBinding(AddFlexibleEmploymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Every id below must exist under source, or construction throws and
   * leaves the fields bound so far assigned.
   */
  @UiThread
  public AddFlexibleEmploymentActivity_ViewBinding(final AddFlexibleEmploymentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: find it, cast it into the field, remember it, then attach
    // its listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Uses findRequiredView followed by castView instead of one typed lookup, because the untyped
    // view is also needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.personal_social_security, "field 'personalSocialSecurity' and method 'click'");
    target.personalSocialSecurity = Utils.castView(view, R.id.personal_social_security, "field 'personalSocialSecurity'", TextView.class);
    personalSocialSecurityView = view;
    // DebouncingOnClickListener ignores a further tap that arrives before the first has been
    // handled, so a quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same click method with the tapped view, so click can tell
        // the sources apart only from that view, such as by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_security_payment, "field 'socialSecurityPayment' and method 'click'");
    target.socialSecurityPayment = Utils.castView(view, R.id.social_security_payment, "field 'socialSecurityPayment'", TextView.class);
    socialSecurityPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accumulation_fund_payment, "field 'accumulationFundPayment' and method 'click'");
    target.accumulationFundPayment = Utils.castView(view, R.id.accumulation_fund_payment, "field 'accumulationFundPayment'", TextView.class);
    accumulationFundPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_behalf_wages, "field 'replaceBehalfWages' and method 'click'");
    target.replaceBehalfWages = Utils.castView(view, R.id.replace_behalf_wages, "field 'replaceBehalfWages'", TextView.class);
    replaceBehalfWagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.individual_income_tax_declaration, "field 'individualIncomeTaxDeclaration' and method 'click'");
    target.individualIncomeTaxDeclaration = Utils.castView(view, R.id.individual_income_tax_declaration, "field 'individualIncomeTaxDeclaration'", TextView.class);
    individualIncomeTaxDeclarationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.social_security_income_tax, "field 'socialSecurityIncomeTax' and method 'click'");
    target.socialSecurityIncomeTax = Utils.castView(view, R.id.social_security_income_tax, "field 'socialSecurityIncomeTax'", TextView.class);
    socialSecurityIncomeTaxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recruit_train, "field 'recruitTrain' and method 'click'");
    target.recruitTrain = Utils.castView(view, R.id.recruit_train, "field 'recruitTrain'", TextView.class);
    recruitTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.labor_relations, "field 'laborRelations' and method 'click'");
    target.laborRelations = Utils.castView(view, R.id.labor_relations, "field 'laborRelations'", TextView.class);
    laborRelationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two EditTexts and three RecyclerViews get no listeners, so unbind only sets them to
    // null.
    target.numberApplicants = Utils.findRequiredViewAsType(source, R.id.number_applicants, "field 'numberApplicants'", EditText.class);
    target.corporateTelephone = Utils.findRequiredViewAsType(source, R.id.corporate_telephone, "field 'corporateTelephone'", EditText.class);
    target.shenfenzheng = Utils.findRequiredViewAsType(source, R.id.shenfenzheng, "field 'shenfenzheng'", RecyclerView.class);
    target.businessLicense = Utils.findRequiredViewAsType(source, R.id.business_license, "field 'businessLicense'", RecyclerView.class);
    target.corporateEnvironment = Utils.findRequiredViewAsType(source, R.id.corporate_environment, "field 'corporateEnvironment'", RecyclerView.class);
    // Bound for its click alone. The description string names no field, and nothing is assigned on
    // the activity.
    view = Utils.findRequiredView(source, R.id.add_flexible_employment, "method 'click'");
    addFlexibleEmploymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing it, so the rest of unbind can still reach the
    // activity's fields.
    AddFlexibleEmploymentActivity target = this.target;
    // A second call finds null and throws instead of running again against views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each bound field to null so the activity stops holding the views once unbinding is
    // done.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.personalSocialSecurity = null;
    target.socialSecurityPayment = null;
    target.accumulationFundPayment = null;
    target.replaceBehalfWages = null;
    target.individualIncomeTaxDeclaration = null;
    target.socialSecurityIncomeTax = null;
    target.recruitTrain = null;
    target.laborRelations = null;
    target.numberApplicants = null;
    target.corporateTelephone = null;
    target.shenfenzheng = null;
    target.businessLicense = null;
    target.corporateEnvironment = null;

    // Each listener captures target, so leaving it attached would keep the activity reachable from
    // the view. That is why listeners are removed before the references are dropped.
    personalSocialSecurityView.setOnClickListener(null);
    personalSocialSecurityView = null;
    socialSecurityPaymentView.setOnClickListener(null);
    socialSecurityPaymentView = null;
    accumulationFundPaymentView.setOnClickListener(null);
    accumulationFundPaymentView = null;
    replaceBehalfWagesView.setOnClickListener(null);
    replaceBehalfWagesView = null;
    individualIncomeTaxDeclarationView.setOnClickListener(null);
    individualIncomeTaxDeclarationView = null;
    socialSecurityIncomeTaxView.setOnClickListener(null);
    socialSecurityIncomeTaxView = null;
    recruitTrainView.setOnClickListener(null);
    recruitTrainView = null;
    laborRelationsView.setOnClickListener(null);
    laborRelationsView = null;
    addFlexibleEmploymentView.setOnClickListener(null);
    addFlexibleEmploymentView = null;
  }
}
