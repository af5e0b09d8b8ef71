/*
 * Connects XingfangShoucangFragment to its layout. The constructor stores the RecyclerView and the
 * control bar in the fragment's fields and routes debounced clicks on ll_cancle and ll_commint to
 * its onViewClicked. unbind may run once; it nulls those fields and detaches both listeners so the
 * views stop referencing the fragment.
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

public class XingfangShoucangFragment_ViewBinding implements Unbinder {
  private XingfangShoucangFragment target;

  /**
   * Kept only so unbind can detach the listeners, since the fragment has no fields for these two
   * views.
   */
  private View llCancleView;

  private View llCommintView;

  @UiThread
  public XingfangShoucangFragment_ViewBinding(final XingfangShoucangFragment target, View source) {
    this.target = target;

    target.rvShoucangHouse = Utils.findRequiredViewAsType(source, R.id.rv_shoucang_house, "field 'rvShoucangHouse'", RecyclerView.class);
    target.llShoucangControl = Utils.findRequiredViewAsType(source, R.id.ll_shoucang_control, "field 'llShoucangControl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    llCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    llCommintView = view;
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
    XingfangShoucangFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoucangHouse = null;
    target.llShoucangControl = null;

    // Only these two views carry listeners, so only they need detaching.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llCommintView.setOnClickListener(null);
    llCommintView = null;
  }
}
