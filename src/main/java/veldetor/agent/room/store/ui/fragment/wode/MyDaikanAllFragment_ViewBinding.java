/*
 * Binds MyDaikanAllFragment's list, refresh layout and two tab TextViews, and routes clicks on
 * both tabs to onViewClicked. The constructor looks up each view by ID and throws if one is
 * missing or has the wrong type. The two tab views are kept in their own fields so unbind can
 * remove their click listeners after nulling the fragment's view fields; a second unbind throws
 * IllegalStateException.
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

public class MyDaikanAllFragment_ViewBinding implements Unbinder {
  private MyDaikanAllFragment target;

  private View viewTvWwc;

  private View viewTvYwc;

  @UiThread
  public MyDaikanAllFragment_ViewBinding(final MyDaikanAllFragment target, View source) {
    this.target = target;

    View view;
    target.rvDaikan = Utils.findRequiredViewAsType(source, R.id.rv_daikan, "field 'rvDaikan'", RecyclerView.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wwc, "field 'tvWwc' and method 'onViewClicked'");
    target.tvWwc = Utils.castView(view, R.id.tv_wwc, "field 'tvWwc'", TextView.class);
    viewTvWwc = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked, where view.getId()
    // picks the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywc, "field 'tvYwc' and method 'onViewClicked'");
    target.tvYwc = Utils.castView(view, R.id.tv_ywc, "field 'tvYwc'", TextView.class);
    viewTvYwc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDaikanAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDaikan = null;
    target.id_smart_refresh = null;
    target.tvWwc = null;
    target.tvYwc = null;

    // Clearing the listeners releases the fragment that each anonymous listener captures.
    viewTvWwc.setOnClickListener(null);
    viewTvWwc = null;
    viewTvYwc.setOnClickListener(null);
    viewTvYwc = null;
  }
}
