/*
 * Binds WechatListFragment's rvMyHuoke field to the RecyclerView with id rv_my_huoke in the
 * inflated view, and clears it again in unbind.
 */
package veldetor.agent.room.store.ui.activity.wode.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class WechatListFragment_ViewBinding implements Unbinder {
  private WechatListFragment target;

  @UiThread
  public WechatListFragment_ViewBinding(WechatListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, and names the
    // field in the message.
    target.rvMyHuoke = Utils.findRequiredViewAsType(source, R.id.rv_my_huoke, "field 'rvMyHuoke'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatListFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyHuoke = null;
  }
}
