/*
 * Wires the views of EditorUserGenjinActivity's layout into that activity's fields and sends taps
 * on the follow-up time and submit views to its onViewClicked. The constructor should run after
 * the content view is set, because every lookup is required and fails if its id is absent. unbind
 * reverses the work by nulling the fields and detaching both listeners, and it can be called only
 * once.
 */
package veldetor.agent.room.store.ui.activity.kehu;

import android.view.View;
import android.widget.EditText;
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

public class EditorUserGenjinActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and then treats the null as the already-cleared marker.
   */
  private EditorUserGenjinActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View tvGenjinTimeView;

  private View tvSubmitView;

  @UiThread
  public EditorUserGenjinActivity_ViewBinding(EditorUserGenjinActivity target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorUserGenjinActivity_ViewBinding(final EditorUserGenjinActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjinfangshi = Utils.findRequiredViewAsType(source, R.id.rv_genjinfangshi, "field 'rvGenjinfangshi'", RecyclerView.class);
    target.feedBackText = Utils.findRequiredViewAsType(source, R.id.feed_back_text, "field 'feedBackText'", EditText.class);
    target.feedBackCount = Utils.findRequiredViewAsType(source, R.id.feed_back_count, "field 'feedBackCount'", TextView.class);
    target.rvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_genjin_time, "field 'tvGenjinTime' and method 'onViewClicked'");
    target.tvGenjinTime = Utils.castView(view, R.id.tv_genjin_time, "field 'tvGenjinTime'", TextView.class);
    tvGenjinTimeView = view;
    // Debounced so a quick double tap fires onViewClicked only once; the activity tells the two
    // views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGenjinneiron = Utils.findRequiredViewAsType(source, R.id.ll_genjinneiron, "field 'llGenjinneiron'", LinearLayout.class);
    target.ivImgNum = Utils.findRequiredViewAsType(source, R.id.iv_img_num, "field 'ivImgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorUserGenjinActivity target = this.target;
    // A second unbind fails here instead of reaching the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.rvGenjinfangshi = null;
    target.feedBackText = null;
    target.feedBackCount = null;
    target.rvUploadImg = null;
    target.tvGenjinTime = null;
    target.tvSubmit = null;
    target.llGenjinneiron = null;
    target.ivImgNum = null;

    // Dropping the listeners means the views no longer hold the activity through the anonymous
    // listener classes.
    tvGenjinTimeView.setOnClickListener(null);
    tvGenjinTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
