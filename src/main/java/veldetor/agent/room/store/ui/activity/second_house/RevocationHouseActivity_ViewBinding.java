/*
 * Connects a RevocationHouseActivity to its layout by filling four fields from views found by id:
 * the toolbar title, the toolbar, the heading text and the reasons list. It also sends taps on the
 * cancel view and the complete view to the same onViewClicked method, passing the tapped view so
 * the activity can switch on its id. Those two views have no fields on the activity and are kept
 * here only so that unbind can detach their listeners. unbind clears everything exactly once and
 * throws if it is called again.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class RevocationHouseActivity_ViewBinding implements Unbinder {
  private RevocationHouseActivity target;

  /**
   * This view and tvCompleteView are held only by this binding, so they are the only references
   * unbind can use to remove the click listeners.
   */
  private View idCancleView;

  private View tvCompleteView;

  @UiThread
  public RevocationHouseActivity_ViewBinding(RevocationHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevocationHouseActivity_ViewBinding(final RevocationHouseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the layout lacks the id or holds a
    // different view type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlRevication = Utils.findRequiredViewAsType(source, R.id.rl_revication, "field 'rlRevication'", RecyclerView.class);
    // The description names only the method, because this view is bound to a click handler and not
    // to a field.
    view = Utils.findRequiredView(source, R.id.id_cancle, "method 'onViewClicked'");
    idCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is passed through, and the activity uses its id to tell cancel from
        // complete.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    tvCompleteView = view;
    // A separate debouncing listener means each button ignores only its own repeated quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RevocationHouseActivity target = this.target;
    // target is cleared right after this check, so a second unbind is caught here and does not
    // reach the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.rlRevication = null;

    // Both listeners are removed so neither view keeps a reference to the activity after
    // unbinding.
    idCancleView.setOnClickListener(null);
    idCancleView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
  }
}
