/*
 * Binds the fields of BountyPersonDetailActivty by id from a view hierarchy and adds debounced
 * click forwarding to its two action views, llCancle and llCommint. Both forward to
 * target.onViewClicked(View), which receives the clicked view. Other views, including ivCall,
 * ivMingpian and the toolbar image, are bound as fields only and get no listener from this class.
 * unbind nulls each field set here, removes both listeners, and may be called only once.
 */
package veldetor.agent.room.store.ui.activity.bounty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class BountyPersonDetailActivty_ViewBinding implements Unbinder {
  private BountyPersonDetailActivty target;

  /**
   * Held apart from target.llCancle so unbind can remove the listener after the target fields are
   * cleared; llCommintView below serves the same purpose.
   */
  private View llCancleView;

  private View llCommintView;

  @UiThread
  public BountyPersonDetailActivty_ViewBinding(BountyPersonDetailActivty target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BountyPersonDetailActivty_ViewBinding(final BountyPersonDetailActivty target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of a different type, throws IllegalStateException naming the quoted
    // field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStartDetails = Utils.findRequiredViewAsType(source, R.id.tv_start_details, "field 'tvStartDetails'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
    target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivMingpian = Utils.findRequiredViewAsType(source, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
    target.rvGenjinStatus = Utils.findRequiredViewAsType(source, R.id.rv_genjin_status, "field 'rvGenjinStatus'", RecyclerView.class);
    // Looked up once as a plain View, then used both for the typed llCancle field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // it. Debouncing turns a rapid double tap into a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvToolbarOther and ivToolbarOther are bound without listeners here, unlike
    // BountyDetailsActivity_ViewBinding, where ivToolbarOther forwards clicks.
    target.tvToolbarOther = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'tvToolbarOther'", TextView.class);
    target.ivToolbarOther = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_other, "field 'ivToolbarOther'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_commint, "field 'llCommint' and method 'onViewClicked'");
    target.llCommint = Utils.castView(view, R.id.ll_commint, "field 'llCommint'", LinearLayout.class);
    llCommintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only; nothing in this class reacts to touches on them.
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvCommint = Utils.findRequiredViewAsType(source, R.id.tv_commint, "field 'tvCommint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BountyPersonDetailActivty target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is nulled so the detached views can be collected.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvStatus = null;
    target.tvStartDetails = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvZhiwei = null;
    target.tvMendian = null;
    target.tvCreateTime = null;
    target.ivCall = null;
    target.ivMingpian = null;
    target.rvGenjinStatus = null;
    target.llCancle = null;
    target.tvToolbarOther = null;
    target.ivToolbarOther = null;
    target.llCommint = null;
    target.llSetting = null;
    target.tvCancle = null;
    target.tvCommint = null;

    // Listener removal comes last and uses the binding's own View references, because the target
    // fields are already null.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llCommintView.setOnClickListener(null);
    llCommintView = null;
  }
}
