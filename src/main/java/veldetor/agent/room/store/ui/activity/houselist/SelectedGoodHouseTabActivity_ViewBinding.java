/*
 * Connects the activity's annotated fields and click handler to the views of a layout. The
 * constructor looks up each view by id, stores it in the target, and gives four views a click
 * listener that forwards to onViewClicked. unbind reverses this: it clears the fields and detaches
 * the listeners, and it can succeed only once per binding.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class SelectedGoodHouseTabActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is how a second unbind call is detected.
   */
  private SelectedGoodHouseTabActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners, including the one on a
   * view that has no field in the activity.
   */
  private View view2131297066;

  private View view2131296779;

  private View view2131297121;

  private View view2131297588;

  @UiThread
  public SelectedGoodHouseTabActivity_ViewBinding(SelectedGoodHouseTabActivity target) {
    // The window's decor view is the lookup root, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedGoodHouseTabActivity_ViewBinding(final SelectedGoodHouseTabActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing, so the layout must contain every bound
    // view.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // tv_city is both a field and a click target, so one lookup serves both and is then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297588 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view_view = Utils.findRequiredView(source, R.id.view, "field 'view_view'");
    target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_start_seek, "method 'onViewClicked'");
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    view2131297121 = view;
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
    SelectedGoodHouseTabActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.tvCity = null;
    target.view_view = null;
    target.tvHomeFragmentSearch = null;
    target.ivNews = null;

    // Each listener is removed so the views no longer hold a reference to the activity through the
    // forwarding callbacks.
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
  }
}
