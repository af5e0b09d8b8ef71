/*
 * Connects the activity's annotated fields and click methods to its views. The constructor looks
 * up four views by id, assigns them into the target, and attaches debounced click listeners to
 * three rows that call the two onViewClicked overloads. unbind clears those fields and listeners
 * and can be called only once.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ResidenceGenjinListActivity_ViewBinding implements Unbinder {
  private ResidenceGenjinListActivity target;

  private View llEdGenjinStart;

  private View llDrop1;

  private View llDrop2;

  @UiThread
  public ResidenceGenjinListActivity_ViewBinding(ResidenceGenjinListActivity target) {
    // Uses the decor view as the lookup root, so it must run after setContentView has added the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResidenceGenjinListActivity_ViewBinding(final ResidenceGenjinListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or of another type, and the description string names
    // the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_ed_genjin_start, "method 'onViewClicked'");
    // The clickable views are kept so unbind can remove their listeners.
    llEdGenjinStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The start row calls the no-argument overload, while both drop rows pass the clicked view
        // so the target's switch can tell them apart.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    llDrop2 = view;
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
    ResidenceGenjinListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvGenjin = null;
    target.idDrop = null;

    llEdGenjinStart.setOnClickListener(null);
    llEdGenjinStart = null;
    llDrop1.setOnClickListener(null);
    llDrop1 = null;
    llDrop2.setOnClickListener(null);
    llDrop2 = null;
  }
}
