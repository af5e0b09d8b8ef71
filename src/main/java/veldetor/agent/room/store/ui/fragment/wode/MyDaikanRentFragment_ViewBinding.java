/*
 * Attaches MyDaikanRentFragment to its inflated layout: the list, the refresh layout and both tab
 * labels are found by id and cast into the fragment's fields, and taps on the labels go to
 * onViewClicked. A missing id or a wrong view type fails as soon as the lookup runs. unbind
 * releases the fields and the listeners.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class MyDaikanRentFragment_ViewBinding implements Unbinder {
  private MyDaikanRentFragment target;

  /**
   * Remembered only so that unbind can detach the tv_wwc click listener.
   */
  private View view7f090627;

  private View view7f090650;

  @UiThread
  public MyDaikanRentFragment_ViewBinding(final MyDaikanRentFragment target, View source) {
    this.target = target;

    View view;
    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wwc, "field 'tvWwc' and method 'onViewClicked'");
    target.tvWwc = Utils.castView(view, R.id.tv_wwc, "field 'tvWwc'", TextView.class);
    view7f090627 = view;
    // The debouncing listener filters out rapid repeated taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'onViewClicked'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    view7f090650 = view;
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
    MyDaikanRentFragment target = this.target;
    // Guards against a repeated unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
    target.tvWwc = null;
    target.tvYwc = null;

    // Detaching the listeners breaks their link to the fragment.
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f090650.setOnClickListener(null);
    view7f090650 = null;
  }
}
