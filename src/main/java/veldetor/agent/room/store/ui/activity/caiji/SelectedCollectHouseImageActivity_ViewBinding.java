/*
 * Binds the toolbar, title, image grid and submit button of the image picking screen into the
 * activity's fields, and clears them in unbind(). Each view is looked up by id in a source view
 * and checked for type, so a missing or wrong view fails while binding rather than later. unbind()
 * works only once per binding.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SelectedCollectHouseImageActivity_ViewBinding implements Unbinder {
  private SelectedCollectHouseImageActivity target;

  @UiThread
  public SelectedCollectHouseImageActivity_ViewBinding(SelectedCollectHouseImageActivity target) {
    // Searches the whole window, which contains the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedCollectHouseImageActivity_ViewBinding(SelectedCollectHouseImageActivity target,
      View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // The submit button is required, because the activity attaches its click listener to this
    // field in onCreate without a null check.
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedCollectHouseImageActivity target = this.target;
    // A binding whose activity reference is already null has been unbound, so calling it again is
    // rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.btnSubmit = null;
  }
}
