/*
 * Connects MyGongZufangchiFragment to its inflated view. The constructor finds the RecyclerView
 * with id rv_gongfang and stores it in rvGongfang, and unbind() sets it back to null.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyGongZufangchiFragment_ViewBinding implements Unbinder {
  private MyGongZufangchiFragment target;

  @UiThread
  public MyGongZufangchiFragment_ViewBinding(MyGongZufangchiFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view found is not a RecyclerView.
    target.rvGongfang = Utils.findRequiredViewAsType(source, R.id.rv_gongfang, "field 'rvGongfang'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGongZufangchiFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGongfang = null;
  }
}
