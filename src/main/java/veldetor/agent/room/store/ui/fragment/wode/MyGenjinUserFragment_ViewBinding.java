/*
 * Connects MyGenjinUserFragment to its inflated layout and later disconnects it. The constructor
 * assigns rv_genjin, id_drop and ll_drop2 to the fragment's fields. It then attaches a debounced
 * click handler on ll_drop1 that forwards to onViewClicked. unbind nulls the fields and removes
 * that listener, and a second call throws.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyGenjinUserFragment_ViewBinding implements Unbinder {
  private MyGenjinUserFragment target;

  /**
   * ll_drop1 has no field in the fragment; this reference exists only so unbind can remove its
   * listener.
   */
  private View llDrop1View;

  @UiThread
  public MyGenjinUserFragment_ViewBinding(final MyGenjinUserFragment target, View source) {
    this.target = target;

    target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    target.llDrop2 = Utils.findRequiredViewAsType(source, R.id.ll_drop2, "field 'llDrop2'", LinearLayout.class);
    View view;
    // This view is looked up only to attach the click handler, which is why the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1View = view;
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
    MyGenjinUserFragment target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGenjin = null;
    target.idDrop = null;
    target.llDrop2 = null;

    // Removing the listener drops the reference to the fragment that the click handler holds.
    llDrop1View.setOnClickListener(null);
    llDrop1View = null;
  }
}
