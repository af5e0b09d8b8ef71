/*
 * Connects MyResidenceGenjinUserFragment to its layout. The constructor fills the fragment's
 * RecyclerView and anchor fields by id, and sends clicks on the two filter rows to onViewClicked.
 * unbind nulls those fields and detaches the listeners, and it may run only once.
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

public class MyResidenceGenjinUserFragment_ViewBinding implements Unbinder {
  private MyResidenceGenjinUserFragment target;

  private View viewDrop1;

  private View viewDrop2;

  /**
   * Each required lookup throws when its id is absent or the view has another type, so the layout
   * must provide all four ids.
   */
  @UiThread
  public MyResidenceGenjinUserFragment_ViewBinding(MyResidenceGenjinUserFragment target,
      View source) {
    this.target = target;

    target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    viewDrop1 = view;
    // Debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    viewDrop2 = view;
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
    MyResidenceGenjinUserFragment target = this.target;
    // A repeated unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGenjin = null;
    target.idDrop = null;

    // Detaching the listeners removes their reference to the fragment, so it can be released with
    // its views.
    viewDrop1.setOnClickListener(null);
    viewDrop1 = null;
    viewDrop2.setOnClickListener(null);
    viewDrop2 = null;
  }
}
