/*
 * Connects a MendianDataActivity to the views in its layout and routes clicks on seven of them to
 * the activity's onViewClicked handlers. The constructor looks up each view by resource id under a
 * source view, casts it to the declared type and stores it in the activity's field. For clickable
 * views it also attaches a listener and keeps the raw view in this object. unbind() reverses all
 * of that: it nulls the activity's fields, detaches the listeners and drops its own references. It
 * is meant to run once per binding, after the layout exists and on the UI thread.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class MendianDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, so a null here means the binding has already
   * been cleared.
   */
  private MendianDataActivity target;

  /**
   * The raw clickable views are kept separately so unbind() can remove their listeners even after
   * the activity's fields have been nulled.
   */
  private View tvTime1View;
  private View tvTime2View;
  private View llRiqiView;
  private View llMendianStartView;
  private View tvReplaceView;
  private View tvConmfirmView;
  private View llJjrStartView;

  @UiThread
  public MendianDataActivity_ViewBinding(MendianDataActivity target) {
    // Searches the whole window decor view, so the activity must already have set its content
    // view; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MendianDataActivity_ViewBinding(final MendianDataActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, which needs the uncast view for both the
    // cast and the listener.
    View view;
    // A required lookup fails immediately if the id is missing or the view has another type; the
    // quoted text names the field in that failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.llSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // For clickable views, lookup and cast are separate steps because the uncast view is also
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_time1, "field 'tvTime1' and method 'onViewClicked'");
    target.tvTime1 = Utils.castView(view, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    tvTime1View = view;
    // The debouncing listener filters rapid repeated clicks, then passes the clicked view on so
    // one handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time2, "field 'tvTime2' and method 'onViewClicked'");
    target.tvTime2 = Utils.castView(view, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    tvTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_riqi, "field 'llRiqi' and method 'onViewClicked'");
    target.llRiqi = Utils.castView(view, R.id.ll_riqi, "field 'llRiqi'", LinearLayout.class);
    llRiqiView = view;
    // This listener calls the no-argument onViewClicked overload, so the handler does not receive
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Display-only views get a field but no listener and no stored raw reference, so unbind() only
    // has to null them.
    target.llPlaceholder = Utils.findRequiredViewAsType(source, R.id.ll_placeholder, "field 'llPlaceholder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_mendian_start, "field 'llMendianStart' and method 'onViewClicked'");
    target.llMendianStart = Utils.castView(view, R.id.ll_mendian_start, "field 'llMendianStart'", LinearLayout.class);
    llMendianStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup resolves under the same source view; a missing id stops the constructor at that
    // point, and the later fields are left unset.
    target.tvXzky = Utils.findRequiredViewAsType(source, R.id.tv_xzky, "field 'tvXzky'", TextView.class);
    target.tvXzkygj = Utils.findRequiredViewAsType(source, R.id.tv_xzkygj, "field 'tvXzkygj'", TextView.class);
    target.tvDkky = Utils.findRequiredViewAsType(source, R.id.tv_dkky, "field 'tvDkky'", TextView.class);
    target.tvFxcs = Utils.findRequiredViewAsType(source, R.id.tv_fxcs, "field 'tvFxcs'", TextView.class);
    target.tvBlls = Utils.findRequiredViewAsType(source, R.id.tv_blls, "field 'tvBlls'", TextView.class);
    target.tvFks = Utils.findRequiredViewAsType(source, R.id.tv_fks, "field 'tvFks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_replace, "field 'tvReplace' and method 'onViewClicked'");
    target.tvReplace = Utils.castView(view, R.id.tv_replace, "field 'tvReplace'", TextView.class);
    tvReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_conmfirm, "field 'tvConmfirm' and method 'onViewClicked'");
    target.tvConmfirm = Utils.castView(view, R.id.tv_conmfirm, "field 'tvConmfirm'", TextView.class);
    tvConmfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJjrFzs = Utils.findRequiredViewAsType(source, R.id.tv_jjr_fzs, "field 'tvJjrFzs'", TextView.class);
    target.tvMddh = Utils.findRequiredViewAsType(source, R.id.tv_mddh, "field 'tvMddh'", TextView.class);
    target.tvJjrgs = Utils.findRequiredViewAsType(source, R.id.tv_jjrgs, "field 'tvJjrgs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jjr_start, "field 'llJjrStart' and method 'onViewClicked'");
    target.llJjrStart = Utils.castView(view, R.id.ll_jjr_start, "field 'llJjrStart'", LinearLayout.class);
    llJjrStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXzxf = Utils.findRequiredViewAsType(source, R.id.tv_xzxf, "field 'tvXzxf'", TextView.class);
    target.tvXzesf = Utils.findRequiredViewAsType(source, R.id.tv_xzesf, "field 'tvXzesf'", TextView.class);
    target.tvXzzf = Utils.findRequiredViewAsType(source, R.id.tv_xzzf, "field 'tvXzzf'", TextView.class);
    target.tvXzesfgj = Utils.findRequiredViewAsType(source, R.id.tv_xzesfgj, "field 'tvXzesfgj'", TextView.class);
    target.tvXzzfgj = Utils.findRequiredViewAsType(source, R.id.tv_xzzfgj, "field 'tvXzzfgj'", TextView.class);
    target.tvXfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_xf_yykfcs, "field 'tvXfYykfcs'", TextView.class);
    target.tvEsfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_esf_yykfcs, "field 'tvEsfYykfcs'", TextView.class);
    target.tvZfYykfcs = Utils.findRequiredViewAsType(source, R.id.tv_zf_yykfcs, "field 'tvZfYykfcs'", TextView.class);
    target.tvXfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_xf_dkcs, "field 'tvXfDkcs'", TextView.class);
    target.tvEsfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_esf_dkcs, "field 'tvEsfDkcs'", TextView.class);
    target.tvZfDkcs = Utils.findRequiredViewAsType(source, R.id.tv_zf_dkcs, "field 'tvZfDkcs'", TextView.class);
  }

  /**
   * Subclasses that override unbind() must call this implementation so the listeners are still
   * removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local, checking it and then clearing the field makes a second call throw
    // IllegalStateException rather than nulling fields twice.
    MendianDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps the activity from holding the view tree after
    // unbinding; any later use of these fields in the activity will see null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tablayout = null;
    target.llSelectTime = null;
    target.tvTime = null;
    target.tvTime1 = null;
    target.tvTime2 = null;
    target.llRiqi = null;
    target.llPlaceholder = null;
    target.llMendianStart = null;
    target.tvXzky = null;
    target.tvXzkygj = null;
    target.tvDkky = null;
    target.tvFxcs = null;
    target.tvBlls = null;
    target.tvFks = null;
    target.tvReplace = null;
    target.tvConmfirm = null;
    target.tvJjrFzs = null;
    target.tvMddh = null;
    target.tvJjrgs = null;
    target.llJjrStart = null;
    target.tvXzxf = null;
    target.tvXzesf = null;
    target.tvXzzf = null;
    target.tvXzesfgj = null;
    target.tvXzzfgj = null;
    target.tvXfYykfcs = null;
    target.tvEsfYykfcs = null;
    target.tvZfYykfcs = null;
    target.tvXfDkcs = null;
    target.tvEsfDkcs = null;
    target.tvZfDkcs = null;

    // Each anonymous listener captures the final target, so the listeners are cleared to stop the
    // views from keeping the activity reachable. The stored views are then dropped as well.
    tvTime1View.setOnClickListener(null);
    tvTime1View = null;
    tvTime2View.setOnClickListener(null);
    tvTime2View = null;
    llRiqiView.setOnClickListener(null);
    llRiqiView = null;
    llMendianStartView.setOnClickListener(null);
    llMendianStartView = null;
    tvReplaceView.setOnClickListener(null);
    tvReplaceView = null;
    tvConmfirmView.setOnClickListener(null);
    tvConmfirmView = null;
    llJjrStartView.setOnClickListener(null);
    llJjrStartView = null;
  }
}
