/*
 * Connects the activity's layout views to its fields and click method, and releases them in
 * unbind. The single-argument constructor binds against the window's decor view. The two-argument
 * constructor looks up each id under source, stores the cast view in the matching field of target,
 * and sends clicks from four views to onViewClicked through debouncing listeners. unbind nulls the
 * fields, removes the four listeners, and throws if called a second time.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class DuanpinHouseCheckedActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null is what marks the bindings as cleared.
   */
  private DuanpinHouseCheckedActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View tvSelectModelView;
  private View tvQrCodeView;
  private View idCancleView;
  private View idSubmitView;

  @UiThread
  public DuanpinHouseCheckedActivity_ViewBinding(DuanpinHouseCheckedActivity target) {
    // The decor view is the root, so any id inside the content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DuanpinHouseCheckedActivity_ViewBinding(final DuanpinHouseCheckedActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    // The view is found and then cast in two steps because it is both a field and a click target.
    // It is kept in tvSelectModelView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_model, "field 'tvSelectModel' and method 'onViewClicked'");
    target.tvSelectModel = Utils.castView(view, R.id.tv_select_model, "field 'tvSelectModel'", TextView.class);
    tvSelectModelView = view;
    // A debouncing listener drops a click that follows closely after another, so a double tap
    // cannot start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEtNum = Utils.findRequiredViewAsType(source, R.id.tv_et_num, "field 'tvEtNum'", TextView.class);
    // Cancel and submit have no fields, so only their listeners are set and kept.
    view = Utils.findRequiredView(source, R.id.id_cancle, "method 'onViewClicked'");
    idCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit, "method 'onViewClicked'");
    idSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DuanpinHouseCheckedActivity target = this.target;
    // A repeated unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.idRoomRecycle = null;
    target.etTitle = null;
    target.etMsg = null;
    target.tvSelectModel = null;
    target.tvQrCode = null;
    target.tvEtNum = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // this binding.
    tvSelectModelView.setOnClickListener(null);
    tvSelectModelView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    idCancleView.setOnClickListener(null);
    idCancleView = null;
    idSubmitView.setOnClickListener(null);
    idSubmitView = null;
  }
}
