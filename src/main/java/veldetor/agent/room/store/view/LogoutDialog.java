/*
 * A confirmation dialog with a title, a message and two buttons, whose views are injected by
 * ButterKnife and whose taps are passed to an optional DialogCallback. ButterKnife.bind runs in
 * onCreate after setContentView, so the bound fields stay null until the dialog is first shown and
 * the text setters must be called after show(). Each setter comes in two forms, one taking a
 * String and one taking a string resource id.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import veldetor.agent.room.store.R;

public class LogoutDialog extends Dialog {

    @BindView(R.id.title)
    TextView dialogTitle;
    @BindView(R.id.msg)
    TextView dialogContentMsg;
    @BindView(R.id.define)
    TextView dialogConfirm;
    @BindView(R.id.cancel)
    TextView dialogCancel;

    public DialogCallback dialogCallback;
    private Context context;


    public LogoutDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before super.onCreate and setContentView, because the
        // window needs it before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Taps do nothing when no callback is set, and the dialog never dismisses itself, so the
     * callback must call dismiss if it should close.
     */
    @OnClick({R.id.cancel, R.id.define})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                if (dialogCallback != null)
                    dialogCallback.cancel();
                break;
            case R.id.define:
                if (dialogCallback != null)
                    dialogCallback.confirm();
                break;
        }
    }

    public void setDialogTitle(String title) {
        dialogTitle.setText(title);
    }

    public void setDialogTitle(int resId) {
        dialogTitle.setText(resId);
    }

    public void setDialogContentMsg(String msg) {
        dialogContentMsg.setText(msg);
    }

    public void setDialogContentMsg(int resId) {
        dialogContentMsg.setText(resId);
    }

    public void setDialogCancel(String text) {
        dialogCancel.setText(text);
    }

    public void setDialogCancel(int resId) {
        dialogCancel.setText(resId);
    }

    public void setDialogConfirm(String text) {
        dialogConfirm.setText(text);
    }

    public void setDialogConfirm(int resId) {
        dialogConfirm.setText(resId);
    }

    /**
     * The callback can be set or replaced at any time, because it is read only when a button is
     * tapped.
     */
    public void setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public interface DialogCallback {
        //取消
        void cancel();
        //确定
        void confirm();
    }
}
