/*
 * Binds ZuGonfangchiBiliActivity's fields to views found by id in a root view and routes the
 * cancel and submit clicks to its onViewClicked. Lookups fail at construction if a view is missing
 * or of the wrong class. unbind reverses every assignment and listener and refuses a second call.
 */
package veldetor.agent.room.store.ui.activity.gonfangchi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class ZuGonfangchiBiliActivity_ViewBinding implements Unbinder {
  private ZuGonfangchiBiliActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View idCancleView;

  private View idSubmitView;

  /**
   * The root is the window's decor view, so this form only works once the content view is set.
   */
  @UiThread
  public ZuGonfangchiBiliActivity_ViewBinding(ZuGonfangchiBiliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuGonfangchiBiliActivity_ViewBinding(final ZuGonfangchiBiliActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws here, with the quoted string naming the
    // field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.tvFangyuanTg = Utils.findRequiredViewAsType(source, R.id.tv_fangyuan_tg, "field 'tvFangyuanTg'", TextView.class);
    target.edFangyuanTg = Utils.findRequiredViewAsType(source, R.id.ed_fangyuan_tg, "field 'edFangyuanTg'", EditText.class);
    target.tvKeyuanTg = Utils.findRequiredViewAsType(source, R.id.tv_keyuan_tg, "field 'tvKeyuanTg'", TextView.class);
    target.etKeyuanTg = Utils.findRequiredViewAsType(source, R.id.et_keyuan_tg, "field 'etKeyuanTg'", EditText.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_cancle, "method 'onViewClicked'");
    idCancleView = view;
    // The debouncing listener ignores repeat clicks until the main thread has dispatched the
    // current one, which guards submit against a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_submit, "method 'onViewClicked'");
    idSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZuGonfangchiBiliActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.tvFangyuanTg = null;
    target.edFangyuanTg = null;
    target.tvKeyuanTg = null;
    target.etKeyuanTg = null;
    target.tvMsg = null;

    // Dropping the listeners releases the buttons' hold on the activity through the anonymous
    // classes.
    idCancleView.setOnClickListener(null);
    idCancleView = null;
    idSubmitView.setOnClickListener(null);
    idSubmitView = null;
  }
}
