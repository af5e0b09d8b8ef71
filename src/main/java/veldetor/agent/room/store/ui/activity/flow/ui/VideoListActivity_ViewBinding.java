/*
 * Fills VideoListActivity's toolbar, title and list fields and sends taps on the upload button to
 * the activity's click(View). The one-argument constructor binds against the window's decor view.
 * unbind clears the three fields, detaches the listener and throws if it is called a second time.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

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

/**
 * Binds the views and clicks of VideoListActivity (hand-written, in the style of the generated bindings).
 */
public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * The upload button has no field in the activity, so this is the only reference that lets unbind
   * remove its listener.
   */
  private View view_upload_video;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found from it.
    // setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description "method 'click'" appears in the error if R.id.upload_video is missing.
    view = Utils.findRequiredView(source, R.id.upload_video, "method 'click'");
    view_upload_video = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;

    // Detaching the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the activity reachable.
    view_upload_video.setOnClickListener(null);
    view_upload_video = null;
  }
}
