/*
 * Binds the fragment's RecyclerView and submit button to its fields and routes submit clicks to
 * onViewClicked. unbind clears the fields and the click listener, and may run only once.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ResidenceWeihurenFragment_ViewBinding implements Unbinder {
  private ResidenceWeihurenFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View tvSubmitView;

  @UiThread
  public ResidenceWeihurenFragment_ViewBinding(final ResidenceWeihurenFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivFaburen = Utils.findRequiredViewAsType(source, R.id.rv_weihuren, "field 'ivFaburen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap does not open the
    // change screen twice.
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
    ResidenceWeihurenFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFaburen = null;
    target.tvSubmit = null;

    // Detaching the listener stops it from calling into the fragment after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
