/*
 * Connects eleven SyntheticVideoActivity fields to views found under a root view, and clears them
 * again in unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * fails while binding instead of leaving a null field. No click listeners are set, so unbind only
 * has to null the fields.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SyntheticVideoActivity_ViewBinding implements Unbinder {
  private SyntheticVideoActivity target;

  @UiThread
  public SyntheticVideoActivity_ViewBinding(SyntheticVideoActivity target) {
    // Using the decor view as root lets every id be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyntheticVideoActivity_ViewBinding(SyntheticVideoActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.img_preview, "field 'imgPreview'", ImageView.class);
    // The recyclerView field is bound to the id recycle_view, not recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.txtHouseTitle = Utils.findRequiredViewAsType(source, R.id.txt_house_title, "field 'txtHouseTitle'", TextView.class);
    target.txtHouseTitleHint = Utils.findRequiredViewAsType(source, R.id.txt_house_title_hint, "field 'txtHouseTitleHint'", TextView.class);
    target.txtImageTitle = Utils.findRequiredViewAsType(source, R.id.txt_image_title, "field 'txtImageTitle'", TextView.class);
    target.btnSyntheticVideo = Utils.findRequiredViewAsType(source, R.id.btn_synthetic_video, "field 'btnSyntheticVideo'", Button.class);
    target.txtSelectedAudio = Utils.findRequiredViewAsType(source, R.id.txt_selected_audio, "field 'txtSelectedAudio'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyntheticVideoActivity target = this.target;
    // target acts as a once-only flag: it is cleared after the first unbind, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field releases the views so they are not kept alive through the
    // activity.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvToolbarOther = null;
    target.imgPreview = null;
    target.recyclerView = null;
    target.editTitle = null;
    target.txtHouseTitle = null;
    target.txtHouseTitleHint = null;
    target.txtImageTitle = null;
    target.btnSyntheticVideo = null;
    target.txtSelectedAudio = null;
  }
}
