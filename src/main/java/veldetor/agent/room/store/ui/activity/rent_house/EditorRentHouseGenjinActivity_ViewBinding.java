/*
 * Wires EditorRentHouseGenjinActivity's annotated fields and click handler to its layout,
 * ButterKnife style. The constructor looks up each required view in source, casts it onto the
 * target's field, and routes clicks on the time and submit views to onViewClicked. unbind reverses
 * all of this and may run only once.
 */
package veldetor.agent.room.store.ui.activity.rent_house;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class EditorRentHouseGenjinActivity_ViewBinding implements Unbinder {
  private EditorRentHouseGenjinActivity target;

  /**
   * Kept so unbind can detach the click listener from the time view.
   */
  private View view7f090564;

  private View view7f090608;

  @UiThread
  public EditorRentHouseGenjinActivity_ViewBinding(EditorRentHouseGenjinActivity target) {
    // With no root given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorRentHouseGenjinActivity_ViewBinding(final EditorRentHouseGenjinActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is absent or has
    // the wrong type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjinfangshi = Utils.findRequiredViewAsType(source, R.id.rv_genjinfangshi, "field 'rvGenjinfangshi'", RecyclerView.class);
    target.rvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.rv_genjinneiron, "field 'rvGenjinneiron'", RecyclerView.class);
    target.feedBackText = Utils.findRequiredViewAsType(source, R.id.feed_back_text, "field 'feedBackText'", EditText.class);
    target.feedBackCount = Utils.findRequiredViewAsType(source, R.id.feed_back_count, "field 'feedBackCount'", TextView.class);
    target.rvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_genjin_time, "field 'tvGenjinTime' and method 'onViewClicked'");
    target.tvGenjinTime = Utils.castView(view, R.id.tv_genjin_time, "field 'tvGenjinTime'", TextView.class);
    view7f090564 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090608 = view;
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
    EditorRentHouseGenjinActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvGenjinfangshi = null;
    target.rvGenjinneiron = null;
    target.feedBackText = null;
    target.feedBackCount = null;
    target.rvUploadImg = null;
    target.tvGenjinTime = null;
    target.tvSubmit = null;

    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
  }
}
