/*
 * ButterKnife binder that fills MendianxiaoxiActivity's toolbarTitle, toolbar and rvXiaoxi from
 * the view tree when constructed, and sets them to null again on unbind.
 */
package veldetor.agent.room.store.ui.activity.news;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MendianxiaoxiActivity_ViewBinding implements Unbinder {
  private MendianxiaoxiActivity target;

  @UiThread
  public MendianxiaoxiActivity_ViewBinding(MendianxiaoxiActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MendianxiaoxiActivity_ViewBinding(MendianxiaoxiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvXiaoxi = Utils.findRequiredViewAsType(source, R.id.rv_xiaoxi, "field 'rvXiaoxi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MendianxiaoxiActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvXiaoxi = null;
  }
}
