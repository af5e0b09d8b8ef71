/*
 * Connects a HouseListFragment to views found under a root view, then undoes that link on demand.
 * The constructor fills the fragment's view fields and sends clicks on three views to the
 * fragment's single onViewClicked method. The clicked views are also kept in this object so that
 * unbind can remove their listeners. unbind must run once, after the constructor and on the UI
 * thread; a second call throws.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class HouseListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HouseListFragment target;

  /**
   * Kept only so unbind can remove the click listener later, even after the fragment's own field
   * has been nulled.
   */
  private View imgAddHouseView;
  private View idStartSeekView;
  private View tvGuide4View;

  @UiThread
  public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at once; the quoted text only names the
    // member in that error message.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpHouseList = Utils.findRequiredViewAsType(source, R.id.vp_house_list, "field 'vpHouseList'", ViewPager.class);
    target.view_view = Utils.findRequiredView(source, R.id.view, "field 'view_view'");
    // One lookup serves both the imgAddHouse field and its click listener, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.img_add_house, "field 'imgAddHouse' and method 'onViewClicked'");
    target.imgAddHouse = Utils.castView(view, R.id.img_add_house, "field 'imgAddHouse'", ImageView.class);
    imgAddHouseView = view;
    // Each listener captures the fragment, so onViewClicked must branch on v's id to tell the
    // three views apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.idStartSeekHint = Utils.findRequiredViewAsType(source, R.id.id_start_seek_hint, "field 'idStartSeekHint'", TextView.class);
    target.imgClear = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'imgClear'", ImageView.class);
    target.layoutGuide4 = Utils.findRequiredViewAsType(source, R.id.layout_guide_4, "field 'layoutGuide4'", RelativeLayout.class);
    // This view gets a click handler but no field on the fragment.
    view = Utils.findRequiredView(source, R.id.id_start_seek, "method 'onViewClicked'");
    idStartSeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guide_4, "method 'onViewClicked'");
    tvGuide4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpHouseList = null;
    target.view_view = null;
    target.imgAddHouse = null;
    target.idStartSeekHint = null;
    target.imgClear = null;
    target.layoutGuide4 = null;

    // Removing listeners stops views that outlive the fragment from keeping it reachable through
    // the captured target.
    imgAddHouseView.setOnClickListener(null);
    imgAddHouseView = null;
    idStartSeekView.setOnClickListener(null);
    idStartSeekView = null;
    tvGuide4View.setOnClickListener(null);
    tvGuide4View = null;
  }
}
