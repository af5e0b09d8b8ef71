/*
 * Binds the activity's toolbar, title, two RecyclerViews and two LinearLayouts by resource ID, and
 * sends taps on both layouts to the activity's one onViewClicked handler, which has to tell them
 * apart by the clicked view it receives. Construction fills the fields. unbind, called once at
 * teardown, clears those fields and the listeners, so no view or listener keeps the activity
 * reachable through this object.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.LinearLayout;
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
 * Wires PushNewHouseActivity2's fields and click handlers to views in its layout.
 */
public class PushNewHouseActivity2_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is also how a second unbind call is detected and
   * rejected.
   */
  private PushNewHouseActivity2 target;

  /**
   * Held only so unbind can remove the click listener from this exact view without looking it up
   * again.
   */
  private View llCancleView;

  private View llCommintView;

  @UiThread
  public PushNewHouseActivity2_ViewBinding(PushNewHouseActivity2 target) {
    // Searches the window's decor view, so setContentView must already have run. Any missing ID
    // makes the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushNewHouseActivity2_ViewBinding(final PushNewHouseActivity2 target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idTabRecycle = Utils.findRequiredViewAsType(source, R.id.id_tab_recycle, "field 'idTabRecycle'", RecyclerView.class);
    target.idImgRecycle = Utils.findRequiredViewAsType(source, R.id.id_img_recycle, "field 'idImgRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    // The debouncing listener ignores a second tap until the main thread has re-enabled clicks, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "field 'llCommint' and method 'onViewClicked'");
    target.llCommint = Utils.castView(view, R.id.ll_commint, "field 'llCommint'", LinearLayout.class);
    llCommintView = view;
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
    PushNewHouseActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.idTabRecycle = null;
    target.idImgRecycle = null;
    target.llCancle = null;
    target.llCommint = null;

    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llCommintView.setOnClickListener(null);
    llCommintView = null;
  }
}
