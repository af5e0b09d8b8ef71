/*
 * Connects SeekActivity's annotated fields and click handler to views from its layout, and undoes
 * that in unbind. The constructor looks up each view by id and assigns the five fields. It routes
 * clicks on three views to onViewClicked through debouncing listeners and keeps those views in
 * fields so unbind can detach their listeners. unbind may be called only once; afterwards the
 * activity's view fields are null.
 */
package veldetor.agent.room.store.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SeekActivity_ViewBinding implements Unbinder {
  private SeekActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners.
   */
  private View view7f09029a;

  private View view7f090334;

  private View view7f0905f0;

  @UiThread
  public SeekActivity_ViewBinding(SeekActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekActivity_ViewBinding(final SeekActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or the view is of the wrong
    // type.
    target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_colse, "field 'ivColse' and method 'onViewClicked'");
    target.ivColse = Utils.castView(view, R.id.iv_colse, "field 'ivColse'", ImageView.class);
    view7f09029a = view;
    // The debouncing listener drops a click that comes too soon after another, then forwards the
    // click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idBiaoqianLiushi = Utils.findRequiredViewAsType(source, R.id.id_biaoqian_liushi, "field 'idBiaoqianLiushi'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_seek, "method 'onViewClicked'");
    view7f0905f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    view7f090334 = view;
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
    SeekActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeFragmentSearch = null;
    target.ivColse = null;
    target.idBiaoqianLiushi = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Removing the listeners stops these views from keeping references back to the activity.
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f0905f0.setOnClickListener(null);
    view7f0905f0 = null;
    view7f090334.setOnClickListener(null);
    view7f090334 = null;
  }
}
