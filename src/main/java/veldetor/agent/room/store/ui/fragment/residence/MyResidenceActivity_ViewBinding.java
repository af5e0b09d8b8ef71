/*
 * Sets the activity's toolbar and toolbarTitle fields from its layout, and nulls them both again
 * on unbind.
 */
package veldetor.agent.room.store.ui.fragment.residence;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds the toolbar of MyResidenceActivity. There are no click handlers, so unbind only nulls the fields.
 */
public class MyResidenceActivity_ViewBinding implements Unbinder {
  private MyResidenceActivity target;

  @UiThread
  public MyResidenceActivity_ViewBinding(MyResidenceActivity target) {
    // Uses the window's decor view as the root, so the activity must have set its content view
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyResidenceActivity_ViewBinding(final MyResidenceActivity target, View source) {
    this.target = target;

    // Utils throws if either id is missing or is not the stated type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyResidenceActivity target = this.target;
    // A second call to unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
