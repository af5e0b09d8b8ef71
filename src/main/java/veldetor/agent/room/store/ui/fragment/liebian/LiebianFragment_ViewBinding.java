/*
 * Wires a LiebianFragment to its inflated layout. The constructor looks up ten views by id and
 * stores them in the fragment's fields. It also attaches a debounced click listener to eleven
 * views, and each listener hands the tapped view to target.onViewClicked, which is how that method
 * can tell the taps apart. tvSaveMp and tvPushMp are both stored in fragment fields and clickable.
 * The other nine clickable views live only in this binding's private fields, so that unbind can
 * detach their listeners.
 */
package veldetor.agent.room.store.ui.fragment.liebian;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

/**
 * Binds the LiebianFragment views to its fields and sends their taps to onViewClicked. unbind() may run only once.
 */
public class LiebianFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value here is how unbind detects that it
   * is being called a second time.
   */
  private LiebianFragment target;

  /**
   * This field and the ones down to tvChangeMingpianView hold views that have no fragment field.
   * The binding keeps them only so that unbind can remove their click listeners.
   */
  private View llFyhkView;

  private View llWzhkView;

  private View llLiuliangView;

  private View rlJggView;

  private View rlJxhfView;

  private View rlSjlrView;

  private View rlFcrlView;

  private View rlFcdpView;

  private View tvChangeMingpianView;

  /**
   * The same view as target.tvSaveMp, held separately because unbind nulls the fragment's field
   * before it detaches this listener.
   */
  private View tvSaveMpView;

  private View tvPushMpView;

  /**
   * Utils throws if any required id is missing or has the wrong type, so the layout must contain
   * every id used here. The description strings appear only in that error message.
   */
  @UiThread
  public LiebianFragment_ViewBinding(final LiebianFragment target, View source) {
    this.target = target;

    // Reused for each lookup that needs a plain View, either to cast into a field or to attach a
    // listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserShopName = Utils.findRequiredViewAsType(source, R.id.tv_user_shop_name, "field 'tvUserShopName'", TextView.class);
    target.tvMainHouse = Utils.findRequiredViewAsType(source, R.id.tv_main_house, "field 'tvMainHouse'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.rlShareView = Utils.findRequiredViewAsType(source, R.id.rl_share_view, "field 'rlShareView'", RelativeLayout.class);
    // Uses findRequiredView followed by castView instead of findRequiredViewAsType, because the
    // plain View is also needed to set the listener and to keep in tvSaveMpView.
    view = Utils.findRequiredView(source, R.id.tv_save_mp, "field 'tvSaveMp' and method 'onViewClicked'");
    target.tvSaveMp = Utils.castView(view, R.id.tv_save_mp, "field 'tvSaveMp'", TextView.class);
    tvSaveMpView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // burst of rapid taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_push_mp, "field 'tvPushMp' and method 'onViewClicked'");
    target.tvPushMp = Utils.castView(view, R.id.tv_push_mp, "field 'tvPushMp'", TextView.class);
    tvPushMpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have no fragment field. The description names only the method, and
    // the view is stored only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_fyhk, "method 'onViewClicked'");
    llFyhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wzhk, "method 'onViewClicked'");
    llWzhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_liuliang, "method 'onViewClicked'");
    llLiuliangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jgg, "method 'onViewClicked'");
    rlJggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_jxhf, "method 'onViewClicked'");
    rlJxhfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sjlr, "method 'onViewClicked'");
    rlSjlrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fcrl, "method 'onViewClicked'");
    rlFcrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fcdp, "method 'onViewClicked'");
    rlFcdpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_mingpian, "method 'onViewClicked'");
    tvChangeMingpianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this runs, every fragment field set in the constructor is null, so fragment code that
   * runs later must not touch those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiebianFragment target = this.target;
    // Guards against a second call, because all the view fields below are already null after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.toolbarTitle = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.tvUserShopName = null;
    target.tvMainHouse = null;
    target.ivBg = null;
    target.ivQrCode = null;
    target.rlShareView = null;
    target.tvSaveMp = null;
    target.tvPushMp = null;

    // Removing each listener drops the anonymous class that captured target. Views that outlive
    // the binding then no longer reach the fragment.
    llFyhkView.setOnClickListener(null);
    llFyhkView = null;
    llWzhkView.setOnClickListener(null);
    llWzhkView = null;
    llLiuliangView.setOnClickListener(null);
    llLiuliangView = null;
    rlJggView.setOnClickListener(null);
    rlJggView = null;
    rlJxhfView.setOnClickListener(null);
    rlJxhfView = null;
    rlSjlrView.setOnClickListener(null);
    rlSjlrView = null;
    rlFcrlView.setOnClickListener(null);
    rlFcrlView = null;
    rlFcdpView.setOnClickListener(null);
    rlFcdpView = null;
    tvChangeMingpianView.setOnClickListener(null);
    tvChangeMingpianView = null;
    // tvSaveMp and tvPushMp are detached last, through the binding's own references, because the
    // fragment's fields for them were nulled above.
    tvSaveMpView.setOnClickListener(null);
    tvSaveMpView = null;
    tvPushMpView.setOnClickListener(null);
    tvPushMpView = null;
  }
}
