/*
 * Wraps a Dialog built from dialog_normal. builder must run before any setter or show, because it
 * inflates the layout and fills the view fields those calls use; the setters return this for
 * chaining.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import veldetor.agent.room.store.R;

/**
 * 提示框：标题、内容，常只留一个“确定”。按钮点击后先关闭再回调。
 */
public class HintDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public HintDialog(Context context) {
        this.context = context;
    }

    public HintDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.common_dialog);
        // Not cancelable, so back cannot close it; within this class only the listener set through
        // setPositiveButton dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        return this;
    }

    public HintDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public HintDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public HintDialog setNegativeButtonGone() {
        btnNeg.setVisibility(View.GONE);
        return this;
    }

    public HintDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            // Dismissing first means a listener that opens another dialog does not stack it on
            // this one; the listener must not be null.
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
