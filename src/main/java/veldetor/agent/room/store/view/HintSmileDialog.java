/*
 * Wraps a Dialog built from dialog_hint_smile with a message and two buttons; builder must run
 * before the setters or show, which use the views it finds, and each setter returns this.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import veldetor.agent.room.store.R;

/**
 * 带笑脸的成功提示，两个按钮，点击后先关闭再回调。
 */
public class HintSmileDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;

    public HintSmileDialog(Context context) {
        this.context = context;
    }

    public HintSmileDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint_smile, null);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        // Left cancelable, so the back key can close it without calling either listener.
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(view);
        return this;
    }

    public HintSmileDialog setMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public HintSmileDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            // Closed before the listener runs, so the listener may show another dialog; a null
            // listener would throw here.
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public HintSmileDialog setPositiveButton(String text, View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
