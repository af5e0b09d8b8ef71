/*
 * Connects MyDaikanSecondFragment to its inflated layout and later disconnects it. The constructor
 * looks up each required view by id, casts it and assigns it to the fragment's field. tv_wwc and
 * tv_ywc also get click listeners that forward to onViewClicked. unbind nulls the fields and
 * removes those listeners, and calling it a second time throws.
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

/**
 * 二手房 全部代看
 */
public class MyDaikanSecondFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which then treats null as the sign that bindings were already cleared.
   */
  private MyDaikanSecondFragment target;

  /**
   * These references are kept only so that unbind can remove the click listeners.
   */
  private View tvWwcView;
  private View tvYwcView;

  @UiThread
  public MyDaikanSecondFragment_ViewBinding(final MyDaikanSecondFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is missing from the
    // layout or has the wrong type.
    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_wwc, "field 'tvWwc' and method 'onViewClicked'");
    target.tvWwc = Utils.castView(view, R.id.tv_wwc, "field 'tvWwc'", TextView.class);
    tvWwcView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'onViewClicked'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    tvYwcView = view;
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
    MyDaikanSecondFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
    target.tvWwc = null;
    target.tvYwc = null;

    // Removing the listeners releases the fragment, which the anonymous click handlers reference.
    tvWwcView.setOnClickListener(null);
    tvWwcView = null;
    tvYwcView.setOnClickListener(null);
    tvYwcView = null;
  }
}
