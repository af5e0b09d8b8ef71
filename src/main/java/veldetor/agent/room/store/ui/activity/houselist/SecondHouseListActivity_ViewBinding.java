/*
 * Connects SecondHouseListActivity's annotated fields to views found under a root view and sends
 * clicks on four views to onViewClicked. unbind undoes all of this. The one-argument constructor
 * uses the window's decor view as the root, so it needs the content view to be set already. Each
 * Utils lookup fails with an exception naming the field or method when an id is missing or has the
 * wrong type.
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

public class SecondHouseListActivity_ViewBinding implements Unbinder {
  private SecondHouseListActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners.
   */
  private View idStartSeekView;
  private View cityView;
  private View backView;
  private View newsView;

  @UiThread
  public SecondHouseListActivity_ViewBinding(SecondHouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondHouseListActivity_ViewBinding(final SecondHouseListActivity target, View source) {
    this.target = target;

    View view;
    // id_start_seek is both a field and a click target, so it is looked up once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_start_seek, "field 'idStartSeek' and method 'onViewClicked'");
    target.idStartSeek = Utils.castView(view, R.id.id_start_seek, "field 'idStartSeek'", LinearLayout.class);
    idStartSeekView = view;
    // The debouncing listener ignores a further click until the re-enable it posts after each
    // click has run, so rapid taps give one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The required lookup makes sure the view exists, and since the field is a plain View no cast
    // is needed.
    target.view_view = Utils.findRequiredView(source, R.id.view, "field 'view_view'");
    target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    // ll_back and ll_news have click handlers but no fields in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
    newsView = view;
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
    SecondHouseListActivity target = this.target;
    // A second unbind throws. target is cleared before anything else, so every later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.idStartSeek = null;
    target.flContainer = null;
    target.tvCity = null;
    target.view_view = null;
    target.tvHomeFragmentSearch = null;
    target.ivNews = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    idStartSeekView.setOnClickListener(null);
    idStartSeekView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    backView.setOnClickListener(null);
    backView = null;
    newsView.setOnClickListener(null);
    newsView = null;
  }
}
