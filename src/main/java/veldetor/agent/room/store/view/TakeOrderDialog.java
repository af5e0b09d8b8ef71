/*
 * Builds a confirmation dialog with a single title through a chain: construct it, call builder()
 * to inflate the layout and create the Dialog, set the title and buttons, then call show(). Each
 * setter returns the same object. The setters use views that exist only after builder() has run,
 * so calling one first throws NullPointerException.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import veldetor.agent.room.store.R;

/**
 * 只有一行标题的确认框（拨打、上下架、删除……）。setNegativeButton() 不带参数时是只关闭的“取消”。
 */
public class TakeOrderDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView btnNeg;
    private TextView btnPos;

    public TakeOrderDialog(Context context) {
        this.context = context;
    }

    public TakeOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal, null);
        txtTitle = view.findViewById(R.id.txt_title);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        // Each call to builder() makes a new Dialog, so buttons wired before a second call stay on
        // the old one.
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(view);
        return this;
    }

    public TakeOrderDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public TakeOrderDialog setNegativeButton() {
        // Passes the text 取消 with an empty listener, so a tap only dismisses the dialog.
        return setNegativeButton("取消", v -> {
        });
    }

    public TakeOrderDialog setNegativeButton(String text, View.OnClickListener listener) {
        btnNeg.setText(text);
        btnNeg.setOnClickListener(v -> {
            // Dismisses before the caller's listener runs, the same order the positive button
            // uses.
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public TakeOrderDialog setPositiveButton(String text, View.OnClickListener listener) {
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
