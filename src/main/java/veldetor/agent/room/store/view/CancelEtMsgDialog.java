/*
 * Asks for a cancellation reason in a dialog and hands a non-blank, trimmed reason to the
 * CancleOrder callback given at construction. builder() inflates and wires the views, and it must
 * be called before show or setTitle. The confirm button checks the text, the cancel button just
 * closes the dialog, and a counter under the field tracks the typed length.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;

public class CancelEtMsgDialog {

    private Dialog dialog;
    private TextView tv_cancel_title;

    /**
     * Receives the reason only when the confirm button's empty check passes.
     */
    Order.CancleOrder cancleOrder;
    Context mContext;

    public CancelEtMsgDialog(@NonNull Context context, Order.CancleOrder cancleOrder) {
        this.mContext = context;
        this.cancleOrder = cancleOrder;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public CancelEtMsgDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_et_cancle_msg, null);
        dialog = new Dialog(mContext, R.style.QrDialog);
        dialog.setContentView(view);
        EditText ed_residue = (EditText) view.findViewById(R.id.ed_residue);
        TextView ed_residue_num = (TextView) view.findViewById(R.id.ed_residue_num);
        TextView btn_neg = (TextView) view.findViewById(R.id.btn_neg);
        TextView btn_pos = (TextView) view.findViewById(R.id.btn_pos);
        tv_cancel_title = (TextView)view.findViewById(R.id.tv_cancel_title);
        LinearLayout lLayout_bg = (LinearLayout)view.findViewById(R.id.lLayout_bg);
        // The content width comes from the dp_295 dimension resource.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (mContext.getResources().getDimension(R.dimen.dp_295)), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Cancel closes the dialog without calling the callback.
        btn_neg.setOnClickListener(view1 -> dialog.dismiss());
        btn_pos.setOnClickListener(view1 -> {
            // Input that is only whitespace counts as empty, so a toast is shown and the dialog
            // stays open. Otherwise the text is trimmed, so "  late " reaches rigth as "late", and
            // the dialog then closes.
            if(TextUtils.isEmpty(ed_residue.getText().toString().trim())){
                ToastUtils.show("取消原因不能为空");
            }else{
                cancleOrder.rigth(ed_residue.getText().toString().trim());
                dialog.dismiss();
            }
        });
        ed_residue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the raw length, spaces included, against 50; for example, 12 characters
                // give "12/50".
                ed_residue_num.setText(editable.length()+"/50");
            }
        });

        return this;
    }

    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    public void setTitle(String title,String content){
        // Needs builder() to have run, because tv_cancel_title is found there.
        tv_cancel_title.setText(title);
    }

    /**
     * The callback contract: rigth receives the trimmed reason.
     */
    public interface Order {
        interface CancleOrder {
            void rigth(String msg);
        }
    }
}
