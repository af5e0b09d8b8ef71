/*
 * Connects ChoicenessNewHouseListActivity to its layout. Each annotated field is filled from the
 * view with the matching id. The search bar, city text, back and news views get click listeners
 * that all call onViewClicked. The four clickable views are kept so that unbind can detach their
 * listeners.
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

public class ChoicenessNewHouseListActivity_ViewBinding implements Unbinder {
  private ChoicenessNewHouseListActivity target;

  private View idStartSeekView;

  private View tvCityView;

  private View llBackView;

  private View llNewsView;

  @UiThread
  public ChoicenessNewHouseListActivity_ViewBinding(ChoicenessNewHouseListActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicenessNewHouseListActivity_ViewBinding(final ChoicenessNewHouseListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.id_start_seek, "field 'idStartSeek' and method 'onViewClicked'");
    target.idStartSeek = Utils.castView(view, R.id.id_start_seek, "field 'idStartSeek'", LinearLayout.class);
    idStartSeekView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in right after one another,
    // so a quick double tap calls onViewClicked once.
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
    // Bound as a plain View without a cast; the activity uses it only as the anchor for the city
    // dropdown.
    target.view_view = Utils.findRequiredView(source, R.id.view, "field 'view_view'");
    target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    // Back and news have no field in the activity, only a click binding, so only the view
    // reference is kept.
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
    ChoicenessNewHouseListActivity target = this.target;
    // Nulling target first makes a second unbind fail rather than repeat the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idStartSeek = null;
    target.flContainer = null;
    target.tvCity = null;
    target.view_view = null;
    target.tvHomeFragmentSearch = null;
    target.ivNews = null;

    // Listeners are removed so the views no longer reference the activity through the listener
    // closures.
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
