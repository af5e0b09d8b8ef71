/*
 * Assigns MainActivity's five radio buttons, its radio group and a text view from views found by
 * id under a root view, and clears those fields again on unbind. Create the binding once the
 * activity's content view exists, and call unbind at most once.
 */
package veldetor.agent.room.store;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's view tree can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.yuekan = Utils.findRequiredViewAsType(source, R.id.yuekan, "field 'yuekan'", RadioButton.class);
    target.jiaoyi = Utils.findRequiredViewAsType(source, R.id.jiaoyi, "field 'jiaoyi'", RadioButton.class);
    target.xiaoxi = Utils.findRequiredViewAsType(source, R.id.xiaoxi, "field 'xiaoxi'", RadioButton.class);
    target.me = Utils.findRequiredViewAsType(source, R.id.me, "field 'me'", RadioButton.class);
    target.radioGroupMenu = Utils.findRequiredViewAsType(source, R.id.radiogroup_menu, "field 'radioGroupMenu'", RadioGroup.class);
    target.idNewsSpot = Utils.findRequiredViewAsType(source, R.id.id_news_spot, "field 'idNewsSpot'", TextView.class);
    target.fangyuan = Utils.findRequiredViewAsType(source, R.id.fangyuan, "field 'fangyuan'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above.
    this.target = null;

    target.yuekan = null;
    target.jiaoyi = null;
    target.xiaoxi = null;
    target.me = null;
    target.radioGroupMenu = null;
    target.idNewsSpot = null;
    target.fangyuan = null;
  }
}
