/*
 * Connects EditorResidenceHouseGenjinActivity to its layout. The constructor looks up each
 * required view under source, casts it and assigns it to the matching field, then gives the time
 * label and the submit button debounced click listeners that both call onViewClicked. Those two
 * views are also kept in view2131297636 and view2131297800 so unbind can detach their listeners.
 * unbind nulls every field it set and clears target, so a second call throws
 * IllegalStateException.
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

public class EditorResidenceHouseGenjinActivity_ViewBinding implements Unbinder {
  private EditorResidenceHouseGenjinActivity target;

  private View view2131297636;

  private View view2131297800;

  @UiThread
  public EditorResidenceHouseGenjinActivity_ViewBinding(EditorResidenceHouseGenjinActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole Activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorResidenceHouseGenjinActivity_ViewBinding(
      final EditorResidenceHouseGenjinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing or the view
    // has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvGenjinfangshi = Utils.findRequiredViewAsType(source, R.id.rv_genjinfangshi, "field 'rvGenjinfangshi'", RecyclerView.class);
    target.rvGenjinneiron = Utils.findRequiredViewAsType(source, R.id.rv_genjinneiron, "field 'rvGenjinneiron'", RecyclerView.class);
    target.feedBackText = Utils.findRequiredViewAsType(source, R.id.feed_back_text, "field 'feedBackText'", EditText.class);
    target.feedBackCount = Utils.findRequiredViewAsType(source, R.id.feed_back_count, "field 'feedBackCount'", TextView.class);
    target.rvUploadImg = Utils.findRequiredViewAsType(source, R.id.rv_upload_img, "field 'rvUploadImg'", RecyclerView.class);
    // findRequiredView and castView are separate steps so the raw View can also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_genjin_time, "field 'tvGenjinTime' and method 'onViewClicked'");
    target.tvGenjinTime = Utils.castView(view, R.id.tv_genjin_time, "field 'tvGenjinTime'", TextView.class);
    view2131297636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297800 = view;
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
    EditorResidenceHouseGenjinActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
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

    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
  }
}
