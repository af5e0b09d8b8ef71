/*
 * Shows a bottom-anchored dialog with four entries for publishing a rental, new-home, second-hand
 * or office-building listing. Call builder() first to create the dialog, apply the user's module
 * visibility and wire the clicks, then call show(). The rental, new-home and second-hand entries
 * each share one pattern. They read a JSON draft kept through SharedPreUtils and discard any draft
 * that is unreadable or already carries a serial number. If the remaining draft is flagged as
 * unfinished, they ask whether to continue before opening the first step of that publishing flow.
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

import com.google.gson.Gson;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationActivity;
import veldetor.agent.room.store.utils.SharedPreUtils;

public class PushHouseDialog {
    private Dialog dialog;
    private UserBean user;
    Context context;
    Activity activity;

    public PushHouseDialog(Context context, UserBean user) {
        this.context = context;
        // The context must be an Activity, because the cast throws otherwise and the click
        // handlers start activities through this field.
        activity = (Activity) context;
        this.user = user;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public PushHouseDialog builder() {
        // 获取Dialog布局
        dialog = new Dialog(context, R.style.QrDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//可以设置显示的位置
        window.setWindowAnimations(R.style.share_animation);  //添加动画
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_push_house, null);
        TextView tvNew = view.findViewById(R.id.tv_push_new);
        TextView tvErshoufang = view.findViewById(R.id.tv_push_ershoufang);
        TextView tvZufang = view.findViewById(R.id.tv_push_zufang);
        TextView tvXiezilou = view.findViewById(R.id.tv_push_xiezilou);
        // With no module list, all four entries are shown. With a list, each named module sets its
        // entry to VISIBLE only when display is exactly "on" and to GONE otherwise. Entries not
        // named keep their layout default, and a later duplicate overrides an earlier one.
        if (user.getModule_info() != null) {
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo module_info = user.getModule_info().get(i);
                // A null value throws NullPointerException in this String switch, and an
                // unrecognised value is skipped.
                switch (module_info.getValue()) {
                    case "xinfang":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            tvNew.setVisibility(View.VISIBLE);
                        } else {
                            tvNew.setVisibility(View.GONE);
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
                    // The office entry is controlled by the "office_building" module; the three
                    // other values match the dialog that pushes the other order types.
                    case "office_building":
                        if (TextUtils.equals(module_info.getDisplay(), "on")) {
                            tvXiezilou.setVisibility(View.VISIBLE);
                        } else {
                            tvXiezilou.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else {
            tvNew.setVisibility(View.VISIBLE);
            tvZufang.setVisibility(View.VISIBLE);
            tvErshoufang.setVisibility(View.VISIBLE);
            tvXiezilou.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.ll_close).setOnClickListener(v -> dialog.dismiss());
        // Rental flow: the dialog closes first, then the stored rental draft decides whether the
        // user is asked to resume.
        tvZufang.setOnClickListener(v -> {
            dialog.dismiss();
            Gson gson = new Gson();
            // Gson returns null for null or empty JSON, so a missing draft ends up on the null
            // branch below and does not throw.
            PushRentHouseContentBean pushRentHouseContent = gson.fromJson(SharedPreUtils.getInstance(context).getHouseRent(), PushRentHouseContentBean.class);
            // A null parse result is replaced by a fresh bean, and that bean is written back so
            // later reads find valid JSON.
            if (pushRentHouseContent == null) {
                pushRentHouseContent = new PushRentHouseContentBean();
                SharedPreUtils.getInstance(context).saveHouseRent(new Gson().toJson(pushRentHouseContent));
            }
            // A draft that already has a serial number is also replaced by a fresh bean and saved.
            // Such a draft therefore never triggers the resume prompt, and the fresh bean's flag
            // is checked instead.
            if (!TextUtils.isEmpty(pushRentHouseContent.getSerial_number())) {
                pushRentHouseContent = new PushRentHouseContentBean();
                SharedPreUtils.getInstance(context).saveHouseRent(new Gson().toJson(pushRentHouseContent));
            }
            // When the draft is flagged as unfinished, a prompt asks whether to continue the
            // previous listing. Confirming keeps the stored draft for the next screen, while
            // cancelling wipes it first.
            if (pushRentHouseContent.isIsompiler() == true) {
                new NormalDialog(context).builder().setTitle("提示").setMsg("上次发布房源未完成，是否继续")
                        .setPositiveButton("确定", confirm -> {
                            // The confirm path starts the activity without touching storage, so
                            // the saved draft is still there when that activity starts.
                            activity.startActivity(new Intent(context, PushRentHouseActivity1.class));
                        })
                        .setNegativeButton("取消", cancel -> {
                            // The stored draft is overwritten with an empty bean before the
                            // activity starts, so the flow begins blank.
                            SharedPreUtils.getInstance(context).saveHouseRent(new Gson().toJson(new PushRentHouseContentBean()));
                            activity.startActivity(new Intent(context, PushRentHouseActivity1.class));
                        }).show();
            } else if (pushRentHouseContent.isIsompiler() == false) {
                activity.startActivity(new Intent(context, PushRentHouseActivity1.class));
            }
        });
        // New-home flow: same steps as the rental flow, but it uses the new-home draft slot and
        // checks serial_number_quarters.
        tvNew.setOnClickListener(v -> {
            dialog.dismiss();
            Gson gson = new Gson();
            // For example, a stored draft with serial_number_quarters empty and the flag true
            // reaches the prompt. If serial_number_quarters is "A1", the draft is reset and saved
            // as empty before the flag is read.
            PushNewHouseContentBean pushNewHouseContent = gson.fromJson(SharedPreUtils.getInstance(context).getHouseNew(), PushNewHouseContentBean.class);
            if (pushNewHouseContent == null) {
                pushNewHouseContent = new PushNewHouseContentBean();
                SharedPreUtils.getInstance(context).saveHouseNew(new Gson().toJson(pushNewHouseContent));
            }
            if (!TextUtils.isEmpty(pushNewHouseContent.getSerial_number_quarters())) {
                pushNewHouseContent = new PushNewHouseContentBean();
                SharedPreUtils.getInstance(context).saveHouseNew(new Gson().toJson(pushNewHouseContent));
            }
            if (pushNewHouseContent.isIsompiler() == true) {
                new NormalDialog(context).builder().setTitle("提示").setMsg("上次发布房源未完成，是否继续")
                        .setPositiveButton("确定", confirm -> {
                            activity.startActivity(new Intent(context, PushNewHouseActivity1.class));
                        })
                        .setNegativeButton("取消", cancel -> {
                            // Cancelling resets only the new-home slot; the rental and second-hand
                            // drafts stay untouched.
                            SharedPreUtils.getInstance(context).saveHouseNew(new Gson().toJson(new PushNewHouseContentBean()));
                            activity.startActivity(new Intent(context, PushNewHouseActivity1.class));
                        }).show();
            } else if (pushNewHouseContent.isIsompiler() == false) {
                activity.startActivity(new Intent(context, PushNewHouseActivity1.class));
            }
        });
        // Second-hand flow: same steps, using the sell draft slot and its serial_number field.
        tvErshoufang.setOnClickListener(v -> {
            dialog.dismiss();
            Gson gson = new Gson();
            PushErshoufangContentBean pushSellHouseContent = gson.fromJson(SharedPreUtils.getInstance(context).getHouseSell(), PushErshoufangContentBean.class);
            if (pushSellHouseContent == null) {
                pushSellHouseContent = new PushErshoufangContentBean();
                SharedPreUtils.getInstance(context).saveHouseSell(new Gson().toJson(pushSellHouseContent));
            }
            // Any non-empty serial number discards the stored sell draft, so only drafts without a
            // serial number can be resumed.
            if (!TextUtils.isEmpty(pushSellHouseContent.getSerial_number())) {
                pushSellHouseContent = new PushErshoufangContentBean();
                SharedPreUtils.getInstance(context).saveHouseSell(new Gson().toJson(pushSellHouseContent));
            }
            if (pushSellHouseContent.isIsompiler() == true) {
                new NormalDialog(context).builder().setTitle("提示").setMsg("上次发布房源未完成，是否继续")
                        .setPositiveButton("确定", confirm -> {
                            activity.startActivity(new Intent(context, PushErshoufangActivity1.class));
                        })
                        .setNegativeButton("取消", cancel -> {
                            // The sell slot is cleared before the activity opens, so the activity
                            // reads an empty draft.
                            SharedPreUtils.getInstance(context).saveHouseSell(new Gson().toJson(new PushErshoufangContentBean()));
                            activity.startActivity(new Intent(context, PushErshoufangActivity1.class));
                        }).show();
            } else if (pushSellHouseContent.isIsompiler() == false) {
                activity.startActivity(new Intent(context, PushErshoufangActivity1.class));
            }
        });
        // The office entry opens its activity directly, with no draft check or prompt.
        tvXiezilou.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(context, AddResidenceEssentialInformationActivity.class));
        });
        // 将布局设置给Dialog
        window.setContentView(view);
        // Full width, with the height set in pixels from a dimension resource and truncated to
        // int.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.dp_260));
        return this;
    }

    /**
     * 显示Dialog
     */
    public void show() {
        // Nothing happens if the dialog is already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface order {
        void rigth(String str);
    }
}
