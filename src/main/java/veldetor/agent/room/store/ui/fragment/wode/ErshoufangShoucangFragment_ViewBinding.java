/*
 * Binds ErshoufangShoucangFragment's list and control-bar fields to views in the inflated root. It
 * also routes clicks on ll_cancle and ll_commint to onViewClicked through debouncing listeners.
 * The two clicked views are kept in fields so that unbind can remove their listeners. unbind also
 * sets the bound fields back to null and stops holding the fragment.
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

public class ErshoufangShoucangFragment_ViewBinding implements Unbinder {
  private ErshoufangShoucangFragment target;

  /**
   * Kept only so unbind can detach the click listener from the ll_cancle view; the second view
   * field does the same for ll_commint.
   */
  private View view7f09032c;

  private View view7f090336;

  @UiThread
  public ErshoufangShoucangFragment_ViewBinding(final ErshoufangShoucangFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvShoucangHouse = Utils.findRequiredViewAsType(source, R.id.rv_shoucang_house, "field 'rvShoucangHouse'", RecyclerView.class);
    target.llShoucangControl = Utils.findRequiredViewAsType(source, R.id.ll_shoucang_control, "field 'llShoucangControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    view7f09032c = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErshoufangShoucangFragment target = this.target;
    // Throws IllegalStateException on a second unbind, because target is already null after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShoucangHouse = null;
    target.llShoucangControl = null;

    // Detaching the listeners stops them from calling back into the fragment after unbinding.
    view7f09032c.setOnClickListener(null);
    view7f09032c = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
  }
}
