/*
 * Wires the five view fields of ObtainHouseNameActivity to views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up and casts each id under the given root, naming the field in the error raised when a view is
 * missing or of the wrong type. unbind nulls its own reference before clearing the fields, so a
 * second call throws.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ObtainHouseNameActivity_ViewBinding implements Unbinder {
  private ObtainHouseNameActivity target;

  @UiThread
  public ObtainHouseNameActivity_ViewBinding(ObtainHouseNameActivity target) {
    // Starts the search from the window's root view so every id in the content layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObtainHouseNameActivity_ViewBinding(ObtainHouseNameActivity target, View source) {
    this.target = target;

    target.idEtSeek = Utils.findRequiredViewAsType(source, R.id.id_et_seek, "field 'idEtSeek'", EditText.class);
    target.idTvCancle = Utils.findRequiredViewAsType(source, R.id.id_tv_cancle, "field 'idTvCancle'", TextView.class);
    target.idObtainHouseRecycle = Utils.findRequiredViewAsType(source, R.id.id_obtain_house_recycle, "field 'idObtainHouseRecycle'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObtainHouseNameActivity target = this.target;
    // A null target means bindings were already released, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idEtSeek = null;
    target.idTvCancle = null;
    target.idObtainHouseRecycle = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
