/*
 * Connects GuanlianNewHousePeoeleActivity to its layout: it looks up six views by id, stores them
 * in the activity's fields, and routes clicks on tv_submit and ll_drop1 to onViewClicked through
 * debouncing listeners. unbind reverses this by clearing the fields and the two listeners, and it
 * may run only once.
 */
package veldetor.agent.room.store.ui.activity.new_house;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class GuanlianNewHousePeoeleActivity_ViewBinding implements Unbinder {
  private GuanlianNewHousePeoeleActivity target;

  /**
   * The clicked views are kept here, not only in the activity, because ll_drop1 has no activity
   * field and unbind still has to detach its listener.
   */
  private View tvSubmitView;
  private View llDrop1View;

  @UiThread
  public GuanlianNewHousePeoeleActivity_ViewBinding(GuanlianNewHousePeoeleActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanlianNewHousePeoeleActivity_ViewBinding(final GuanlianNewHousePeoeleActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFaburen = Utils.findRequiredViewAsType(source, R.id.rv_weihuren, "field 'ivFaburen'", RecyclerView.class);
    // The same view serves as the tvSubmit field and as a click source, so it is found once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not start the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1View = view;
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
    GuanlianNewHousePeoeleActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivFaburen = null;
    target.tvSubmit = null;
    target.idDrop = null;
    target.id_smart_refresh = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llDrop1View.setOnClickListener(null);
    llDrop1View = null;
  }
}
