/*
 * Ties NewHouseListActivity to its layout. The constructor looks up each required view under the
 * source view, assigns the activity's fields and hooks DebouncingOnClickListeners that call
 * onViewClicked for id_start_seek, tv_city, ll_back and ll_news. The clickable views are
 * remembered here so that unbind can remove their listeners. unbind nulls the activity's fields
 * and throws if called a second time.
 */
package veldetor.agent.room.store.ui.activity.houselist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class NewHouseListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private NewHouseListActivity target;

    private View view7f09020b;
    private View view7f09032a;
    private View view7f090534;
    private View view7f090361;

    @UiThread
    public NewHouseListActivity_ViewBinding(NewHouseListActivity target) {
        // The decor view is the lookup root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewHouseListActivity_ViewBinding(final NewHouseListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is not in the layout.
        view = Utils.findRequiredView(source, R.id.id_start_seek, "field 'idStartSeek' and method 'onViewClicked'");
        target.idStartSeek = Utils.castView(view, R.id.id_start_seek, "field 'idStartSeek'", LinearLayout.class);
        view7f09020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Not clickable, so no reference is kept here for unbinding.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view7f090534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.view_view = Utils.findRequiredView(source, R.id.view, "field 'view_view'");
        target.tvHomeFragmentSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_fragment_search, "field 'tvHomeFragmentSearch'", TextView.class);
        target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
        // This view has a click handler but no activity field.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f09032a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_news, "method 'onViewClicked'");
        view7f090361 = view;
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
        NewHouseListActivity target = this.target;
        // Guards against a double unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idStartSeek = null;
        target.flContainer = null;
        target.tvCity = null;
        target.view_view = null;
        target.tvHomeFragmentSearch = null;
        target.ivNews = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // them.
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
        view7f090534.setOnClickListener(null);
        view7f090534 = null;
        view7f09032a.setOnClickListener(null);
        view7f09032a = null;
        view7f090361.setOnClickListener(null);
        view7f090361 = null;

    }
}
