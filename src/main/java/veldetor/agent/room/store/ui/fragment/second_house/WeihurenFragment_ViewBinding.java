/*
 * Binds WeihurenFragment's RecyclerView and submit button from its layout and sends submit clicks
 * to onViewClicked, which takes no argument because only one view is clickable. unbind clears both
 * fields and removes the listener, and calling it a second time throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.fragment.second_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class WeihurenFragment_ViewBinding implements Unbinder {
  private WeihurenFragment target;

  private View tvSubmitView;

  @UiThread
  public WeihurenFragment_ViewBinding(final WeihurenFragment target, View source) {
    this.target = target;

    View view;
    target.ivFaburen = Utils.findRequiredViewAsType(source, R.id.rv_weihuren, "field 'ivFaburen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens only one change screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeihurenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFaburen = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
