/*
 * Connects MySecondGenjinHouseFragment to its inflated layout. The constructor looks up rvGenjin
 * and idDrop by id and puts click listeners on ll_drop1 and ll_drop2 that forward to
 * onViewClicked. unbind undoes all of this exactly once.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MySecondGenjinHouseFragment_ViewBinding implements Unbinder {
    private MySecondGenjinHouseFragment target;

    /**
     * These are kept only so unbind can detach the click listeners it set.
     */
    private View llDrop1View;
    private View llDrop2View;

    @UiThread
    public MySecondGenjinHouseFragment_ViewBinding(MySecondGenjinHouseFragment target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view
        // has another type, so a layout mismatch fails at bind time.
        target.rvGenjin = Utils.findRequiredViewAsType(source, R.id.rv_genjin, "field 'rvGenjin'", RecyclerView.class);
        target.idDrop = Utils.findRequiredViewAsType(source, R.id.id_drop, "field 'idDrop'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_drop1, "method 'onViewClicked'");
        llDrop1View = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drop2, "method 'onViewClicked'");
        llDrop2View = view;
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
        MySecondGenjinHouseFragment target = this.target;
        // target is cleared before the fields, so a second unbind call hits this check and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGenjin = null;
        target.idDrop = null;

        llDrop1View.setOnClickListener(null);
        llDrop1View = null;
        llDrop2View.setOnClickListener(null);
        llDrop2View = null;
    }
}
