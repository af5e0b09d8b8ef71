/*
 * A two-button dialog with a title and a message whose buttons report to a CallBack. onCreate
 * inflates the layout, resolves the views and wires the buttons, so the setters need the dialog to
 * be created first, by show or create. setCallBack must be called before any button is clicked.
 * Neither button dismisses the dialog; the callback decides what happens.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import veldetor.agent.room.store.R;

public class FlowMatrixAuthorizationDialog extends Dialog {

    private TextView flowMatrixAuthorizationDialogTitle;
    private TextView flowMatrixAuthorizationDialogMsg;
    private TextView cancel;
    private TextView define;

    public FlowMatrixAuthorizationDialog(Context context) {
        super(context, R.style.common_dialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flow_matrix_authorization_dialog);
        initView();
        click();
    }

    private void initView() {
        flowMatrixAuthorizationDialogTitle = findViewById(R.id.flow_matrix_authorization_dialog_title);
        flowMatrixAuthorizationDialogMsg = findViewById(R.id.flow_matrix_authorization_dialog_msg);
        cancel = findViewById(R.id.cancel);
        define = findViewById(R.id.define);
    }

    private void  click(){
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.cancel();
            }
        });
        define.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.define();
            }
        });
    }

    public void setTitle(String title) {
        // A non-empty title makes the title view visible, but an empty one never hides it again;
        // the text is set either way.
        if(!TextUtils.isEmpty(title)){
            flowMatrixAuthorizationDialogTitle.setVisibility(View.VISIBLE);
        }
        flowMatrixAuthorizationDialogTitle.setText(title);
    }

    public void setMsg(String msg) {
        flowMatrixAuthorizationDialogMsg.setText(msg);
    }

    public void setCancel(String cancels) {
        cancel.setText(cancels);
    }

    public void setDefine(String defines) {
        define.setText(defines);
    }
    /**
     * Read at click time, not when the listeners are attached, so it can be set or replaced after
     * onCreate.
     */
    public CallBack callBack;
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }

    public interface CallBack{

        void cancel();
        void define();

    }
}
