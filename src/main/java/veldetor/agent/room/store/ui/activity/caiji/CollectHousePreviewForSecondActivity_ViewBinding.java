/*
 * Binds the widgets of the second-hand house preview screen into the fields of its activity. The
 * two-argument constructor looks up each required view by resource id inside a source view, casts
 * it and stores it in the matching activity field. unbind() clears those fields again. The
 * one-argument constructor searches the window's decor view, so it only finds the widgets after
 * the activity has set its content view. A binding can be unbound only once, because unbind()
 * drops its own reference to the activity before it clears the fields.
 */
package veldetor.agent.room.store.ui.activity.caiji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class CollectHousePreviewForSecondActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; null once unbind() has run, which is how a
   * second unbind() is detected.
   */
  private CollectHousePreviewForSecondActivity target;

  @UiThread
  public CollectHousePreviewForSecondActivity_ViewBinding(CollectHousePreviewForSecondActivity target) {
    // Delegates to the two-argument constructor with the whole window as the search root, so every
    // id below must exist somewhere in the activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectHousePreviewForSecondActivity_ViewBinding(CollectHousePreviewForSecondActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the source tree or the view is of another
    // class, and puts the quoted field description in the error message; binding therefore fails
    // at once instead of leaving a field null.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
    target.id_selling_price = Utils.findRequiredViewAsType(source, R.id.id_selling_price, "field 'id_selling_price'", TextView.class);
    target.id_hall_room = Utils.findRequiredViewAsType(source, R.id.id_hall_room, "field 'id_hall_room'", TextView.class);
    target.id_house_area = Utils.findRequiredViewAsType(source, R.id.id_house_area, "field 'id_house_area'", TextView.class);
    target.txt_dj = Utils.findRequiredViewAsType(source, R.id.txt_dj, "field 'txt_dj'", TextView.class);
    target.txt_zlc = Utils.findRequiredViewAsType(source, R.id.txt_zlc, "field 'txt_zlc'", TextView.class);
    target.txt_cx = Utils.findRequiredViewAsType(source, R.id.txt_cx, "field 'txt_cx'", TextView.class);
    target.txt_zx = Utils.findRequiredViewAsType(source, R.id.txt_zx, "field 'txt_zx'", TextView.class);
    target.txt_jjrxm = Utils.findRequiredViewAsType(source, R.id.txt_jjrxm, "field 'txt_jjrxm'", TextView.class);
    target.txt_jjrdh = Utils.findRequiredViewAsType(source, R.id.txt_jjrdh, "field 'txt_jjrdh'", TextView.class);
    target.txt_ssjjgs = Utils.findRequiredViewAsType(source, R.id.txt_ssjjgs, "field 'txt_ssjjgs'", TextView.class);
    // The resource id is recycle_view while the field is recyclerView, so a renamed id in the
    // layout has to be changed here as well.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.imgKnownServiceAgreement = Utils.findRequiredViewAsType(source, R.id.img_known_service_agreement, "field 'imgKnownServiceAgreement'", ImageView.class);
    target.txtYonghuyinsi = Utils.findRequiredViewAsType(source, R.id.txt_yonghuyinsi, "field 'txtYonghuyinsi'", TextView.class);
    target.txtCaiji = Utils.findRequiredViewAsType(source, R.id.txt_caiji, "field 'txtCaiji'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectHousePreviewForSecondActivity target = this.target;
    // A second call lands here because the reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected with the window even if the activity
    // object stays reachable; any later use of these fields by the activity fails with a
    // NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tv_house_title = null;
    target.id_selling_price = null;
    target.id_hall_room = null;
    target.id_house_area = null;
    target.txt_dj = null;
    target.txt_zlc = null;
    target.txt_cx = null;
    target.txt_zx = null;
    target.txt_jjrxm = null;
    target.txt_jjrdh = null;
    target.txt_ssjjgs = null;
    target.recyclerView = null;
    target.imgKnownServiceAgreement = null;
    target.txtYonghuyinsi = null;
    target.txtCaiji = null;
  }
}
