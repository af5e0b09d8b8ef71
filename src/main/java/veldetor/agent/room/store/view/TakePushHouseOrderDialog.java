/*
 * Builds a confirmation dialog with a title, a checkbox and two buttons, using the same order of
 * calls: builder(), then the setters, then show(). builder() must run first, because every setter
 * uses views that it creates. setWeihurenCheck keeps the caller's flag in step with the checkbox.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import veldetor.agent.room.store.R;

/**
 * 发布前的确认框，带“设为维护人”勾选；勾选变化时告诉 setWeihurenCheck 给的监听。
 */
public class TakePushHouseOrderDialog {

    public interface onSettingWeihuren {
        void called(boolean isHook);
    }

    /**
     * 另一种写法的监听，和 onSettingWeihuren 同一回事
     */
    public interface OnCallBackListener extends onSettingWeihuren {
        /**
         * Because called has a default body that forwards to onClick, onClick is the only abstract
         * method, so a lambda can implement this interface.
         */
        void onClick(boolean check);

        @Override
        default void called(boolean isHook) {
            onClick(isHook);
        }
    }

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private CheckBox cbWeihuren;
    private TextView btnNeg;
    private TextView btnPos;

    public TakePushHouseOrderDialog(Context context) {
        this.context = context;
    }

    public TakePushHouseOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_take_push_house_order, null);
        txtTitle = view.findViewById(R.id.txt_title);
        cbWeihuren = view.findViewById(R.id.cb_weihuren);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context, R.style.common_dialog);
        dialog.setContentView(view);
        return this;
    }

    public TakePushHouseOrderDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public TakePushHouseOrderDialog setNegativeButton() {
        // Only attaches a dismiss. The button keeps the text that the layout gives it.
        btnNeg.setOnClickListener(v -> dialog.dismiss());
        return this;
    }

    /**
     * 先把当前勾选状态告诉 listener，之后每次变化再告诉
     */
    public TakePushHouseOrderDialog setWeihurenCheck(onSettingWeihuren listener) {
        // Reporting the current state at once keeps the caller in step even if the box is never
        // touched. A later call replaces the change listener, so only the last listener hears
        // changes.
        listener.called(cbWeihuren.isChecked());
        cbWeihuren.setOnCheckedChangeListener((buttonView, isChecked) -> listener.called(isChecked));
        return this;
    }

    public TakePushHouseOrderDialog setPositiveButton(String text, View.OnClickListener listener) {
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
