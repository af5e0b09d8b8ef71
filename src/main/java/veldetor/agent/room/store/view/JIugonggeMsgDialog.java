/*
 * Wraps a plain Dialog that shows a title, a message and a success or failure summary for a batch
 * of items, with one button that closes it. Callers chain the calls in order: the constructor
 * captures the default display, builder inflates the layout and creates the Dialog, the setters
 * fill the views, and show displays it. The setters and show use the views and dialog created in
 * builder, so they must come after it; only isShowing works before builder has run.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import veldetor.agent.room.store.R;

import java.util.List;

public class JIugonggeMsgDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout lLayout_bg;
    private Display display;
    private TextView tv_submit;
    private TextView txt_title;
    private TextView tv_tx_succes;
    private TextView img_succes;


    public JIugonggeMsgDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public JIugonggeMsgDialog builder() {

        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_jiugongge, null);

        dialog = new Dialog(context, R.style.QrDialog);
        dialog.setContentView(view);


        lLayout_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        tv_tx_succes = view.findViewById(R.id.tv_tx_succes);
        img_succes = view.findViewById(R.id.tv_img_succes);

        txt_title = (TextView) view.findViewById(R.id.tv_msg);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);

        // The background panel is 80% of the display width (1080 px gives 864 px), and its height
        // wraps the content.
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.8),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The submit button only dismisses the dialog; nothing is reported back to the caller.
        tv_submit.setOnClickListener(view12 -> dialog.dismiss());
        return this;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public JIugonggeMsgDialog setTitle(String title) {
        // An empty title is replaced by placeholder text, while null is passed straight to
        // setText.
        if ("".equals(title)) {
            txt_title.setText("标题");
        } else {
            txt_title.setText(title);
        }
        return this;
    }

    public JIugonggeMsgDialog setTextSuccess(String msgSuccess) {
        tv_tx_succes.setText(msgSuccess);
        return this;
    }

    // 值为0记为失败，其余记为成功
    public JIugonggeMsgDialog setImgSuccess(List<Integer> imgSuccess) {
        // failedCount counts entries equal to 0 (failures) and succeededCount counts the rest.
        // [1, 0, 1] gives 2 succeeded and 1 failed. An empty list has no failures and shows plain success.
        int failedCount = 0;
        int succeededCount = 0;
        // Each element is unboxed to compare it with 0, so the list must not contain null.
        for (int i = 0; i < imgSuccess.size(); i++) {
            if (imgSuccess.get(i) == 0) {
                failedCount = failedCount + 1;
            } else {
                succeededCount = succeededCount + 1;
            }
        }

        if (failedCount == 0) {
            img_succes.setText("成功");
        } else {
            img_succes.setText("下载成功" + succeededCount + "张 下载失败" + failedCount + "张");
        }

        return this;
    }


    public void show() {
        // Checking isShowing first means repeated calls do nothing while the dialog is already
        // visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
