/*
 * Fills the activity's eight view fields by looking up each id in a root view and casting it to
 * the field's type, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root, so it must run after setContentView. unbind nulls its own
 * target reference first, so a second call finds nothing and throws IllegalStateException instead
 * of clearing the fields twice. The activity's unbinder field holds the instance returned by
 * ButterKnife.bind.
 */
package veldetor.agent.room.store;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target, View source) {
    this.target = target;

    target.cbXfyw = Utils.findRequiredViewAsType(source, R.id.cb_xfyw, "field 'cbXfyw'", CheckBox.class);
    target.cbEsfyw = Utils.findRequiredViewAsType(source, R.id.cb_esfyw, "field 'cbEsfyw'", CheckBox.class);
    target.cbZfyw = Utils.findRequiredViewAsType(source, R.id.cb_zfyw, "field 'cbZfyw'", CheckBox.class);
    target.cbXzlyw = Utils.findRequiredViewAsType(source, R.id.cb_xzlyw, "field 'cbXzlyw'", CheckBox.class);
    target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txt_city, "field 'txtCity'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbXfyw = null;
    target.cbEsfyw = null;
    target.cbZfyw = null;
    target.cbXzlyw = null;
    target.layoutCity = null;
    target.txtCity = null;
    target.editName = null;
    target.btnOk = null;
  }
}
