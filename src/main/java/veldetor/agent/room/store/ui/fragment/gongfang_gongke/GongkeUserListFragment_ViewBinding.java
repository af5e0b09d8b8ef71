/*
 * Finds the fragment's views inside a given root view by resource id, stores them in the target
 * fragment's fields, and attaches a DebouncingOnClickListener to fourteen of them that forwards
 * every tap to target.onViewClicked. The constructor does all of the binding at once, and it must
 * run after the layout is inflated, since any id that is not found makes the lookup throw.
 * unbind() reverses the work: it nulls the fragment's view fields and removes the fourteen
 * listeners. Each binding can be unbound only once, and a second call throws.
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

public class GongkeUserListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and throws.
   */
  private GongkeUserListFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. The anonymous
   * listener captures target, so a view that still holds it keeps the fragment reachable.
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

  /**
   * There is no single-argument constructor, so the caller supplies the root view to search. Any
   * id below that is absent or of the wrong type throws, naming the quoted field or method, and
   * the constructor stops partway.
   */
  @UiThread
  public GongkeUserListFragment_ViewBinding(final GongkeUserListFragment target, View source) {
    this.target = target;

    // Scratch variable reused by each lookup that also needs a listener; its current value is
    // copied into the matching field before the next lookup replaces it.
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
    // idMyview is stored as a plain View with no cast, and the same reference goes into
    // idMyviewView for unbinding.
    view = Utils.findRequiredView(source, R.id.id_myview, "field 'idMyview' and method 'onViewClicked'");
    target.idMyview = view;
    idMyviewView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call this same method, so onViewClicked has to branch on
        // v.getId() to tell the sources apart.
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
    // The view is looked up untyped first because the raw View is kept for the listener; castView
    // then throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The four ll_drop rows get a listener but no field on the fragment, so the fragment sees them
    // only as the v passed to onViewClicked.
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
    // The eight cancle/true ids below are wired the same way as the drop rows: listener only, no
    // fragment field.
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

  /**
   * Must be called at most once, on the thread that owns the views, after the constructor has
   * completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared before anything else, so a repeated
    // call fails at the check below instead of clearing things twice.
    GongkeUserListFragment target = this.target;
    // A second unbind call throws here, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the fragment is null, so fragment code that touches
    // these views after unbind gets a NullPointerException.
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

    // These fields are always non-null here, because the constructor would have thrown before
    // finishing if any lookup had failed. Removing each listener drops the view's reference to the
    // fragment.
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
