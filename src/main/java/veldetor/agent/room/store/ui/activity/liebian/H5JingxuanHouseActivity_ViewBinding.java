/*
 * Connects H5JingxuanHouseActivity to its layout: it assigns the progressBar, webView,
 * toolbarTitle, ivToolbarOther and toolbar fields from views found by id. unbind nulls all five,
 * and a second unbind throws. No click bindings are made here; the share button's listener is set
 * in initToolbar.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

import wendu.webviewjavascriptbridge.WVJBWebView;

public class H5JingxuanHouseActivity_ViewBinding implements Unbinder {
  private H5JingxuanHouseActivity target;

  @UiThread
  public H5JingxuanHouseActivity_ViewBinding(H5JingxuanHouseActivity target) {
    // Uses the window's decor view as the search root, so all five ids must be present in the
    // content layout or a required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H5JingxuanHouseActivity_ViewBinding(H5JingxuanHouseActivity target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WVJBWebView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5JingxuanHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.progressBar = null;
    target.webView = null;
    target.toolbarTitle = null;
    target.ivToolbarOther = null;
    target.toolbar = null;
  }
}
