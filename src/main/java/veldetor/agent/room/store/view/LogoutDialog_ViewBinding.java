/*
 * Finds LogoutDialog's title, message and two button views by id, stores them in its fields and
 * routes both buttons' clicks to its onClick; unbind clears all of it. It keeps the two clickable
 * views so that unbind can detach their listeners.
 */
package veldetor.agent.room.store.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

/**
 * Binds LogoutDialog's fields and its two buttons, through ButterKnife.bind(this) in onCreate.
 */
public class LogoutDialog_ViewBinding implements Unbinder {
  private LogoutDialog target;

  private View defineClickable;
  private View cancelClickable;

  @UiThread
  public LogoutDialog_ViewBinding(LogoutDialog target) {
    // Uses the window's decor view, so the dialog's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutDialog_ViewBinding(final LogoutDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view has another
    // type.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'dialogTitle'", TextView.class);
    target.dialogContentMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'dialogContentMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.define, "field 'dialogConfirm' and method 'onClick'");
    target.dialogConfirm = Utils.castView(view, R.id.define, "field 'dialogConfirm'", TextView.class);
    defineClickable = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession; both buttons call the
    // same onClick, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'dialogCancel' and method 'onClick'");
    target.dialogCancel = Utils.castView(view, R.id.cancel, "field 'dialogCancel'", TextView.class);
    cancelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutDialog target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.dialogContentMsg = null;
    target.dialogConfirm = null;
    target.dialogCancel = null;

    // Removing the listeners stops the views from holding the target through the anonymous
    // listeners.
    defineClickable.setOnClickListener(null);
    defineClickable = null;
    cancelClickable.setOnClickListener(null);
    cancelClickable = null;
  }
}
