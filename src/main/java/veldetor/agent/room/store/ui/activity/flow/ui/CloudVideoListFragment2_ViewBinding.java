/*
 * Butter Knife binding for CloudVideoListFragment2. The constructor fills the recyclerView and
 * videoTabTitle fields from the inflated view, and unbind sets them back to null.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class CloudVideoListFragment2_ViewBinding implements Unbinder {
  private CloudVideoListFragment2 target;

  @UiThread
  public CloudVideoListFragment2_ViewBinding(CloudVideoListFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.videoTabTitle = Utils.findRequiredViewAsType(source, R.id.video_tab_title, "field 'videoTabTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoListFragment2 target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.videoTabTitle = null;
  }
}
