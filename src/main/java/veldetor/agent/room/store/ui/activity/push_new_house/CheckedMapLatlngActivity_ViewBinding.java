/*
 * Connects CheckedMapLatlngActivity's annotated fields to views under a root view and sends taps
 * on tv_select_key and tv_submit to the same onViewClicked(View). That method then branches on the
 * tapped view's id. unbind nulls the four fields and detaches both listeners, and it may run only
 * once.
 */
package veldetor.agent.room.store.ui.activity.push_new_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;

import veldetor.agent.room.store.R;

public class CheckedMapLatlngActivity_ViewBinding implements Unbinder {
  private CheckedMapLatlngActivity target;

  private View selectKeyView;

  private View submitView;

  @UiThread
  public CheckedMapLatlngActivity_ViewBinding(CheckedMapLatlngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckedMapLatlngActivity_ViewBinding(final CheckedMapLatlngActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or the view has the wrong type, naming the quoted
    // field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idMapview = Utils.findRequiredViewAsType(source, R.id.id_mapview, "field 'idMapview'", MapView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    // No field is bound for this button; the view is kept only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_select_key, "method 'onViewClicked'");
    selectKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    // The debouncing listener ignores a rapid repeat tap, so submit sets the result and finishes
    // once.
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
    CheckedMapLatlngActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.idMapview = null;
    target.etKey = null;

    selectKeyView.setOnClickListener(null);
    selectKeyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
