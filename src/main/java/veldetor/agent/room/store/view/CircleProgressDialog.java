/*
 * Dialog with the common_dialog style and the circle progress layout, which a tap outside does not
 * close.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;

import veldetor.agent.room.store.R;

/**
 * 请求进行中的转圈框（BaseActivity、BaseFragment 共用）；type 保留给调用方，目前只有一种样式。
 */
public class CircleProgressDialog extends Dialog {

    public CircleProgressDialog(Context context, int type) {
        super(context, R.style.common_dialog);
        setContentView(R.layout.dialog_circle_progress);
        setCanceledOnTouchOutside(false);
    }
}
