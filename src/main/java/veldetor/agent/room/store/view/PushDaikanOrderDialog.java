/*
 * Shows a bottom-anchored dialog with three entries (new homes, second-hand homes, rentals), each
 * of which closes the dialog and opens its own add activity. The constructor only stores the
 * context and user. builder() must run next: it creates the Dialog, sets each entry's visibility
 * from the user's module list and wires the clicks. Only then may show() be called, because show()
 * relies on the dialog that builder() creates.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.wode.AddNewHouseDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.AddRentHouseDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.AddSecondHouseDaikanActivity;

public class PushDaikanOrderDialog {
    private Dialog dialog;
    private UserBean user;
    Context context;
    Activity activity;

    public PushDaikanOrderDialog(Context context, UserBean user) {
        this.context = context;
        // The context is cast to Activity here, so a non-Activity context throws
        // ClassCastException when the dialog is constructed.
        activity = (Activity) context;
        this.user = user;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public PushDaikanOrderDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.QrDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        window.setWindowAnimations(R.style.share_animation);  //添加动画
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_push_daikan_order, null);
        TextView tvXinfang = view.findViewById(R.id.tv_push_xingfang);
        TextView tvErshoufang = view.findViewById(R.id.tv_push_ershoufang);
        TextView tvZufang = view.findViewById(R.id.tv_push_zufang);
        // With no module list, all three entries are shown. With a list, only the modules it names
        // are changed, and any entry not named keeps the visibility set in the layout. For
        // example, [xinfang on, zufang off] shows new homes, hides rentals and leaves second-hand
        // homes as inflated.
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo module_info = user.getModule_info().get(i);
                // A switch on a String throws NullPointerException for a null value, and unknown
                // values match no case. If the same module appears twice, the later entry decides.
                switch (module_info.getValue()) {
                    case "xinfang":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            tvXinfang.setVisibility(View.VISIBLE);
                        } else {
                            tvXinfang.setVisibility(View.GONE);
                        }
                        break;
                    case "zufang":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            tvZufang.setVisibility(View.VISIBLE);
                        } else {
                            tvZufang.setVisibility(View.GONE);
                        }
                        break;
                    case "ershoufang":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            tvErshoufang.setVisibility(View.VISIBLE);
                        } else {
                            tvErshoufang.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else {
            tvXinfang.setVisibility(View.VISIBLE);
            tvZufang.setVisibility(View.VISIBLE);
            tvErshoufang.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.ll_close).setOnClickListener(v -> dialog.dismiss());
        tvXinfang.setOnClickListener(v -> {
            // The dialog is dismissed before the activity starts, so it is gone when the user
            // comes back.
            dialog.dismiss();
            context.startActivity(new Intent(context, AddNewHouseDaikanActivity.class));
        });
        tvErshoufang.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, AddSecondHouseDaikanActivity.class));
        });
        tvZufang.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, AddRentHouseDaikanActivity.class));
        });
        // 将布局设置给Dialog
        window.setContentView(view);
        // The width fills the screen and the height comes from a dimension resource; getDimension
        // returns pixels, and the cast truncates any fraction.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_260));
        return this;
    }

    /**
     * 显示Dialog
     */
    public void show() {
        // This guard makes a second show() call while the dialog is visible do nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface order {
        void rigth(String str);
    }
}
