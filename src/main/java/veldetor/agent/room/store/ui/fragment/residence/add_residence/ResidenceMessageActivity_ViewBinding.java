/*
 * Connects the views in ResidenceMessageActivity's layout to its fields and later clears them. The
 * constructor looks each view up by id under a root view and assigns it to the matching field.
 * unbind nulls the same fields and may be called only once.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ResidenceMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null first to mark the bindings as
   * cleared.
   */
  private ResidenceMessageActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set by
   * setContentView.
   */
  @UiThread
  public ResidenceMessageActivity_ViewBinding(ResidenceMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidenceMessageActivity_ViewBinding(ResidenceMessageActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has the wrong type. The layout must therefore contain all thirteen ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.highlights = Utils.findRequiredViewAsType(source, R.id.highlights, "field 'highlights'", EditText.class);
    target.highlightsNum = Utils.findRequiredViewAsType(source, R.id.highlights_num, "field 'highlightsNum'", TextView.class);
    target.facilities = Utils.findRequiredViewAsType(source, R.id.facilities, "field 'facilities'", EditText.class);
    target.residuNum = Utils.findRequiredViewAsType(source, R.id.ed_residue_num, "field 'residuNum'", TextView.class);
    target.advantage = Utils.findRequiredViewAsType(source, R.id.advantage, "field 'advantage'", EditText.class);
    target.advantageNum = Utils.findRequiredViewAsType(source, R.id.ed_advantage_num, "field 'advantageNum'", TextView.class);
    target.service = Utils.findRequiredViewAsType(source, R.id.service, "field 'service'", EditText.class);
    target.serviceNum = Utils.findRequiredViewAsType(source, R.id.ed_service_num, "field 'serviceNum'", TextView.class);
    target.parkingLot = Utils.findRequiredViewAsType(source, R.id.parking_lot, "field 'parkingLot'", EditText.class);
    target.parkingLotNum = Utils.findRequiredViewAsType(source, R.id.ed_parking_lot_num, "field 'parkingLotNum'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidenceMessageActivity target = this.target;
    // A second unbind call throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.highlights = null;
    target.highlightsNum = null;
    target.facilities = null;
    target.residuNum = null;
    target.advantage = null;
    target.advantageNum = null;
    target.service = null;
    target.serviceNum = null;
    target.parkingLot = null;
    target.parkingLotNum = null;
    target.btnLogin = null;
  }
}
