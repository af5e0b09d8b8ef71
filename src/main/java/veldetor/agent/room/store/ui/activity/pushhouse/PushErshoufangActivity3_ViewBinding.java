/*
 * Binds views from a PushErshoufangActivity3 layout onto the activity's fields and wires two
 * clickable views to its onViewClicked method, then undoes all of it in unbind. The one-argument
 * constructor searches the activity window's decor view, and the two-argument one searches any
 * given root. Each binding can be unbound once, because unbind clears target before anything else.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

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

public class PushErshoufangActivity3_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value means the bindings are already cleared.
   */
  private PushErshoufangActivity3 target;

  /**
   * Keeps the ll_cancle view so unbind can remove its click listener.
   */
  private View view7f0906a7;

  /**
   * Keeps the ll_commint view for the same reason.
   */
  private View view7f090630;

  @UiThread
  public PushErshoufangActivity3_ViewBinding(PushErshoufangActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushErshoufangActivity3_ViewBinding(final PushErshoufangActivity3 target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idTabRecycle = Utils.findRequiredViewAsType(source, R.id.id_tab_recycle, "field 'idTabRecycle'", RecyclerView.class);
    target.idImgRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_recycle, "field 'idImgRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    view7f0906a7 = view;
    // Both listeners pass the tapped view, so onViewClicked must tell cancel from commit by the
    // view's id. The debouncing base ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    view7f090630 = view;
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
    PushErshoufangActivity3 target = this.target;
    // Copying target to a local and nulling the field before clearing makes a second call fail
    // here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.idTabRecycle = null;
    target.idImgRecycle = null;

    view7f0906a7.setOnClickListener(null);
    view7f0906a7 = null;
    view7f090630.setOnClickListener(null);
    view7f090630 = null;
  }
}
