/*
 * Binds the toolbar and the four action text views of the collection success screen into the
 * activity's fields, and clears them in unbind(). The constructor looks each view up by id in a
 * source view, and a view that is missing or of the wrong class fails at once. unbind() may run
 * only once per binding.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class CollectHouseSuccessActivity_ViewBinding implements Unbinder {
  private CollectHouseSuccessActivity target;

  @UiThread
  public CollectHouseSuccessActivity_ViewBinding(CollectHouseSuccessActivity target) {
    // Uses the window's decor view as the search root, so the content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectHouseSuccessActivity_ViewBinding(CollectHouseSuccessActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup is a required one, so the layout must contain all four action views even when
    // the screen hides some of them.
    target.txtLookHouse = Utils.findRequiredViewAsType(source, R.id.txt_look_house, "field 'txtLookHouse'", TextView.class);
    target.txtCaiji = Utils.findRequiredViewAsType(source, R.id.txt_caiji, "field 'txtCaiji'", TextView.class);
    target.txtEdit = Utils.findRequiredViewAsType(source, R.id.txt_edit, "field 'txtEdit'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHouseSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a repeated unbind() throws rather than clearing the
    // fields twice.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.txtLookHouse = null;
    target.txtCaiji = null;
    target.txtEdit = null;
    target.txtShare = null;
  }
}
