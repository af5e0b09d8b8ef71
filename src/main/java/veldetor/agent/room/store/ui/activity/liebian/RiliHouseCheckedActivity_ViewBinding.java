/*
 * Wires eight views of RiliHouseCheckedActivity into fields and routes taps on six of them to
 * onViewClicked. Every listener passes the tapped view, so the activity can branch on its id. Four
 * of the clickable views are also fields; cancel and submit are click targets only. Each clickable
 * view is kept here so that unbind() can detach its listener.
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

/**
 * Binds the RiliHouseCheckedActivity views to its fields and sends their taps to onViewClicked. unbind() may run only once.
 */
public class RiliHouseCheckedActivity_ViewBinding implements Unbinder {
  private RiliHouseCheckedActivity target;

  private View idCancleView;

  private View idSubmitView;

  private View tvTimeView;

  private View tvSelectModelView;

  private View tvSelectWenanView;

  private View tvQrCodeView;

  @UiThread
  public RiliHouseCheckedActivity_ViewBinding(RiliHouseCheckedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiliHouseCheckedActivity_ViewBinding(final RiliHouseCheckedActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
    // etTitle is bound as a plain field and gets no listener here.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // The view is found once and used twice: castView checks that it is a TextView for tvTime, and
    // the listener is set on that same object, so the field and the click target can never differ.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This follows the same pattern as tvTime; a layout where this id is not a TextView fails at
    // castView before any listener is set.
    view = Utils.findRequiredView(source, R.id.tv_select_model, "field 'tvSelectModel' and method 'onViewClicked'");
    target.tvSelectModel = Utils.castView(view, R.id.tv_select_model, "field 'tvSelectModel'", TextView.class);
    tvSelectModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_wenan, "field 'tvSelectWenan' and method 'onViewClicked'");
    target.tvSelectWenan = Utils.castView(view, R.id.tv_select_wenan, "field 'tvSelectWenan'", TextView.class);
    tvSelectWenanView = view;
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
    // Cancel and submit are not fields, so only the saved View references let unbind() reach them
    // later.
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
    RiliHouseCheckedActivity target = this.target;
    // target is cleared first, so a second unbind() throws here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer points at the views of a torn-down layout.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.idRoomRecycle = null;
    target.etTitle = null;
    target.tvTime = null;
    target.tvSelectModel = null;
    target.tvSelectWenan = null;
    target.tvQrCode = null;

    // Each listener is an anonymous class that holds the activity, so removing it breaks the
    // reference from the view back to the activity.
    idCancleView.setOnClickListener(null);
    idCancleView = null;
    idSubmitView.setOnClickListener(null);
    idSubmitView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvSelectModelView.setOnClickListener(null);
    tvSelectModelView = null;
    tvSelectWenanView.setOnClickListener(null);
    tvSelectWenanView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
  }
}
