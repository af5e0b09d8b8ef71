/*
 * Shows a full-width dialog pinned to the bottom of the screen with two buttons and a cancel
 * button. The constructor wires cancel and the window. setFirstButton and setSecondButton give
 * each of the two buttons its text and its action.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import veldetor.agent.room.store.R;

/**
 * 底部选择框：拍照 / 相册 / 取消。点任一项先关闭，再做调用方给的事。
 */
public class PhotographDialog extends Dialog {

    private final TextView btnFirst;
    private final TextView btnSecond;

    public PhotographDialog(Context context) {
        super(context, R.style.common_dialog);
        // The content view must be set before the lookups below, or findViewById finds no views.
        setContentView(R.layout.dialog_photograph);
        btnFirst = findViewById(R.id.btn_first);
        btnSecond = findViewById(R.id.btn_second);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setFirstButton(String text, View.OnClickListener listener) {
        btnFirst.setText(text);
        btnFirst.setOnClickListener(v -> {
            // The dialog is dismissed before the caller's listener runs, so any screen or dialog
            // that the listener opens appears after this one has closed. A null listener fails
            // only when the button is tapped.
            dismiss();
            listener.onClick(v);
        });
    }

    public void setSecondButton(String text, View.OnClickListener listener) {
        btnSecond.setText(text);
        btnSecond.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
    }
}
