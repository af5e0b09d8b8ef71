/*
 * Connects RentWeihurenFragment to its inflated layout. The constructor looks up rv_weihuren and
 * tv_submit, stores them in the fragment's fields and routes taps on tv_submit to onViewClicked
 * through a debouncing listener. unbind clears those fields and removes the listener. It may run
 * only once: it nulls target first, so a second call throws IllegalStateException.
 */
package veldetor.agent.room.store.ui.fragment.rent_house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class RentWeihurenFragment_ViewBinding implements Unbinder {
    private RentWeihurenFragment target;

    /**
     * Holds the submit view so that unbind can still detach its listener after the fragment's
     * field has been cleared.
     */
    private View view7f090608;

    @UiThread
    public RentWeihurenFragment_ViewBinding(final RentWeihurenFragment target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws here, and the exception message names the field.
        target.ivFaburen = Utils.findRequiredViewAsType(source, R.id.rv_weihuren, "field 'ivFaburen'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f090608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RentWeihurenFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFaburen = null;
        target.tvSubmit = null;

        view7f090608.setOnClickListener(null);
        view7f090608 = null;
    }
}
