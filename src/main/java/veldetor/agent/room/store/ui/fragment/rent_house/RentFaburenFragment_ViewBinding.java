/*
 * Assigns RentFaburenFragment's six view fields by id in the inflated layout and sends clicks on
 * the call icon, card icon and submit button to onViewClicked through debounced listeners. The
 * clickable views are kept so unbind can detach their listeners and then null every field, which
 * lets the layout drop its references to the fragment.
 */
package veldetor.agent.room.store.ui.fragment.rent_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class RentFaburenFragment_ViewBinding implements Unbinder {
  private RentFaburenFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivCallView;

  private View ivMingpianView;

  private View tvSubmitView;

  @UiThread
  public RentFaburenFragment_ViewBinding(final RentFaburenFragment target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    // The description names both the field and the method, so a missing view is reported for both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mingpian, "field 'ivMingpian' and method 'onViewClicked'");
    target.ivMingpian = Utils.castView(view, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    ivMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has a listener but no fragment field, so its view is held only in
    // tvSubmitView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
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
    RentFaburenFragment target = this.target;
    // Unbinding is allowed once. A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvMendian = null;
    target.ivCall = null;
    target.ivMingpian = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivMingpianView.setOnClickListener(null);
    ivMingpianView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
