/*
 * Connects WodeKeyuanFragment to its inflated layout. The constructor finds each required view in
 * source by id, stores it in the matching fragment field, and attaches click listeners that call
 * the fragment's two onViewClicked overloads. Views with listeners are also kept here so unbind
 * can detach those listeners after nulling the fragment's fields. A missing view or wrong type
 * fails in the constructor with the given description, and unbind may run only once.
 */
package veldetor.agent.room.store.ui.fragment.keyuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class WodeKeyuanFragment_ViewBinding implements Unbinder {
  private WodeKeyuanFragment target;

  private View tvSubmitView;
  private View llDrop1View;
  private View llDrop2View;
  private View llDrop3View;
  private View llDrop4View;

  @UiThread
  public WodeKeyuanFragment_ViewBinding(final WodeKeyuanFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvKeyuan = Utils.findRequiredViewAsType(source, R.id.rv_keyuan, "field 'rvKeyuan'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    // tv_submit is both a field and a click target, so it is found once, cast to TextView, and
    // kept in tvSubmitView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The
    // no-argument overload opens the add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The four drop areas have no fields in the fragment. Only their listeners are bound, all to
    // onViewClicked(View), which switches on the id of p0.
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    llDrop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop3, "method 'onViewClicked'");
    llDrop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop4, "method 'onViewClicked'");
    llDrop4View = view;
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
    WodeKeyuanFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvKeyuan = null;
    target.idDrop = null;
    target.ivToolbarOther = null;
    target.id_smart_refresh = null;
    target.tvSubmit = null;

    // Detaching each listener drops the reference it holds to the fragment.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llDrop1View.setOnClickListener(null);
    llDrop1View = null;
    llDrop2View.setOnClickListener(null);
    llDrop2View = null;
    llDrop3View.setOnClickListener(null);
    llDrop3View = null;
    llDrop4View.setOnClickListener(null);
    llDrop4View = null;
  }
}
