/*
 * Connects AddBaoebeiActivity's view fields to its layout and routes clicks on four container
 * views to its onViewClicked. The view fields and the click views are looked up once in the
 * constructor. unbind then nulls the activity's fields, removes the click listeners and releases
 * the kept references. unbind is meant to run once per binding.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class AddBaoebeiActivity_ViewBinding implements Unbinder {
  private AddBaoebeiActivity target;

  /**
   * The four click views are kept so that unbind can remove their listeners.
   */
  private View idYixiangLl;

  private View llCancle;

  private View llCommint;

  private View idTimeLl;

  @UiThread
  public AddBaoebeiActivity_ViewBinding(AddBaoebeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if a required id is missing or has the wrong type, so layout mismatches
   * surface here.
   */
  @UiThread
  public AddBaoebeiActivity_ViewBinding(final AddBaoebeiActivity target, View source) {
    this.target = target;

    // Reused for each click view in turn before it is stored in its own field.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.idYixiangTv = Utils.findRequiredViewAsType(source, R.id.id_yixiang_tv, "field 'idYixiangTv'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.tvBaobeiTime = Utils.findRequiredViewAsType(source, R.id.tv_baobei_time, "field 'tvBaobeiTime'", TextView.class);
    target.idTimeTv = Utils.findRequiredViewAsType(source, R.id.id_time_tv, "field 'idTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_yixiang_ll, "method 'onViewClicked'");
    idYixiangLl = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding. All four listeners
    // call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    llCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commint, "method 'onViewClicked'");
    llCommint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_time_ll, "method 'onViewClicked'");
    idTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBaoebeiActivity target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.etCard = null;
    target.idYixiangTv = null;
    target.etArea = null;
    target.tvBaobeiTime = null;
    target.idTimeTv = null;

    // Each listener captures target, so removing it stops the views from holding on to the
    // activity after unbind.
    idYixiangLl.setOnClickListener(null);
    idYixiangLl = null;
    llCancle.setOnClickListener(null);
    llCancle = null;
    llCommint.setOnClickListener(null);
    llCommint = null;
    idTimeLl.setOnClickListener(null);
    idTimeLl = null;
  }
}
