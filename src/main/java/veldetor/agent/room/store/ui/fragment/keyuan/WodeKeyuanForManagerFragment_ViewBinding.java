/*
 * Connects the fragment's annotated fields and click handlers to its layout, in the way
 * ButterKnife bindings work. The constructor looks up each required view by id, assigns it to the
 * fragment's fields and attaches debouncing click listeners. tv_submit calls the no-arg
 * onViewClicked, and the four drop views call onViewClicked(View). The clickable views are kept so
 * that unbind can detach their listeners and clear the fragment's fields. Calling unbind a second
 * time throws.
 */
package veldetor.agent.room.store.ui.fragment.keyuan;

import android.view.View;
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

public class WodeKeyuanForManagerFragment_ViewBinding implements Unbinder {
  private WodeKeyuanForManagerFragment target;

  private View tvSubmitView;
  private View drop1View;
  private View drop2View;
  private View drop3View;
  private View drop4View;

  @UiThread
  public WodeKeyuanForManagerFragment_ViewBinding(WodeKeyuanForManagerFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the layout lacks the id or holds a view of
    // another type.
    target.rvKeyuan = Utils.findRequiredViewAsType(source, R.id.rv_keyuan, "field 'rvKeyuan'", RecyclerView.class);
    target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
    target.id_smart_refresh = Utils.findRequiredViewAsType(source, R.id.id_smart_refresh, "field 'id_smart_refresh'", SmartRefreshLayout.class);
    // tv_submit is both a bound field and a click source, so the view is fetched once, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops taps that come in again quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The tapped view is passed on so that the fragment's switch on its id can pick the popup.
    view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
    drop1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
    drop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop3, "method 'onViewClicked'");
    drop3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drop4, "method 'onViewClicked'");
    drop4View = view;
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
    WodeKeyuanForManagerFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKeyuan = null;
    target.idDrop = null;
    target.id_smart_refresh = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    drop1View.setOnClickListener(null);
    drop1View = null;
    drop2View.setOnClickListener(null);
    drop2View = null;
    drop3View.setOnClickListener(null);
    drop3View = null;
    drop4View.setOnClickListener(null);
    drop4View = null;
  }
}
