/*
 * Wires five views of JiugonggeHouseCheckActivity into fields and puts one shared click path on
 * three of them. Every listener calls onViewClicked with the tapped view, so the activity tells
 * the three buttons apart by the view passed in. The three clickable views are kept here so that
 * unbind() can remove their listeners after nulling the fields.
 */
package veldetor.agent.room.store.ui.activity.liebian;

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
 * Binds the JiugonggeHouseCheckActivity views to its fields and sends their taps to onViewClicked. unbind() may run only once.
 */
public class JiugonggeHouseCheckActivity_ViewBinding implements Unbinder {
  private JiugonggeHouseCheckActivity target;

  private View idCancleView;

  private View idSubmitView;

  private View tvSelectModelView;

  @UiThread
  public JiugonggeHouseCheckActivity_ViewBinding(JiugonggeHouseCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiugonggeHouseCheckActivity_ViewBinding(final JiugonggeHouseCheckActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both uses: the found view gets the click listener and, after castView
    // checks that it is a TextView, also fills tvSelectModel.
    view = Utils.findRequiredView(source, R.id.tv_select_model, "field 'tvSelectModel' and method 'onViewClicked'");
    target.tvSelectModel = Utils.castView(view, R.id.tv_select_model, "field 'tvSelectModel'", TextView.class);
    tvSelectModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Cancel and submit are click targets only and are not stored on the activity.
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
    JiugonggeHouseCheckActivity target = this.target;
    // Clearing this.target before anything else makes any later unbind() fail fast instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.idRoomRecycle = null;
    target.toolbarTitle = null;
    target.tvSelectModel = null;
    target.tvContent = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    idCancleView.setOnClickListener(null);
    idCancleView = null;
    idSubmitView.setOnClickListener(null);
    idSubmitView = null;
    tvSelectModelView.setOnClickListener(null);
    tvSelectModelView = null;
  }
}
