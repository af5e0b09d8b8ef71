/*
 * Wires the five view fields of HouseMessageActivity to views in its layout and clears them again.
 * The two-argument constructor looks each id up under the given root and casts it; the quoted
 * field name goes into the error raised when a view is missing or of the wrong type. unbind nulls
 * its own reference before clearing the fields, so a second call throws instead of repeating.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class HouseMessageActivity_ViewBinding implements Unbinder {
  private HouseMessageActivity target;

  @UiThread
  public HouseMessageActivity_ViewBinding(HouseMessageActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMessageActivity_ViewBinding(HouseMessageActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edResidue = Utils.findRequiredViewAsType(source, R.id.ed_residue, "field 'edResidue'", EditText.class);
    target.edResidueNum = Utils.findRequiredViewAsType(source, R.id.ed_residue_num, "field 'edResidueNum'", TextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMessageActivity target = this.target;
    // A cleared target marks bindings as already released; calling unbind twice therefore fails
    // loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.edResidue = null;
    target.edResidueNum = null;
    target.btnLogin = null;
  }
}
