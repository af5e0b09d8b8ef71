/*
 * Connects a RentHouseListFragment to its layout. The constructor stores 26 views in the
 * fragment's fields and attaches a click listener to 15, all of which call target.onViewClicked
 * with the clicked view. The click ids come in cancel/true pairs for area, pirce, house and other,
 * plus four ll_drop views, id_myview, tv_search and ll_start_gfc. The 15 clicked views are kept
 * here so that unbind can detach them after it has cleared the fragment's fields.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import veldetor.agent.room.store.R;

public class RentHouseListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to refuse a second call.
   */
  private RentHouseListFragment target;

  /**
   * Only the clicked views are kept in these fields. Two of them, idMyview and tvSearch, are also
   * stored on the fragment.
   */
  private View idCancleAreaView;
  private View idTrueAreaView;
  private View idCanclePirceView;
  private View idTruePirceView;
  private View idCancleHouseView;
  private View idTrueHouseView;
  private View idCancleOtherView;
  private View idTrueOtherView;
  private View idMyviewView;
  private View llDrop1View;
  private View llDrop2View;
  private View llDrop3View;
  private View llDrop4View;
  private View tvSearchView;
  private View llStartGfcView;

  /**
   * Must run on the UI thread after inflation. Every lookup is required, so a missing id or a view
   * of another type throws, and the error message quotes the field or method name.
   */
  @UiThread
  public RentHouseListFragment_ViewBinding(final RentHouseListFragment target, View source) {
    this.target = target;

    View view;
    // The plain field bindings come first; none of the 24 views stored from here to
    // residence_layout_add gets a listener.
    target.idRoomRecycle = Utils.findRequiredViewAsType(source, R.id.id_room_recycle, "field 'idRoomRecycle'", RecyclerView.class);
    // The field smartRefreshLayout binds the id smart_refresh. The field and id names differ here,
    // so search by the id when tracing it.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ivDrop1 = Utils.findRequiredViewAsType(source, R.id.iv_drop1, "field 'ivDrop1'", ImageView.class);
    target.idDrop1 = Utils.findRequiredViewAsType(source, R.id.id_drop1, "field 'idDrop1'", TextView.class);
    // Three area lists, idRecycleArea1 to 3, sit beside single lists for price, house and other.
    target.idRecycleArea1 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area1, "field 'idRecycleArea1'", RecyclerView.class);
    target.idRecycleArea2 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area2, "field 'idRecycleArea2'", RecyclerView.class);
    target.idRecycleArea3 = Utils.findRequiredViewAsType(source, R.id.id_recycle_area3, "field 'idRecycleArea3'", RecyclerView.class);
    target.idLinear1 = Utils.findRequiredViewAsType(source, R.id.id_linear1, "field 'idLinear1'", LinearLayout.class);
    // The two price bounds are EditTexts. Nothing here watches their text; only button clicks are
    // forwarded.
    target.idFirstPrice = Utils.findRequiredViewAsType(source, R.id.id_first_price, "field 'idFirstPrice'", EditText.class);
    target.idLastPrice = Utils.findRequiredViewAsType(source, R.id.id_last_price, "field 'idLastPrice'", EditText.class);
    target.idRecyclePrice = Utils.findRequiredViewAsType(source, R.id.id_recycle_price, "field 'idRecyclePrice'", RecyclerView.class);
    target.idLinear2 = Utils.findRequiredViewAsType(source, R.id.id_linear2, "field 'idLinear2'", LinearLayout.class);
    target.ivDrop2 = Utils.findRequiredViewAsType(source, R.id.iv_drop2, "field 'ivDrop2'", ImageView.class);
    target.idDrop2 = Utils.findRequiredViewAsType(source, R.id.id_drop2, "field 'idDrop2'", TextView.class);
    target.idRecycleHouse = Utils.findRequiredViewAsType(source, R.id.id_recycle_house, "field 'idRecycleHouse'", RecyclerView.class);
    target.idLinear3 = Utils.findRequiredViewAsType(source, R.id.id_linear3, "field 'idLinear3'", LinearLayout.class);
    target.ivDrop3 = Utils.findRequiredViewAsType(source, R.id.iv_drop3, "field 'ivDrop3'", ImageView.class);
    target.idDrop3 = Utils.findRequiredViewAsType(source, R.id.id_drop3, "field 'idDrop3'", TextView.class);
    target.idRecycleOther = Utils.findRequiredViewAsType(source, R.id.id_recycle_other, "field 'idRecycleOther'", RecyclerView.class);
    target.idLinear4 = Utils.findRequiredViewAsType(source, R.id.id_linear4, "field 'idLinear4'", LinearLayout.class);
    target.ivDrop4 = Utils.findRequiredViewAsType(source, R.id.iv_drop4, "field 'ivDrop4'", ImageView.class);
    target.idDrop4 = Utils.findRequiredViewAsType(source, R.id.id_drop4, "field 'idDrop4'", TextView.class);
    target.idFramelayout = Utils.findRequiredViewAsType(source, R.id.id_framelayout, "field 'idFramelayout'", FrameLayout.class);
    // residence_layout_add keeps its underscore name as the field name, unlike the camel-case
    // fields above.
    target.residence_layout_add = Utils.findRequiredViewAsType(source, R.id.residence_layout_add, "field 'residence_layout_add'", RelativeLayout.class);
    // All 15 listeners share onViewClicked, so it can only tell id_cancle_area from id_true_area,
    // for example, by the view it receives.
    view = Utils.findRequiredView(source, R.id.id_cancle_area, "method 'onViewClicked'");
    idCancleAreaView = view;
    // DebouncingOnClickListener drops extra clicks that come right after one it has just handled.
    // The anonymous class captures target, so it must be detached in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_area, "method 'onViewClicked'");
    idTrueAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ids use the spelling pirce. This cancel/true pair mirrors the area pair above.
    view = Utils.findRequiredView(source, R.id.id_cancle_pirce, "method 'onViewClicked'");
    idCanclePirceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_pirce, "method 'onViewClicked'");
    idTruePirceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancle_house, "method 'onViewClicked'");
    idCancleHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_house, "method 'onViewClicked'");
    idTrueHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancle_other, "method 'onViewClicked'");
    idCancleOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_true_other, "method 'onViewClicked'");
    idTrueOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // idMyview is declared as a plain View, so it is stored without castView, and the same object
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.id_myview, "field 'idMyview' and method 'onViewClicked'");
    target.idMyview = view;
    idMyviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four ll_drop views get listeners only, while ivDrop1 to 4 and idDrop1 to 4, bound
    // earlier, get fields only.
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    llDrop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    llDrop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop3, "method 'onViewClicked'");
    llDrop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop4, "method 'onViewClicked'");
    llDrop4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_search is both a field and clickable; castView checks that it is a TextView before the
    // field is set.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. If any lookup before it throws, the constructor fails with the earlier
    // listeners still attached and no object returned to unbind.
    view = Utils.findRequiredView(source, R.id.ll_start_gfc, "method 'onViewClicked'");
    llStartGfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once: the first call releases the fragment's fields and the listeners, and a second call
   * throws IllegalStateException. Overrides must call this body.
   */
  @Override
  @CallSuper
  public void unbind() {
    RentHouseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so that a repeat call fails fast even after a failure further down.
    this.target = null;

    // All 26 fragment fields set in the constructor are nulled, tvSearch and idMyview included, so
    // the fragment does not keep released views.
    target.tvSearch = null;
    target.idRoomRecycle = null;
    target.smartRefreshLayout = null;
    target.ivDrop1 = null;
    target.idDrop1 = null;
    target.idRecycleArea1 = null;
    target.idRecycleArea2 = null;
    target.idRecycleArea3 = null;
    target.idLinear1 = null;
    target.idFirstPrice = null;
    target.idLastPrice = null;
    target.idRecyclePrice = null;
    target.idLinear2 = null;
    target.ivDrop2 = null;
    target.idDrop2 = null;
    target.idRecycleHouse = null;
    target.idLinear3 = null;
    target.ivDrop3 = null;
    target.idDrop3 = null;
    target.idRecycleOther = null;
    target.idLinear4 = null;
    target.ivDrop4 = null;
    target.idDrop4 = null;
    target.idFramelayout = null;
    target.idMyview = null;
    target.residence_layout_add = null;

    // Detaching each listener drops the view's hold on the captured target. The view fields are
    // then nulled to drop this object's own references.
    idCancleAreaView.setOnClickListener(null);
    idCancleAreaView = null;
    idTrueAreaView.setOnClickListener(null);
    idTrueAreaView = null;
    idCanclePirceView.setOnClickListener(null);
    idCanclePirceView = null;
    idTruePirceView.setOnClickListener(null);
    idTruePirceView = null;
    idCancleHouseView.setOnClickListener(null);
    idCancleHouseView = null;
    idTrueHouseView.setOnClickListener(null);
    idTrueHouseView = null;
    idCancleOtherView.setOnClickListener(null);
    idCancleOtherView = null;
    idTrueOtherView.setOnClickListener(null);
    idTrueOtherView = null;
    idMyviewView.setOnClickListener(null);
    idMyviewView = null;
    llDrop1View.setOnClickListener(null);
    llDrop1View = null;
    llDrop2View.setOnClickListener(null);
    llDrop2View = null;
    llDrop3View.setOnClickListener(null);
    llDrop3View = null;
    llDrop4View.setOnClickListener(null);
    llDrop4View = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    // There are no null checks here. Each field was set by a completed constructor, so a field
    // nulled elsewhere would make this throw.
    llStartGfcView.setOnClickListener(null);
    llStartGfcView = null;
  }
}
