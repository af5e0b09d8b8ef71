/*
 * Wires MyGenjinHouseFragment to its inflated view. The constructor fills rvGenjin and idDrop,
 * then attaches click listeners to ll_drop1 and ll_drop2, the ids named in the fragment's @OnClick
 * on onViewClicked. unbind reverses this by clearing the fragment's view fields and removing both
 * listeners.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyGenjinHouseFragment_ViewBinding implements Unbinder {
  private MyGenjinHouseFragment fragment;

  /**
   * Kept so that unbind can detach the listener set on ll_drop1; drop2View does the same for
   * ll_drop2.
   */
  private View drop1View;

  private View drop2View;

  @UiThread
  public MyGenjinHouseFragment_ViewBinding(MyGenjinHouseFragment fragment, View source) {
    this.fragment = fragment;
    fragment.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    fragment.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    drop1View = view;
    view.setOnClickListener(new Drop1ClickListener(this, fragment));
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    drop2View = view;
    view.setOnClickListener(new Drop2ClickListener(this, fragment));
  }

  @CallSuper
  @Override
  public void unbind() {
    MyGenjinHouseFragment fragment = this.fragment;
    // A second unbind finds the fragment already cleared and throws before touching the views.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.rvGenjin = null;
    fragment.idDrop = null;

    drop1View.setOnClickListener(null);
    drop1View = null;
    drop2View.setOnClickListener(null);
    drop2View = null;
  }
}
