/*
 * Attaches PushErshoufangActivity2 to its layout and later detaches it. The constructor writes 24
 * views found by id into the activity's fields and gives 16 further views debounced click
 * listeners, all of which call the activity's onViewClicked with the tapped view. Each clickable
 * view is kept in a field of this binding until unbind. unbind must run exactly once and leaves
 * both the activity's fields and these references null.
 */
package veldetor.agent.room.store.ui.activity.pushhouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class PushErshoufangActivity2_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it, and unbind uses null here to detect that it has
   * already run.
   */
  private PushErshoufangActivity2 target;

  /**
   * Each View field in this block keeps one of the 16 click targets so unbind can remove its
   * listener. None of these views is exposed to the activity as a field.
   */
  private View view7f09073d;

  private View view7f090924;

  private View view7f090927;

  private View view7f09092a;

  private View view7f09092d;

  private View view7f090930;

  private View view7f090739;

  private View view7f09073a;

  private View view7f090933;

  private View view7f090935;

  private View view7f090937;

  private View view7f090939;

  private View view7f09093b;

  private View view7f09093d;

  private View view7f0906ed;

  private View view7f0906ee;

  /**
   * Searches from the window's decor view, so this call has to come after the activity's content
   * is set. Otherwise the first lookup, for id_biaoti_num, throws.
   */
  @UiThread
  public PushErshoufangActivity2_ViewBinding(PushErshoufangActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that holds the layout. target is final so each listener below can
   * call onViewClicked on it.
   */
  @UiThread
  public PushErshoufangActivity2_ViewBinding(final PushErshoufangActivity2 target, View source) {
    this.target = target;

    View view;
    // Each of the 24 lookups throws, naming its field in the message, when the id is absent or the
    // view's class does not match. Construction stops at the first mismatch between the layout and
    // the activity.
    target.idBiaotiNum = Utils.findRequiredViewAsType(source, R.id.id_biaoti_num, "field 'idBiaotiNum'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // idBiaotiNum and idJiageNum are the only EditText fields bound here. The others are a
    // Toolbar, TextViews, a RecyclerView and a NestedScrollView.
    target.idJiageNum = Utils.findRequiredViewAsType(source, R.id.id_jiage_num, "field 'idJiageNum'", EditText.class);
    target.rvLable = Utils.findRequiredViewAsType(source, R.id.rv_lable, "field 'rvLable'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.idZhuangxiuTv = Utils.findRequiredViewAsType(source, R.id.id_zhuangxiu_tv, "field 'idZhuangxiuTv'", TextView.class);
    target.idQudaoTv = Utils.findRequiredViewAsType(source, R.id.id_qudao_tv, "field 'idQudaoTv'", TextView.class);
    target.idQlxzTv = Utils.findRequiredViewAsType(source, R.id.id_qlxz_tv, "field 'idQlxzTv'", TextView.class);
    target.idCqnxTv = Utils.findRequiredViewAsType(source, R.id.id_cqnx_tv, "field 'idCqnxTv'", TextView.class);
    target.idGmnxTv = Utils.findRequiredViewAsType(source, R.id.id_gmnx_tv, "field 'idGmnxTv'", TextView.class);
    target.idSfwyTv = Utils.findRequiredViewAsType(source, R.id.id_sfwy_tv, "field 'idSfwyTv'", TextView.class);
    target.idFwjsTv = Utils.findRequiredViewAsType(source, R.id.id_fwjs_tv, "field 'idFwjsTv'", TextView.class);
    target.idXqjsTv = Utils.findRequiredViewAsType(source, R.id.id_xqjs_tv, "field 'idXqjsTv'", TextView.class);
    target.idFjxxTv = Utils.findRequiredViewAsType(source, R.id.id_fjxx_tv, "field 'idFjxxTv'", TextView.class);
    target.idFyysTv = Utils.findRequiredViewAsType(source, R.id.id_fyys_tv, "field 'idFyysTv'", TextView.class);
    target.idYzxtTv = Utils.findRequiredViewAsType(source, R.id.id_yzxt_tv, "field 'idYzxtTv'", TextView.class);
    target.idSfxqTv = Utils.findRequiredViewAsType(source, R.id.id_sfxq_tv, "field 'idSfxqTv'", TextView.class);
    target.nvScroll = Utils.findRequiredViewAsType(source, R.id.nv_scroll, "field 'nvScroll'", NestedScrollView.class);
    // The tv_ ids such as tv_fjxx are separate from the id_..._tv ids such as id_fjxx_tv, and each
    // is looked up on its own. The layout must therefore contain both views of each pair.
    target.tvFjxx = Utils.findRequiredViewAsType(source, R.id.tv_fjxx, "field 'tvFjxx'", TextView.class);
    target.tvFwjs = Utils.findRequiredViewAsType(source, R.id.tv_fwjs, "field 'tvFwjs'", TextView.class);
    target.tvXqjs = Utils.findRequiredViewAsType(source, R.id.tv_xqjs, "field 'tvXqjs'", TextView.class);
    target.tvFyys = Utils.findRequiredViewAsType(source, R.id.tv_fyys, "field 'tvFyys'", TextView.class);
    target.tvYzxt = Utils.findRequiredViewAsType(source, R.id.tv_yzxt, "field 'tvYzxt'", TextView.class);
    target.tvSfxq = Utils.findRequiredViewAsType(source, R.id.tv_sfxq, "field 'tvSfxq'", TextView.class);
    // Click wiring follows one pattern for all 16 ids: find the view, store it, then attach a
    // listener that passes the tapped view p0 to onViewClicked. None of these ids is also one of
    // the bound fields above.
    view = Utils.findRequiredView(source, R.id.id_fwjs_ll, "method 'onViewClicked'");
    view7f09073d = view;
    // The debounced listener drops a click that arrives too soon after another, so a quick double
    // tap leads to a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_xqjs_ll, "method 'onViewClicked'");
    view7f090924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fjxx_ll, "method 'onViewClicked'");
    view7f090927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_fyys_ll, "method 'onViewClicked'");
    view7f09092a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_yzxt_ll, "method 'onViewClicked'");
    view7f09092d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sfxq_ll, "method 'onViewClicked'");
    view7f090930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // id_biaoti_rl and id_jiage_rl are different ids from id_biaoti_num and id_jiage_num, which
    // are bound above as EditText fields. These two listeners therefore sit on their own views,
    // not on the inputs.
    view = Utils.findRequiredView(source, R.id.id_biaoti_rl, "method 'onViewClicked'");
    view7f090739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_jiage_rl, "method 'onViewClicked'");
    view7f09073a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_zhuangxiu_ll, "method 'onViewClicked'");
    view7f090933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_qudao_ll, "method 'onViewClicked'");
    view7f090935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_qlxz_ll, "method 'onViewClicked'");
    view7f090937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cqnx_ll, "method 'onViewClicked'");
    view7f090939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_gmnx_ll, "method 'onViewClicked'");
    view7f09093b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_sfwy_ll, "method 'onViewClicked'");
    view7f09093d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_cancle and ll_commint share the same handler as the fourteen rows above. onViewClicked
    // has to tell these two apart from the rest using the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    view7f0906ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    view7f0906ee = view;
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
    PushErshoufangActivity2 target = this.target;
    // target is null here only when unbind has already run, so callers must call it once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as used even if a later step throws.
    this.target = null;

    // After these lines the activity's view fields are null, and its code must not use them once
    // unbind has run.
    target.idBiaotiNum = null;
    target.toolbar = null;
    target.idJiageNum = null;
    target.rvLable = null;
    target.toolbarTitle = null;
    target.idZhuangxiuTv = null;
    target.idQudaoTv = null;
    target.idQlxzTv = null;
    target.idCqnxTv = null;
    target.idGmnxTv = null;
    target.idSfwyTv = null;
    target.idFwjsTv = null;
    target.idXqjsTv = null;
    target.idFjxxTv = null;
    target.idFyysTv = null;
    target.idYzxtTv = null;
    target.idSfxqTv = null;
    target.nvScroll = null;
    target.tvFjxx = null;
    target.tvFwjs = null;
    target.tvXqjs = null;
    target.tvFyys = null;
    target.tvYzxt = null;
    target.tvSfxq = null;

    // The listeners captured the activity. Removing them stops views that outlive it from holding
    // it, and nulling the fields drops this binding's own references.
    view7f09073d.setOnClickListener(null);
    view7f09073d = null;
    view7f090924.setOnClickListener(null);
    view7f090924 = null;
    view7f090927.setOnClickListener(null);
    view7f090927 = null;
    view7f09092a.setOnClickListener(null);
    view7f09092a = null;
    view7f09092d.setOnClickListener(null);
    view7f09092d = null;
    view7f090930.setOnClickListener(null);
    view7f090930 = null;
    view7f090739.setOnClickListener(null);
    view7f090739 = null;
    view7f09073a.setOnClickListener(null);
    view7f09073a = null;
    view7f090933.setOnClickListener(null);
    view7f090933 = null;
    view7f090935.setOnClickListener(null);
    view7f090935 = null;
    view7f090937.setOnClickListener(null);
    view7f090937 = null;
    view7f090939.setOnClickListener(null);
    view7f090939 = null;
    view7f09093b.setOnClickListener(null);
    view7f09093b = null;
    view7f09093d.setOnClickListener(null);
    view7f09093d = null;
    view7f0906ed.setOnClickListener(null);
    view7f0906ed = null;
    view7f0906ee.setOnClickListener(null);
    view7f0906ee = null;
  }
}

