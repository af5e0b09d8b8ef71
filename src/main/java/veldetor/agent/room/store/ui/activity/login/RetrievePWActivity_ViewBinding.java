/*
 * Connects the thirteen views of the password screen to RetrievePWActivity's fields and sends
 * clicks on the get-code and submit buttons to its onViewClicked. The two-argument constructor
 * looks up each id in the root view and casts it to the field's widget type. It keeps the two
 * clickable views here so unbind can remove their listeners. The one-argument form binds against
 * the window's decor view, so setContentView must come first. unbind clears the fields and
 * listeners and throws if called twice.
 */
package veldetor.agent.room.store.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class RetrievePWActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target marks the bindings as already released.
   */
  private RetrievePWActivity target;

  private View btnGetverifyView;

  private View btnLoginView;

  @UiThread
  public RetrievePWActivity_ViewBinding(RetrievePWActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievePWActivity_ViewBinding(final RetrievePWActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The phone and code fields use the layout ids et_inputnumber and et_password. If any required
    // id is missing from the layout, the lookup throws when the activity binds.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_inputnumber, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getverify, "field 'btnGetverify' and method 'onViewClicked'");
    target.btnGetverify = Utils.castView(view, R.id.btn_getverify, "field 'btnGetverify'", TextView.class);
    btnGetverifyView = view;
    // Clicks pass through a debouncing listener that drops rapid repeats. They then reach
    // onViewClicked with the view, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword'", EditText.class);
    target.etPasswordtwo = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPasswordtwo'", EditText.class);
    target.idTvMsg1 = Utils.findRequiredViewAsType(source, R.id.id_tv_msg1, "field 'idTvMsg1'", TextView.class);
    target.idTvMsg = Utils.findRequiredViewAsType(source, R.id.id_tv_msg, "field 'idTvMsg'", TextView.class);
    target.idTvTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_title, "field 'idTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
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
    RetrievePWActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.tvToolbarOther = null;
    target.ivToolbarOther = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etVerify = null;
    target.btnGetverify = null;
    target.etPassword = null;
    target.etPasswordtwo = null;
    target.idTvMsg1 = null;
    target.idTvMsg = null;
    target.idTvTitle = null;
    target.btnLogin = null;

    // Removing the listeners releases the activity, which each anonymous listener captures.
    btnGetverifyView.setOnClickListener(null);
    btnGetverifyView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
