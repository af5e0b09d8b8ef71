/*
 * A two-button dialog that passes cancel and confirm taps to a caller-supplied CallBack and leaves
 * dismissing to that callback. The views are looked up only in onCreate, which runs when the
 * dialog is first shown, so setTitle, setCancel and setDefine work only after show(). setCallBack
 * must be called before the user can tap, because the listeners call the callback directly.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import veldetor.agent.room.store.R;

public class LoginUuDialog extends Dialog {
    private TextView cancel,define,titleTv;
    public LoginUuDialog.CallBack callBack;//回调

    public LoginUuDialog(Context context) {
        super(context, R.style.common_dialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_uu_dialog);
        initView();
        click();
    }
    private void initView() {
        cancel = (TextView)findViewById(R.id.cancel);
        define = (TextView)findViewById(R.id.define);
        titleTv = (TextView)findViewById(R.id.title);
    }
    /**
     * 设置标题
     */
    public void setTitle(String title){
        titleTv.setText(title);
    }

    /**
     * 点击监听
     */
    private void click(){
        // Neither listener dismisses the dialog; closing it is up to the callback.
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

    /**
     * 设置取消按钮文字
     */
    public void setCancel(String text){
        cancel.setText(text);
    }
    /**
     * 设置确定按钮文字
     */
    public void setDefine(String text){
        define.setText(text);
    }


    /**
     * 设置回调
     */
    public void setCallBack(LoginUuDialog.CallBack callBack){
        this.callBack = callBack;
    }

    /**
     * 回调接口
     */
    public interface CallBack{
        //取消
        void cancel();
        //确定
        void define();
    }


}
