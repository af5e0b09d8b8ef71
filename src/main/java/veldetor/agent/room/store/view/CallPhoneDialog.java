/*
 * Lets the user call a contact through a number returned by a binding request. builder() inflates
 * the layout and wires its listeners. setPhone stores the caller number and picks between a fixed
 * callee number and an editable 11-digit field. The call button sends both numbers to
 * Api.bindPhoneprotection. On success, the dialer opens with the returned phone_no_x, and subs_id
 * and phone_x are kept so that unbind can release that binding when a later bind replaces it or
 * the dialog is dismissed.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 拨打电话对话框
 */
public class CallPhoneDialog {
    private Context context;
    /**
     * Used only for its width, which sizes the dialog content to 80% of the screen.
     */
    private Display display;
    private Dialog dialog;
    private EditText edit_phone;
    private RelativeLayout lLayout_bg;
    private TextView txt_title,txt_phone,txt_edit_phone;
    private ImageView img_close;
    private LinearLayout layout_edit_phone;
    private RelativeLayout layout_local_phone;
    /**
     * phone_a is set by setPhone. subs_id and phone_x are set after a successful bind. Both must
     * be non-empty before dismissing sends an unbind.
     */
    private String phone_a,phone_x,subs_id;
    private Button btn_call;
    /**
     * Set to true when a bind succeeds, and to false when an unbind response arrives.
     */
    private boolean isBind = false;//是否绑定

    /**
     * Only caches the display. builder() must run before setPhone or show, because both touch
     * views that builder() creates.
     */
    public CallPhoneDialog(Context context) {
        super();
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public CallPhoneDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_phone, null);
        lLayout_bg = (RelativeLayout) view.findViewById(R.id.lLayout_bg);
        txt_title = (TextView) view.findViewById(R.id.txt_title);
        layout_local_phone = (RelativeLayout) view.findViewById(R.id.layout_local_phone);
        txt_phone = (TextView) view.findViewById(R.id.txt_phone);
        txt_edit_phone = (TextView) view.findViewById(R.id.txt_edit_phone);
        layout_edit_phone = (LinearLayout) view.findViewById(R.id.layout_edit_phone);
        edit_phone = (EditText) view.findViewById(R.id.edit_phone);
        btn_call = (Button) view.findViewById(R.id.btn_call);
        img_close = (ImageView) view.findViewById(R.id.img_close);
        dialog = new Dialog(context, R.style.QrDialog);
        dialog.setContentView(view);
        // The content width is 80% of the display width; for example, 1080 px gives 864 px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (display.getWidth() * .8), LinearLayout.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(layoutParams);
        // Switching to manual entry re-checks the length, so the button is enabled only if exactly
        // 11 characters are already typed.
        txt_edit_phone.setOnClickListener(view1 -> {
            layout_local_phone.setVisibility(View.GONE);
            layout_edit_phone.setVisibility(View.VISIBLE);
            btn_call.setEnabled(edit_phone.getText().length() == 11);
        });
        btn_call.setOnClickListener(view1 -> {
            String phone_b;
            // The callee number comes from whichever panel is visible: the fixed number text or
            // the trimmed edit field.
            if (layout_local_phone.getVisibility() == View.VISIBLE) {
                phone_b = txt_phone.getText().toString().trim();

            } else {
                phone_b = edit_phone.getText().toString().trim();
            }
            bind(phone_a, phone_b);
        });
        edit_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly 11 characters enables calling; 10 or 12 characters disable it.
                if (edit_phone.getText().length() == 11){
                    btn_call.setEnabled(true);
                }else {
                    btn_call.setEnabled(false);
                }
            }
        });
        img_close.setOnClickListener(view1 -> dialog.dismiss());
        // Any dismissal, including through the close icon, releases the current binding when both
        // subs_id and phone_x are known.
        dialog.setOnDismissListener(dialog -> {
            if (!TextUtils.isEmpty(subs_id)&&!TextUtils.isEmpty(phone_x))
            unbind(subs_id,phone_x);
        });
        return this;
    }

    private void bind(String phone_no_a, String phone_no_b) {
        // Logs both numbers and then calls the bind API. Results are observed on the main thread,
        // so startActivity and the field updates run there, and any failure is shown as a toast
        // through ExceptionHelper.
        Log.i("callPhoneDialog","phone_no_a = " + phone_no_a + ", phone_no_b = " + phone_no_b);
        Api.getInstance().bindPhoneprotection(phone_no_a,phone_no_b)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(phoneprotectionBeanBase -> {
                    // Only code 0 counts as success; any other code changes nothing and shows no
                    // message.
                    if (phoneprotectionBeanBase.getCode() == 0){
                        isBind = true;
                        // The previous binding is released before the new ids overwrite the
                        // fields. Reversing these steps would unbind the binding that was just
                        // created.
                        if (!TextUtils.isEmpty(subs_id)&&!TextUtils.isEmpty(phone_x))
                        unbind(subs_id,phone_x);
                        subs_id = phoneprotectionBeanBase.getData().getSubs_id();
                        phone_x = phoneprotectionBeanBase.getData().getPhone_no_x();
                        //跳到系统拨打界面
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with phone_no_x filled in; the user still
                        // has to place the call.
                        Uri data = Uri.parse("tel:" + phoneprotectionBeanBase.getData().getPhone_no_x());
                        intent.setData(data);
                        context.startActivity(intent);
                    }
                },throwable -> ToastUtils.show(ExceptionHelper.handleException(throwable)));
    }

    private void unbind(String subs_id, String phone_no_x) {
        // Any successful response clears isBind, while the stored subs_id and phone_x fields are
        // left as they are. Failures are shown as a toast.
        Api.getInstance().unbindPhoneprotection(subs_id,phone_no_x)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBean>() {
                    @Override
                    public void accept(CommonBean baseBean) throws Exception {
                        isBind = false;
                    }
                }, throwable -> ToastUtils.show(ExceptionHelper.handleException(throwable)));
    }

    /**
     * Returns false until builder() has created the dialog.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public CallPhoneDialog setPhone(String phone_a,String phone_b) {
        this.phone_a = phone_a;
        // An empty or null phone_b switches to manual entry. Any typed text is kept, and the
        // button is enabled only at exactly 11 characters. Otherwise phone_b is shown as the fixed
        // number and calling is enabled.
        if (TextUtils.isEmpty(phone_b)){
            layout_local_phone.setVisibility(View.GONE);
            layout_edit_phone.setVisibility(View.VISIBLE);
            if (edit_phone.getText().length() == 11){
                btn_call.setEnabled(true);
            }else {
                btn_call.setEnabled(false);
            }
        }else {
            layout_local_phone.setVisibility(View.VISIBLE);
            layout_edit_phone.setVisibility(View.GONE);
            txt_phone.setText(phone_b);
            btn_call.setEnabled(true);
        }
        return this;
    }

    public void show() {
        // A dialog that is already showing is not shown again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
