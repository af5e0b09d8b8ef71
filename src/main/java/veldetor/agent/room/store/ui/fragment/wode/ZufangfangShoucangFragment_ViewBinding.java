/*
 * Connects the fragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view by id, stores the list and the edit bar in the
 * fragment's fields, and gives the two buttons debounced listeners that both call onViewClicked,
 * which tells them apart by id. unbind reverses this once: it nulls the fragment's fields, removes
 * both listeners, and throws if called a second time.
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

public class ZufangfangShoucangFragment_ViewBinding implements Unbinder {
  private ZufangfangShoucangFragment target;

  /**
   * Kept so unbind can detach the listener from the clear-all button.
   */
  private View view7f09032c;

  private View view7f090336;

  @UiThread
  public ZufangfangShoucangFragment_ViewBinding(final ZufangfangShoucangFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or has another type, so the layout must
    // contain both views.
    target.rvShoucangHouse = Utils.findRequiredViewAsType(source, R.id.rv_shoucang_house, "field 'rvShoucangHouse'", RecyclerView.class);
    target.llShoucangControl = Utils.findRequiredViewAsType(source, R.id.ll_shoucang_control, "field 'llShoucangControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    view7f09032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    view7f090336 = view;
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
    ZufangfangShoucangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoucangHouse = null;
    target.llShoucangControl = null;

    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
