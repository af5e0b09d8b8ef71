/*
 * Wraps a Dialog built from dialog_normal with a title, an optional message and two buttons; the
 * view fields stay null until builder runs, and every setter returns this for chaining.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import veldetor.agent.room.store.R;

/**
 * 标题、内容和两个按钮的确认框。builder() 先于其他调用；按钮点击后先关闭再回调。
 */
public class NormalDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public NormalDialog(Context context) {
        this.context = context;
    }

    public NormalDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        // Left cancelable, unlike HintDialog, so the back key closes it without calling either
        // listener.
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(view);
        return this;
    }

    public NormalDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public NormalDialog setMsg(String msg) {
        txtMsg.setText(msg);
        txtMsg.setVisibility(View.VISIBLE);
        return this;
    }

    public NormalDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            // Dismissing first means a listener that opens another dialog does not stack it on
            // this one; the listener must not be null.
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public NormalDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
