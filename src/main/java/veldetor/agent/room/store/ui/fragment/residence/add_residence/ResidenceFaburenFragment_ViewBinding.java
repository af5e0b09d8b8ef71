/*
 * Binds ResidenceFaburenFragment's profile views from the fragment's inflated root and wires three
 * views to its onViewClicked(View). ivCall and ivMingpian are both stored into the fragment and
 * given listeners, while tv_submit only gets a listener. All three clickable views are also kept
 * here so unbind() can detach them.
 */
package veldetor.agent.room.store.ui.fragment.residence.add_residence;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.view.CircleImageView;

public class ResidenceFaburenFragment_ViewBinding implements Unbinder {
    private ResidenceFaburenFragment target;
    /**
     * Held only so unbind() can remove each listener; the fragment has no field of its own for the
     * tv_submit view.
     */
    private View view7f0902c5;

    private View view7f090185;

    private View view7f0900f7;

    /**
     * There is no one-argument form here: ResidenceFaburenFragment.onCreateView passes its
     * inflated view as source through ButterKnife.bind(this, view).
     */
    @UiThread
    public ResidenceFaburenFragment_ViewBinding(final ResidenceFaburenFragment target, View source) {
        this.target = target;

        View view;
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tvZhiwei'", TextView.class);
        target.tvMendian = Utils.findRequiredViewAsType(source, R.id.tv_mendian, "field 'tvMendian'", TextView.class);
        // findRequiredView fetches the view once, so castView can type it for the field and the
        // same instance gets the listener; a view of another class throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
        target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
        view7f0902c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mingpian, "field 'ivMingpian' and method 'onViewClicked'");
        target.ivMingpian = Utils.castView(view, R.id.iv_mingpian, "field 'ivMingpian'", ImageView.class);
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ResidenceFaburenFragment target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvName = null;
        target.tvZhiwei = null;
        target.tvMendian = null;
        target.ivCall = null;
        target.ivMingpian = null;

        // Removing the listeners ends the views' references to the fragment through the anonymous
        // listener classes.
        view7f0902c5.setOnClickListener(null);
        view7f0902c5 = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}
