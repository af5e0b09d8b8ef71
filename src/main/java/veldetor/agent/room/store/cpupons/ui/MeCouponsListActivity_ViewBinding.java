/*
 * Connects MeCouponsListActivity to its layout. The constructor finds each required view under
 * source, casts it to its field's type, and hooks clicks on the two header layouts to the
 * activity's click method. For each header, one lookup serves both the field and the click
 * listener. unbind clears the same fields and listeners and throws if it runs twice.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import veldetor.agent.room.store.R;

public class MeCouponsListActivity_ViewBinding implements Unbinder {
  private MeCouponsListActivity target;

  private View view7f0906ab;

  private View view7f0906b6;

  @UiThread
  public MeCouponsListActivity_ViewBinding(MeCouponsListActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCouponsListActivity_ViewBinding(final MeCouponsListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_other, "field 'textView'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // This view is looked up once, cast for the LinearLayout field, and kept in view7f0906ab so
    // that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.unused_text_layout, "field 'unusedTextLayout' and method 'click'");
    target.unusedTextLayout = Utils.castView(view, R.id.unused_text_layout, "field 'unusedTextLayout'", LinearLayout.class);
    view7f0906ab = view;
    // The debouncing listener ignores extra clicks until the current one is handled, so a double
    // tap calls setValue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.unusedText = Utils.findRequiredViewAsType(source, R.id.unused_text, "field 'unusedText'", TextView.class);
    // Bound as a plain View without a cast, because the activity only toggles its visibility.
    target.unusedTextView = Utils.findRequiredView(source, R.id.unused_text_view, "field 'unusedTextView'");
    view = Utils.findRequiredView(source, R.id.used_text_layout, "field 'usedTextLayout' and method 'click'");
    target.usedTextLayout = Utils.castView(view, R.id.used_text_layout, "field 'usedTextLayout'", LinearLayout.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.usedText = Utils.findRequiredViewAsType(source, R.id.used_text, "field 'usedText'", TextView.class);
    target.usedTextView = Utils.findRequiredView(source, R.id.used_text_view, "field 'usedTextView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCouponsListActivity target = this.target;
    // target is cleared first, so a second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.textView = null;
    target.tablayout = null;
    target.viewPager = null;
    target.unusedTextLayout = null;
    target.unusedText = null;
    target.unusedTextView = null;
    target.usedTextLayout = null;
    target.usedText = null;
    target.usedTextView = null;

    // Detaching the listeners stops the header views from holding the activity through the
    // anonymous callbacks.
    view7f0906ab.setOnClickListener(null);
    view7f0906ab = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
  }
}
