/*
 * Connects MyTransmitRecordFragment.rvVisitRecord to the rv_gongfang view of the inflated layout,
 * and unbind clears that field again.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import veldetor.agent.room.store.R;

public class MyTransmitRecordFragment_ViewBinding implements Unbinder {
    private MyTransmitRecordFragment target;

    @UiThread
    public MyTransmitRecordFragment_ViewBinding(MyTransmitRecordFragment target, View source) {
        this.target = target;

        // This throws if rv_gongfang is missing from source or is not a RecyclerView.
        target.rvVisitRecord = Utils.findRequiredViewAsType(source, R.id.rv_gongfang, "field 'rvVisitRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTransmitRecordFragment target = this.target;
        // After the first call target is null, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVisitRecord = null;
    }
}
