/*
 * Connects SystemSettingActivity's fields and click handler to its layout and disconnects them in
 * unbind. The constructor finds each required view by id. It stores it in the activity's field
 * where one exists, and for every clickable id it installs a listener that forwards the view to
 * onViewClicked. Each clickable view is also kept in a field of this class so that unbind can
 * remove its listener after nulling the activity's fields.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind is detected and rejected.
   */
  private SystemSettingActivity target;

  /**
   * The eight views that carry click listeners. They are kept only so unbind can detach those
   * listeners, including for the four views that have no field in the activity.
   */
  private View cleancacheClick;
  private View aboutUsClick;
  private View upAppClick;
  private View logoutClick;
  private View changePasswordClick;
  private View msgClick;
  private View msg2Click;
  private View feedbackClick;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, and stored in its own field before being replaced.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.idFileSize = Utils.findRequiredViewAsType(source, R.id.id_file_size, "field 'idFileSize'", TextView.class);
    // findRequiredView throws if the id is missing. castView then checks the view's type for the
    // activity's field, so a layout with the id on the wrong view class fails here.
    view = Utils.findRequiredView(source, R.id.ll_cleancache, "field 'llCleancache' and method 'onViewClicked'");
    target.llCleancache = Utils.castView(view, R.id.ll_cleancache, "field 'llCleancache'", LinearLayout.class);
    cleancacheClick = view;
    // DebouncingOnClickListener filters repeated clicks before calling doClick, which passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    aboutUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // idVersion has no click handler, so only its field is set.
    target.idVersion = Utils.findRequiredViewAsType(source, R.id.id_version, "field 'idVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_up_app, "field 'llUpApp' and method 'onViewClicked'");
    target.llUpApp = Utils.castView(view, R.id.ll_up_app, "field 'llUpApp'", LinearLayout.class);
    upAppClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids are only click targets and have no field in the activity. They are stored
    // here just for cleanup.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onViewClicked'");
    changePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_msg, "method 'onViewClicked'");
    msgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_msg2, "method 'onViewClicked'");
    msg2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feerback, "method 'onViewClicked'");
    feedbackClick = view;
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
    SystemSettingActivity target = this.target;
    // Clearing twice is an error, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.idFileSize = null;
    target.llCleancache = null;
    target.tvAboutUs = null;
    target.idVersion = null;
    target.llUpApp = null;
    target.tvLogout = null;

    // Removing each listener matters because the listeners hold the activity through target.
    // Leaving them would keep the activity reachable from its views after unbind.
    cleancacheClick.setOnClickListener(null);
    cleancacheClick = null;
    aboutUsClick.setOnClickListener(null);
    aboutUsClick = null;
    upAppClick.setOnClickListener(null);
    upAppClick = null;
    logoutClick.setOnClickListener(null);
    logoutClick = null;
    changePasswordClick.setOnClickListener(null);
    changePasswordClick = null;
    msgClick.setOnClickListener(null);
    msgClick = null;
    msg2Click.setOnClickListener(null);
    msg2Click = null;
    feedbackClick.setOnClickListener(null);
    feedbackClick = null;
  }
}
