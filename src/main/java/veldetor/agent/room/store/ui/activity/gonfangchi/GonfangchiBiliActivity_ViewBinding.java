/*
 * Connects GonfangchiBiliActivity's annotated fields and click handler to a view hierarchy and
 * undoes that on unbind. The constructor looks up each bound view by id and fails if one is
 * missing or of the wrong class. It then gives the cancel and submit buttons debouncing listeners
 * that both call onViewClicked. unbind clears the fields and listeners and may run only once per
 * binding.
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

public class GonfangchiBiliActivity_ViewBinding implements Unbinder {
  private GonfangchiBiliActivity target;

  /**
   * The button views are kept only so unbind can detach their listeners.
   */
  private View idCancleView;

  private View idSubmitView;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has run.
   */
  @UiThread
  public GonfangchiBiliActivity_ViewBinding(GonfangchiBiliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GonfangchiBiliActivity_ViewBinding(final GonfangchiBiliActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not the requested class,
    // and the quoted text names the field in that error.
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
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on submit can't start two requests in one go.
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
    GonfangchiBiliActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws here instead of running again.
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

    // Detaching the listeners stops the buttons from keeping the activity reachable through the
    // anonymous listeners after unbind.
    idCancleView.setOnClickListener(null);
    idCancleView = null;
    idSubmitView.setOnClickListener(null);
    idSubmitView = null;
  }
}
