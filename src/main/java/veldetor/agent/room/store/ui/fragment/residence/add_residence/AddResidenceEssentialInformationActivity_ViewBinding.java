/*
 * Uses ButterKnife to attach an activity's widget fields to the views in its layout, and sends
 * taps on sixteen rows to the activity's single click(View) method. The constructor looks up each
 * id in a source view and stores the typed widget in the matching activity field. For clickable
 * rows it also installs a debouncing listener and keeps that view in a private field. unbind()
 * undoes this: it nulls the activity fields, detaches every listener it installed and drops its
 * own references. It may succeed only once for each binding.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Holds the bound activity and one reference for each view that received a click listener, so that
 * unbind() can later detach exactly those listeners.
 */
public class AddResidenceEssentialInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here to mean the
   * bindings are already cleared.
   */
  private AddResidenceEssentialInformationActivity target;

  /**
   * Each of these fields holds the same View object that the constructor gave a listener, whether
   * or not that view is also stored in an activity field.
   */
  private View urbanAreaClickView;
  private View propertyNameClickView;
  private View unitNumberClickView;
  private View houseNumberClickView;
  private View floorNumberClickView;
  private View levelHighClickView;
  private View builtUpAreaClickView;
  private View isDivisionClickView;
  private View propertyRatingClickView;
  private View registerCompanyClickView;
  private View residenceCategoryClickView;
  private View directionClickView;
  private View renovationClickView;
  private View stationNumberClickView;
  private View isAnElevatorClickView;
  /**
   * The only listener-holding view here whose widget is not also assigned to a field on the
   * activity.
   */
  private View submitNextClickView;

  /**
   * Convenience entry point that searches the activity's whole window for the ids.
   */
  @UiThread
  public AddResidenceEssentialInformationActivity_ViewBinding(
      AddResidenceEssentialInformationActivity target) {
    // The lookups below throw if an id is absent, so the activity's layout must already be in its
    // window (for example through setContentView) before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path: every id is resolved against source, so source must contain the whole form,
   * including the toolbar and the submit view.
   */
  @UiThread
  public AddResidenceEssentialInformationActivity_ViewBinding(
      final AddResidenceEssentialInformationActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an IllegalStateException naming the quoted field if the id is missing
    // or the view is not of the given class, so renaming an id or changing a widget type in the
    // layout fails here at bind time.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    // The untyped View is fetched first because it is needed twice: once cast for the activity
    // field, and once kept raw in urbanAreaClickView for unbinding.
    view = Utils.findRequiredView(source, R.id.urban_area, "field 'urbanArea' and method 'click'");
    target.urbanArea = Utils.castView(view, R.id.urban_area, "field 'urbanArea'", LinearLayout.class);
    // Kept because the listener below captures target; unbind() must detach it so the view stops
    // holding a path back to the activity.
    urbanAreaClickView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances. After
    // one click, any further click on any of these rows is dropped until a reset posted to the
    // main thread runs, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable row calls the same method with the tapped view, so click can tell rows
        // apart only from v itself, such as by its id.
        target.click(v);
      }
    });
    target.urbanAreaTv = Utils.findRequiredViewAsType(source, R.id.urban_area_tv, "field 'urbanAreaTv'", TextView.class);
    // Same three-step pattern as the urban area row: lookup, typed assignment, remembered view
    // with listener.
    view = Utils.findRequiredView(source, R.id.property_name, "field 'property_name' and method 'click'");
    target.property_name = Utils.castView(view, R.id.property_name, "field 'property_name'", LinearLayout.class);
    propertyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.propertyNameTV = Utils.findRequiredViewAsType(source, R.id.property_name_tv, "field 'propertyNameTV'", TextView.class);
    // The address row and its text are bound without a listener, so taps on that row never reach
    // click.
    target.property_address = Utils.findRequiredViewAsType(source, R.id.property_address, "field 'property_address'", LinearLayout.class);
    target.propertyAddressTv = Utils.findRequiredViewAsType(source, R.id.property_address_tv, "field 'propertyAddressTv'", TextView.class);
    target.buildingNumber = Utils.findRequiredViewAsType(source, R.id.building_number, "field 'buildingNumber'", RelativeLayout.class);
    // This field is bound as a TextView, so any TextView subclass at that id passes the type
    // check.
    target.buildingNumberEd = Utils.findRequiredViewAsType(source, R.id.building_number_ed, "field 'buildingNumberEd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unit_number, "field 'unitNumber' and method 'click'");
    target.unitNumber = Utils.castView(view, R.id.unit_number, "field 'unitNumber'", LinearLayout.class);
    unitNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.unitNumberTv = Utils.findRequiredViewAsType(source, R.id.unit_number_tv, "field 'unitNumberTv'", TextView.class);
    // This row must be a RelativeLayout in the layout, unlike most rows here, because castView
    // checks the exact class requested.
    view = Utils.findRequiredView(source, R.id.house_number, "field 'houseNumber' and method 'click'");
    target.houseNumber = Utils.castView(view, R.id.house_number, "field 'houseNumber'", RelativeLayout.class);
    houseNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The house, level and built-up area entries are bound as EditText, so the layout must use
    // EditText or a subclass at these ids.
    target.houseNumberEd = Utils.findRequiredViewAsType(source, R.id.house_number_ed, "field 'houseNumberEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.floor_number, "field 'floorNumber' and method 'click'");
    target.floorNumber = Utils.castView(view, R.id.floor_number, "field 'floorNumber'", LinearLayout.class);
    floorNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.floorNumberTv = Utils.findRequiredViewAsType(source, R.id.floor_number_tv, "field 'floorNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.level_high, "field 'levelHigh' and method 'click'");
    target.levelHigh = Utils.castView(view, R.id.level_high, "field 'levelHigh'", RelativeLayout.class);
    levelHighClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.levelHighEd = Utils.findRequiredViewAsType(source, R.id.level_high_ed, "field 'levelHighEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.built_up_area, "field 'builtUpArea' and method 'click'");
    target.builtUpArea = Utils.castView(view, R.id.built_up_area, "field 'builtUpArea'", RelativeLayout.class);
    builtUpAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.builtUpAreaEd = Utils.findRequiredViewAsType(source, R.id.built_up_area_ed, "field 'builtUpAreaEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.is_division, "field 'isDivision' and method 'click'");
    target.isDivision = Utils.castView(view, R.id.is_division, "field 'isDivision'", LinearLayout.class);
    isDivisionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.isDivisionTv = Utils.findRequiredViewAsType(source, R.id.is_division_tv, "field 'isDivisionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.property_rating, "field 'propertyRating' and method 'click'");
    target.propertyRating = Utils.castView(view, R.id.property_rating, "field 'propertyRating'", LinearLayout.class);
    propertyRatingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.propertyRatingTv = Utils.findRequiredViewAsType(source, R.id.property_rating_tv, "field 'propertyRatingTv'", TextView.class);
    target.ipropertyMoney = Utils.findRequiredViewAsType(source, R.id.property_money, "field 'ipropertyMoney'", LinearLayout.class);
    target.ipropertyMoneyEd = Utils.findRequiredViewAsType(source, R.id.iproperty_money_ed, "field 'ipropertyMoneyEd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_company, "field 'registerCompany' and method 'click'");
    target.registerCompany = Utils.castView(view, R.id.register_company, "field 'registerCompany'", LinearLayout.class);
    registerCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.registerCompanyTv = Utils.findRequiredViewAsType(source, R.id.register_company_tv, "field 'registerCompanyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.residence_category, "field 'residenceCategory' and method 'click'");
    target.residenceCategory = Utils.castView(view, R.id.residence_category, "field 'residenceCategory'", LinearLayout.class);
    residenceCategoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.residenceCategoryTv = Utils.findRequiredViewAsType(source, R.id.residence_category_tv, "field 'residenceCategoryTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.direction, "field 'direction' and method 'click'");
    target.direction = Utils.castView(view, R.id.direction, "field 'direction'", LinearLayout.class);
    directionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.directionTv = Utils.findRequiredViewAsType(source, R.id.direction_tv, "field 'directionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.renovation, "field 'renovation' and method 'click'");
    target.renovation = Utils.castView(view, R.id.renovation, "field 'renovation'", LinearLayout.class);
    renovationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.renovationTv = Utils.findRequiredViewAsType(source, R.id.renovation_tv, "field 'renovationTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_number, "field 'stationNumber' and method 'click'");
    target.stationNumber = Utils.castView(view, R.id.station_number, "field 'stationNumber'", LinearLayout.class);
    stationNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // Bound as an EditText despite its suffix; the layout must provide an EditText here, or the
    // type check throws.
    target.stationNumberTv = Utils.findRequiredViewAsType(source, R.id.station_number_tv, "field 'stationNumberTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.is_an_elevator, "field 'isAnElevator' and method 'click'");
    target.isAnElevator = Utils.castView(view, R.id.is_an_elevator, "field 'isAnElevator'", LinearLayout.class);
    isAnElevatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.isAnElevatorTv = Utils.findRequiredViewAsType(source, R.id.is_an_elevator_tv, "field 'isAnElevatorTv'", TextView.class);
    // The submit view is required only for its listener, so the failure message mentions just the
    // method, yet a missing id still throws.
    view = Utils.findRequiredView(source, R.id.submit_next, "method 'click'");
    submitNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, or the fields and listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity can still be reached after the field is cleared on the
    // next lines.
    AddResidenceEssentialInformationActivity target = this.target;
    // A second call, or a call after a previous unbind(), fails here because the first call set
    // the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so every later unbind() call is rejected by the check above.
    this.target = null;

    // Nulls every activity field set by the constructor; code on the activity that reads these
    // widgets after unbind() sees null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.parent = null;
    target.urbanArea = null;
    target.urbanAreaTv = null;
    target.property_name = null;
    target.propertyNameTV = null;
    target.property_address = null;
    target.propertyAddressTv = null;
    target.buildingNumber = null;
    target.buildingNumberEd = null;
    target.unitNumber = null;
    target.unitNumberTv = null;
    target.houseNumber = null;
    target.houseNumberEd = null;
    target.floorNumber = null;
    target.floorNumberTv = null;
    target.levelHigh = null;
    target.levelHighEd = null;
    target.builtUpArea = null;
    target.builtUpAreaEd = null;
    target.isDivision = null;
    target.isDivisionTv = null;
    target.propertyRating = null;
    target.propertyRatingTv = null;
    target.ipropertyMoney = null;
    target.ipropertyMoneyEd = null;
    target.registerCompany = null;
    target.registerCompanyTv = null;
    target.residenceCategory = null;
    target.residenceCategoryTv = null;
    target.direction = null;
    target.directionTv = null;
    target.renovation = null;
    target.renovationTv = null;
    target.stationNumber = null;
    target.stationNumberTv = null;
    target.isAnElevator = null;
    target.isAnElevatorTv = null;

    // Each click view is non-null here: the constructor either set all sixteen or threw before a
    // binding object existed. Removing the listener also drops the anonymous listener's captured
    // reference to the activity.
    urbanAreaClickView.setOnClickListener(null);
    urbanAreaClickView = null;
    propertyNameClickView.setOnClickListener(null);
    propertyNameClickView = null;
    unitNumberClickView.setOnClickListener(null);
    unitNumberClickView = null;
    houseNumberClickView.setOnClickListener(null);
    houseNumberClickView = null;
    floorNumberClickView.setOnClickListener(null);
    floorNumberClickView = null;
    levelHighClickView.setOnClickListener(null);
    levelHighClickView = null;
    builtUpAreaClickView.setOnClickListener(null);
    builtUpAreaClickView = null;
    isDivisionClickView.setOnClickListener(null);
    isDivisionClickView = null;
    propertyRatingClickView.setOnClickListener(null);
    propertyRatingClickView = null;
    registerCompanyClickView.setOnClickListener(null);
    registerCompanyClickView = null;
    residenceCategoryClickView.setOnClickListener(null);
    residenceCategoryClickView = null;
    directionClickView.setOnClickListener(null);
    directionClickView = null;
    renovationClickView.setOnClickListener(null);
    renovationClickView = null;
    stationNumberClickView.setOnClickListener(null);
    stationNumberClickView = null;
    isAnElevatorClickView.setOnClickListener(null);
    isAnElevatorClickView = null;
    // Last of the sixteen detachments; each one pairs a null listener with nulling the remembered
    // view, so this binding then holds no views.
    submitNextClickView.setOnClickListener(null);
    submitNextClickView = null;
  }
}
