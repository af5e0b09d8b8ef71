/*
 * Wires the login screen's views into LoginActivity and sends clicks on seven views to its single
 * onViewClicked(View) handler, which must tell them apart by id. The two-argument constructor
 * looks up each view in the given root and stores it in the activity's field, cast to the declared
 * widget type. For each clickable view it also keeps the raw View here, so unbind can detach its
 * listener. The one-argument constructor uses the window's decor view as the root, so
 * setContentView must already have run. unbind nulls the activity fields and listeners and may be
 * called only once.
 */
package veldetor.agent.room.store.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and a later call detects a second unbind by
   * finding it null.
   */
  private LoginActivity target;

  /**
   * Raw view handles kept only so unbind can clear their click listeners. The two message views
   * have no field on the activity, so these handles are their only references here.
   */
  private View btnGetverifyView;

  private View btnLoginView;

  private View tvPhoneView;

  private View tvBackpawView;

  private View tvSelectView;

  private View idTvMsgView;

  private View idTvMsg2View;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binding against the decor view searches every id across the whole window, so the content
    // view must be set first or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_inputnumber, "field 'etInputNumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getverify, "field 'btnGetverify' and method 'onViewClicked'");
    target.btnGetverify = Utils.castView(view, R.id.btn_getverify, "field 'btnGetverify'", TextView.class);
    btnGetverifyView = view;
    // Every listener forwards the clicked view to the same onViewClicked, so the activity has to
    // switch on view.getId(). The debouncing base class drops rapid repeat clicks before they
    // reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout, the type the activity field is declared
    // with.
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", LinearLayout.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_backpaw, "field 'tvBackpaw' and method 'onViewClicked'");
    target.tvBackpaw = Utils.castView(view, R.id.tv_backpaw, "field 'tvBackpaw'", TextView.class);
    tvBackpawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idIsPaw = Utils.findRequiredViewAsType(source, R.id.id_is_paw, "field 'idIsPaw'", ImageView.class);
    target.id_login_title = Utils.findRequiredViewAsType(source, R.id.id_login_title, "field 'id_login_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound for clicks only. The quoted text names just the method, and no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.id_tv_msg, "method 'onViewClicked'");
    idTvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_msg2, "method 'onViewClicked'");
    idTvMsg2View = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields drops its references to the view tree.
    target.etInputNumber = null;
    target.etPassword = null;
    target.btnGetverify = null;
    target.btnLogin = null;
    target.tvPhone = null;
    target.toolbar = null;
    target.tvBackpaw = null;
    target.idIsPaw = null;
    target.id_login_title = null;
    target.tvSelect = null;

    // Listeners are removed before the handles are dropped. Each anonymous listener captures the
    // activity and would otherwise keep it reachable from the views.
    btnGetverifyView.setOnClickListener(null);
    btnGetverifyView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvBackpawView.setOnClickListener(null);
    tvBackpawView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    idTvMsgView.setOnClickListener(null);
    idTvMsgView = null;
    idTvMsg2View.setOnClickListener(null);
    idTvMsg2View = null;
  }
}
