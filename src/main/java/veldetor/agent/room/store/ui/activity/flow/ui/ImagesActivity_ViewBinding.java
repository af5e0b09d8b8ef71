/*
 * Connects ImagesActivity's annotated fields and its click handler to views in a given root view,
 * and undoes that in unbind. Its constructors look up each required id and cast it to the field's
 * type. The upload_video view is kept so that its listener can be removed again.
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

public class ImagesActivity_ViewBinding implements Unbinder {
  private ImagesActivity target;

  private View uploadView;

  @UiThread
  public ImagesActivity_ViewBinding(ImagesActivity target) {
    // With only the activity given, the window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagesActivity_ViewBinding(final ImagesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the uploadVideo field and the click handler, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.upload_video, "field 'uploadVideo' and method 'click'");
    target.uploadVideo = Utils.castView(view, R.id.upload_video, "field 'uploadVideo'", TextView.class);
    uploadView = view;
    // The debouncing listener forwards each accepted tap to ImagesActivity.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.uploadVideo = null;

    // Removes the listener so the view no longer holds the activity.
    uploadView.setOnClickListener(null);
    uploadView = null;
  }
}
