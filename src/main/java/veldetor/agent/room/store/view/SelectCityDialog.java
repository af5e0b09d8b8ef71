/*
 * Builds a top-anchored dialog from the city selection layout and exposes a text view for the city
 * label. builder() must run before show() and setTitle(), because it creates both the dialog and
 * tv_cancel_title. The callback is only stored here.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import veldetor.agent.room.store.R;

public class SelectCityDialog {
    Context mContext;
    private Dialog dialog;
    private TextView tv_cancel_title;
    /**
     * Callback passed in by the caller and kept for the dialog's lifetime.
     */
    SelectCityDialog.Order.CancleOrder cancleOrder;

    public SelectCityDialog(@NonNull Context context, SelectCityDialog.Order.CancleOrder cancleOrder) {
        mContext = context;
        this.cancleOrder = cancleOrder;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public SelectCityDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.pup_select_city, null);
        // 定义Dialog布局和参数
        dialog = new Dialog(mContext, R.style.QrDialog);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        tv_cancel_title = view.findViewById(R.id.tv_city);
        View llCity = view.findViewById(R.id.ll_select_time);
        // The row gets FrameLayout parameters with full width and wrap-content height, which
        // replaces the layout's own sizing.
        llCity.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 显示Dialog
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }


    /**
     * Only str is written to the text view, and it throws if builder() has not run yet.
     */
    public void setTitle(String str, String title) {
        tv_cancel_title.setText(str);
    }

    public interface Order {
        interface CancleOrder {
            void rigth(String id);
        }
    }
}
