/*
 * Connects HomeFragment4 to its inflated view: the constructor stores the R.id.tv TextView in the
 * fragment's tv field, and unbind clears it.
 */
package veldetor.agent.room.store.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class HomeFragment4_ViewBinding implements Unbinder {
  private HomeFragment4 fragment;

  @UiThread
  public HomeFragment4_ViewBinding(HomeFragment4 fragment, View source) {
    this.fragment = fragment;
    // Throws if the view has no R.id.tv or it is not a TextView.
    fragment.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeFragment4 fragment = this.fragment;
    // Calling unbind a second time throws here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.tv = null;
  }
}
