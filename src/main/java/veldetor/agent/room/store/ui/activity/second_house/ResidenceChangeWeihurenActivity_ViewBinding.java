/*
 * Connects a ResidenceChangeWeihurenActivity to its layout by filling its toolbar title, toolbar,
 * list and submit fields from views found by id. It also sends submit taps to onViewClicked. The
 * one-argument form uses the window's decor view as the search root. unbind clears the four fields
 * and the listener and can run only once, because a repeat call throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.activity.second_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ResidenceChangeWeihurenActivity_ViewBinding implements Unbinder {
  private ResidenceChangeWeihurenActivity target;

  /**
   * A private copy of the submit view, so the listener can still be removed after target.tvSubmit
   * has been set to null.
   */
  private View tvSubmitView;

  @UiThread
  public ResidenceChangeWeihurenActivity_ViewBinding(ResidenceChangeWeihurenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidenceChangeWeihurenActivity_ViewBinding(final ResidenceChangeWeihurenActivity target,
      View source) {
    this.target = target;

    View view;
    // If a view is missing or has the wrong type, this throws while binding, naming the field in
    // the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvFaburen = Utils.findRequiredViewAsType(source, R.id.rv_faburen, "field 'rvFaburen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores a tap that arrives while an earlier tap is still pending, so
    // one quick double tap gives one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResidenceChangeWeihurenActivity target = this.target;
    // Clearing target straight after this check is what makes a second unbind throw instead of
    // failing on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvFaburen = null;
    target.tvSubmit = null;

    // Removing the listener ends its hold on the activity before the stored view is released.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
