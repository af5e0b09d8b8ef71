/*
 * Small popup with two actions. OperationClickListener is told which action was tapped and gets
 * the title and price TextViews given at construction. Callers can store a list position with
 * setItemPosition and read it back in the callback through the pup argument.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import veldetor.agent.room.store.R;

public class PupEditHouseTitleOperation extends PopupWindow {
    private final TextView tvSc;
    private final TextView tvBj;
    /**
     * Stays 0 until setItemPosition is called; the popup itself never reads it.
     */
    private int itemPosition=0;
    public PupEditHouseTitleOperation(Context context, TextView tvTitle, TextView tvPrice){
        super(context);
        // Width is the dp_102 dimension resource converted to pixels; height wraps the content.
        setWidth((int) context.getResources().getDimension(R.dimen.dp_102));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View inflate = LayoutInflater.from(context).inflate(R.layout.pup_edit_house_title_operation, null, false);
        setContentView(inflate);
        tvBj = inflate.findViewById(R.id.tv_bj);
        tvSc = inflate.findViewById(R.id.tv_sc);
        // Sends type 0 for tv_bj and 1 for tv_sc. The listener is read at click time, so setting
        // it after construction works, and taps do nothing when none is set. Neither tap dismisses
        // the popup.
        tvBj.setOnClickListener(v -> {
            if(operationClickListener!=null){
                operationClickListener.onClick(this,0,tvTitle,tvPrice);
            }
        });
        tvSc.setOnClickListener(v -> {
            if(operationClickListener!=null){
                operationClickListener.onClick(this,1,tvTitle,tvPrice);
            }
        });
    }

    public interface OperationClickListener{
        void onClick(PupEditHouseTitleOperation pup, int typy, TextView tvTitle, TextView tvPrice);
    }

    private OperationClickListener operationClickListener;

    public void setOperationClickListener(OperationClickListener operationClickListener) {
        this.operationClickListener = operationClickListener;
    }

    public void setItemPosition(int position){
        itemPosition=position;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
