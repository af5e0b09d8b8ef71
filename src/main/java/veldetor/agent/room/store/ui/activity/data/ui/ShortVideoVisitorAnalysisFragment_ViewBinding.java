/*
 * Connects a ShortVideoVisitorAnalysisFragment to its layout. The constructor looks up the
 * required views by id, stores four of them in the fragment's fields, and sends clicks on douyin,
 * kuaishou and the two list rows to the fragment's click method. Each clicked view is also kept in
 * a field here so that unbind can later detach its listener. unbind clears the fragment's fields
 * and these references. It may run only once, since a second call finds target null and throws.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class ShortVideoVisitorAnalysisFragment_ViewBinding implements Unbinder {
  private ShortVideoVisitorAnalysisFragment target;

  /**
   * Each of these four fields holds one view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view2131296459;

  private View view2131296977;

  private View view2131297169;

  private View view2131297167;

  @UiThread
  public ShortVideoVisitorAnalysisFragment_ViewBinding(
      final ShortVideoVisitorAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type.
    target.flHeads1 = Utils.findRequiredViewAsType(source, R.id.fl_heads1, "field 'flHeads1'", FrameLayout.class);
    target.flHeads2 = Utils.findRequiredViewAsType(source, R.id.fl_heads2, "field 'flHeads2'", FrameLayout.class);
    // This view is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.douyin, "field 'douyin' and method 'click'");
    target.douyin = Utils.castView(view, R.id.douyin, "field 'douyin'", TextView.class);
    view2131296459 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kuaishou, "field 'kuaishou' and method 'click'");
    target.kuaishou = Utils.castView(view, R.id.kuaishou, "field 'kuaishou'", TextView.class);
    view2131296977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The two rows have no field in the fragment; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.ll_zuijin_laifang, "method 'click'");
    view2131297169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zuiduo_laifang, "method 'click'");
    view2131297167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoVisitorAnalysisFragment target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flHeads1 = null;
    target.flHeads2 = null;
    target.douyin = null;
    target.kuaishou = null;

    // Removing the listeners drops their captured references to the fragment, and nulling the
    // fields releases the views.
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296977.setOnClickListener(null);
    view2131296977 = null;
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297167.setOnClickListener(null);
    view2131297167 = null;
  }
}
