/*
 * Wires ChoicenessRentHouseListActivity to the views of its layout and to its single click
 * handler. Fields are assigned from views found by id under the root. The search bar, city label,
 * back and news views each get a listener that forwards to onViewClicked, and unbind reverses both
 * steps.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ChoicenessRentHouseListActivity_ViewBinding implements Unbinder {
  private ChoicenessRentHouseListActivity target;

  /**
   * The four clickable views are kept here, not only in target fields, because back and news have
   * no field and unbind must still reach them to drop their listeners.
   */
  private View idStartSeekView;

  private View tvCityView;

  private View llBackView;

  private View llNewsView;

  @UiThread
  public ChoicenessRentHouseListActivity_ViewBinding(ChoicenessRentHouseListActivity target) {
    // Defaults the lookup root to the window's decor view, which holds the content only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicenessRentHouseListActivity_ViewBinding(final ChoicenessRentHouseListActivity target,
                                                     View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // click listener; castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.id_start_seek, "field 'idStartSeek' and method 'onViewClicked'");
    target.idStartSeek = Utils.castView(view, R.id.id_start_seek, "field 'idStartSeek'", LinearLayout.class);
    idStartSeekView = view;
    // The debouncing listener ignores a tap that follows another too closely, so onViewClicked is
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept untyped, since only its position matters when the city popup drops down under it.
    target.view_view = Utils.findRequiredView(source, R.id.view, "field 'view_view'");
    target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    llNewsView = view;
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
    ChoicenessRentHouseListActivity target = this.target;
    // Throwing on a repeat call makes a double unbind visible instead of letting it pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idStartSeek = null;
    target.flContainer = null;
    target.tvCity = null;
    target.view_view = null;
    target.tvHomeFragmentSearch = null;
    target.ivNews = null;

    // Detaching the listeners drops their references to the activity, since each listener captured
    // target.
    idStartSeekView.setOnClickListener(null);
    idStartSeekView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llNewsView.setOnClickListener(null);
    llNewsView = null;
  }
}
