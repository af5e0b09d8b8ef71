/*
 * Binds a GongfangHouseListFragment's views to its fields and sends clicks on fourteen views to
 * its single onViewClicked(View) handler, then undoes all of it in unbind. The constructor looks
 * up each view by id in source, casting it where the field has a specific type, and gives each
 * clickable view a DebouncingOnClickListener. This class keeps its own reference to every
 * clickable view so that unbind can detach the listeners later. unbind may be called only once: it
 * clears the fragment's fields and the listeners, and a second call throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class GongfangHouseListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private GongfangHouseListFragment target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can remove that
   * listener. The ll_drop, id_cancle_* and id_true_* views have no field on the fragment, so these
   * are the only references to them.
   */
  private View idMyviewView;
  private View tvSearchView;
  private View llDrop1View;
  private View llDrop2View;
  private View llDrop3View;
  private View llDrop4View;
  private View idCancleAreaView;
  private View idCancleMjView;
  private View idTrueMjView;
  private View idTruePirceView;
  private View idCanclePirceView;
  private View idTrueAreaView;
  private View idTrueOtherView;
  private View idCancleOtherView;

  @UiThread
  public GongfangHouseListFragment_ViewBinding(final GongfangHouseListFragment target, View source) {
    this.target = target;

    // A scratch variable, reused for every view that needs both a listener and a kept reference.
    View view;
    target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
    target.idDrop1 = Utils.findRequiredViewAsType(source, R.id.id_drop1, "field 'idDrop1'", TextView.class);
    target.idDrop2 = Utils.findRequiredViewAsType(source, R.id.id_drop2, "field 'idDrop2'", TextView.class);
    target.idDrop3 = Utils.findRequiredViewAsType(source, R.id.id_drop3, "field 'idDrop3'", TextView.class);
    target.idDrop4 = Utils.findRequiredViewAsType(source, R.id.id_drop4, "field 'idDrop4'", TextView.class);
    target.ivDrop1 = Utils.findRequiredViewAsType(source, R.id.iv_drop1, "field 'ivDrop1'", ImageView.class);
    target.ivDrop2 = Utils.findRequiredViewAsType(source, R.id.iv_drop2, "field 'ivDrop2'", ImageView.class);
    target.ivDrop3 = Utils.findRequiredViewAsType(source, R.id.iv_drop3, "field 'ivDrop3'", ImageView.class);
    target.ivDrop4 = Utils.findRequiredViewAsType(source, R.id.iv_drop4, "field 'ivDrop4'", ImageView.class);
    // id_myview is stored on the fragment as a plain View with no cast. The same view is also kept
    // here so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.id_myview, "field 'idMyview' and method 'onViewClicked'");
    target.idMyview = view;
    idMyviewView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so the fragment has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.idFramelayout = Utils.findRequiredViewAsType(source, R.id.id_framelayout, "field 'idFramelayout'", FrameLayout.class);
    target.idLinear1 = Utils.findRequiredViewAsType(source, R.id.id_linear1, "field 'idLinear1'", LinearLayout.class);
    target.idLinear2 = Utils.findRequiredViewAsType(source, R.id.id_linear2, "field 'idLinear2'", LinearLayout.class);
    target.idLinear3 = Utils.findRequiredViewAsType(source, R.id.id_linear3, "field 'idLinear3'", LinearLayout.class);
    target.idLinear4 = Utils.findRequiredViewAsType(source, R.id.id_linear4, "field 'idLinear4'", LinearLayout.class);
    target.idRecycleArea1 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area1, "field 'idRecycleArea1'", RecyclerView.class);
    target.idRecycleArea2 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area2, "field 'idRecycleArea2'", RecyclerView.class);
    target.idFirstPrice = Utils.findRequiredViewAsType(source, R.id.id_first_price, "field 'idFirstPrice'", EditText.class);
    target.idLastPrice = Utils.findRequiredViewAsType(source, R.id.id_last_price, "field 'idLastPrice'", EditText.class);
    target.idFirstMj = Utils.findRequiredViewAsType(source, R.id.id_first_mj, "field 'idFirstMj'", EditText.class);
    target.idLastMj = Utils.findRequiredViewAsType(source, R.id.id_last_mj, "field 'idLastMj'", EditText.class);
    target.idRecycleOther = Utils.findRequiredViewAsType(source, R.id.id_recycle_other, "field 'idRecycleOther'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // tv_search is looked up once as a View and then cast, so the typed fragment field and the
    // reference kept for unbinding are the same object.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The four ll_drop containers are bound only for clicks; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    llDrop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop3, "method 'onViewClicked'");
    llDrop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop4, "method 'onViewClicked'");
    llDrop4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id_cancle_* and id_true_* buttons work like the ll_drop views: each has a listener but
    // no fragment field.
    view = Utils.findRequiredView(source, R.id.id_cancle_area, "method 'onViewClicked'");
    idCancleAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancle_mj, "method 'onViewClicked'");
    idCancleMjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_mj, "method 'onViewClicked'");
    idTrueMjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_pirce, "method 'onViewClicked'");
    idTruePirceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancle_pirce, "method 'onViewClicked'");
    idCanclePirceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_area, "method 'onViewClicked'");
    idTrueAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_other, "method 'onViewClicked'");
    idTrueOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancle_other, "method 'onViewClicked'");
    idCancleOtherView = view;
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
    // The target is copied to a local and the field is cleared before any other work, so a second
    // call finds null and throws.
    GongfangHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the fragment's references to views that belong to a layout
    // that is being discarded.
    target.idRoomRecycle = null;
    target.idDrop1 = null;
    target.idDrop2 = null;
    target.idDrop3 = null;
    target.idDrop4 = null;
    target.ivDrop1 = null;
    target.ivDrop2 = null;
    target.ivDrop3 = null;
    target.ivDrop4 = null;
    target.idMyview = null;
    target.idFramelayout = null;
    target.idLinear1 = null;
    target.idLinear2 = null;
    target.idLinear3 = null;
    target.idLinear4 = null;
    target.idRecycleArea1 = null;
    target.idRecycleArea2 = null;
    target.idFirstPrice = null;
    target.idLastPrice = null;
    target.idFirstMj = null;
    target.idLastMj = null;
    target.idRecycleOther = null;
    target.tvSearch = null;
    target.smartRefreshLayout = null;

    // Each listener is removed before this class drops its reference to the view, so the view no
    // longer holds a listener that captures the fragment.
    idMyviewView.setOnClickListener(null);
    idMyviewView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llDrop1View.setOnClickListener(null);
    llDrop1View = null;
    llDrop2View.setOnClickListener(null);
    llDrop2View = null;
    llDrop3View.setOnClickListener(null);
    llDrop3View = null;
    llDrop4View.setOnClickListener(null);
    llDrop4View = null;
    idCancleAreaView.setOnClickListener(null);
    idCancleAreaView = null;
    idCancleMjView.setOnClickListener(null);
    idCancleMjView = null;
    idTrueMjView.setOnClickListener(null);
    idTrueMjView = null;
    idTruePirceView.setOnClickListener(null);
    idTruePirceView = null;
    idCanclePirceView.setOnClickListener(null);
    idCanclePirceView = null;
    idTrueAreaView.setOnClickListener(null);
    idTrueAreaView = null;
    idTrueOtherView.setOnClickListener(null);
    idTrueOtherView = null;
    idCancleOtherView.setOnClickListener(null);
    idCancleOtherView = null;
  }
}
