/*
 * Runs the password screen, which recovers a forgotten password or, when started with the extra
 * source equal to "setting", changes the current user's password with the phone number locked.
 * Text watchers on the four inputs recompute the button states after every edit. The get-code
 * button checks the phone, asks the server for a code of type "editpassword" and starts a
 * 60-second countdown on itself. Submit checks the password rule and that both entries match, then
 * calls the server; on success it restarts at LoginActivity in a cleared task, resets the stored
 * user and second-hand house cache, and logs out of EMClient. onDestroy unbinds the views and
 * stops the countdown.
 */
package veldetor.agent.room.store.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.chat.EMClient;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.model.TmCodeBean;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.PatternCheckUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.MD5Utils;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */

public class RetrievePWActivity extends BaseActivity {

    /**
     * In this layout et_inputnumber holds the phone and et_password holds the verification code,
     * while the two new password entries use et_password1 and et_password2.
     */
    @BindView(R.id.et_inputnumber)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etVerify;
    @BindView(R.id.btn_getverify)
    TextView btnGetverify;
    @BindView(R.id.et_password1)
    EditText etPassword;
    @BindView(R.id.et_password2)
    EditText etPasswordtwo;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.iv_toolbar_other)
    ImageView ivToolbarOther;
    @BindView(R.id.id_tv_msg1)
    TextView idTvMsg1;
    @BindView(R.id.id_tv_msg)
    TextView idTvMsg;
    @BindView(R.id.id_tv_title)
    TextView idTvTitle;
    /**
     * Returned by ButterKnife.bind and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Subscription of the get-code countdown. onDestroy disposes it so the timer stops updating
     * btnGetverify.
     */
    private Disposable mdDisposable;
    /**
     * Intent extra naming the caller. Only "setting" changes the screen; any other value or no
     * extra leaves recovery mode.
     */
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar lets the layout draw under it. The bar color is then set to
        // white with the light-status-bar flag on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the fields are looked up in the window's
        // decor view.
        unbinder = ButterKnife.bind(this);
        source = getIntent().getStringExtra("source");
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        initToolbar();
        initListener();

        // For the "setting" caller the title and button text switch to the change-password
        // wording. The phone field is filled from the inherited user and disabled, so the code
        // always goes to that number.
        if (!StringUtil.isEmpty(source) && source.equals("setting")) {
            idTvTitle.setText("修改密码");
            etPhone.setText(user.getMobile());
            etPhone.setEnabled(false);
            btnLogin.setText("确定");
        }

    }
    private void initListener() {
        setWatchListener(etPhone);
        setWatchListener(etVerify);
        setWatchListener(etPassword);
        setWatchListener(etPasswordtwo);
    }

    /**
     * An edit in any of the four fields re-runs judgeBtnState, so the buttons reflect all fields
     * together, not only the one just edited.
     */
    private void setWatchListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                judgeBtnState();
            }
        });
    }

    private void judgeBtnState() {
        // More than 10 trimmed characters means 11 or more. For example, "13800000000" turns the
        // get-code text to the hint color, while 10 characters leave it gray. Only the color
        // changes; the real phone check happens on click.
        if (etPhone.getText().toString().trim().length() > 10) {
            btnGetverify.setTextColor(getResources().getColor(R.color.hint));
        } else {
            btnGetverify.setTextColor(getResources().getColor(R.color.gray));
        }

        // Submit is enabled only when the phone has 11 or more characters and the code and both
        // passwords each have at least 4. For example, a 3-character code keeps it disabled even
        // with valid passwords. The full password rule is checked later, in onViewClicked.
        if (etPhone.getText().toString().trim().length() > 10 && etPassword.getText().toString().trim().length() >= 4 && etPasswordtwo.getText().toString().trim().length() >= 4 && etVerify.getText().toString().trim().length() >= 4) {
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
        }
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
    }

    /**
     * The message argument is not used. The two overrides only show or close the inherited
     * progress dialog.
     */
    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String message) {
        closeProgressDialog();
        if(message.length()>1);
    }
    /**
     * Both buttons share this handler and are told apart by id. The ids match the listeners
     * registered in the binding class.
     */
    @OnClick({R.id.btn_getverify, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getverify:
                String mobile = etPhone.getText().toString().trim();
                // An invalid number only shows a toast. It sends no request and starts no
                // countdown.
                if (PatternCheckUtils.isPhoneLegal(mobile)) {
                    setTmCode("editpassword", mobile);
                    // The countdown starts at once without waiting for the reply, so the button
                    // stays locked for 60 seconds even if the request fails.
                    countDown(btnGetverify);
                } else {
                    ToastUtils.show("请正确填写手机号");
                }
                break;
            case R.id.btn_login:
                String phoneFind = etPhone.getText().toString().trim();
                String tmCode = etVerify.getText().toString().trim();
                // Both entries are hashed only to compare them. The server call receives the
                // trimmed plain text of the first entry.
                String password = MD5Utils.MD5(etPassword.getText().toString().trim());
                String passwordtwo = MD5Utils.MD5(etPasswordtwo.getText().toString().trim());

                // pwdok is checked before the match test, so an entry breaking the rule (8–18
                // characters, at least two kinds) shows the rule message even when the two entries
                // also differ.
                if (PatternCheckUtils.pwdok(etPassword.getText().toString().trim())) {

                    if(password.equals(passwordtwo)){
                     changePassword(phoneFind, tmCode, etPassword.getText().toString().trim());

                    }else{
                        ToastUtils.show("两次输入的密码不一致");
                    }


                } else {
                    ToastUtils.show("密码必须由字母、数字、英文字符至少两种组成，8-18位");
                }

                break;
        }
    }

    private void countDown(TextView tv) {
        // intervalRange(0, 61, 0, 1 s) emits 0 through 60, one second apart, starting immediately.
        // The label therefore reads 60s, 59s … 0s over 61 ticks. On completion the view is
        // re-enabled and shows the get-code text again. Ticks are observed on the main thread
        // because they change the view.
        mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tv.setEnabled(false);
                        tv.setText((60 - aLong) + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tv.setEnabled(true);
                        tv.setText("获取验证码");
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();

        }
        // The countdown holds the TextView directly rather than through a field, so disposing it
        // is what stops updates to the destroyed view.
        Disposable disposable = mdDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    //修改密码
    public void changePassword(final String phone, String tmcode, String passwords) {
        // The request subscribes on the io scheduler and shows the loading dialog on subscription.
        // Results are handled on the main thread.
        Api.getInstance().setpassword(phone, tmcode, passwords)
                .compose(RxScheduler.<CommonBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        showLoadingDialog("找回密码");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBean>() {
                    @Override
                    public void accept(@NonNull CommonBean bean) throws Exception {

                        dismissLoadingDialog("");

                        // Code 0 is the only success value. Any other code goes to
                        // StateUtils.codeAnalysis along with the server message.
                        if (bean.getCode() == 0) {



                            if(!StringUtil.isEmpty(source)){
                                // The toast wording depends on source. With an empty source no
                                // toast appears, but the reset below still runs.
                                ToastUtils.show(source.equals("setting")?"密码修改成功":"密码找回成功");
                            }

                            // NEW_TASK | CLEAR_TASK finishes every activity in the task, this one
                            // included, and starts LoginActivity as the new root, so Back cannot
                            // return here. The top activity serves as the context here and for the
                            // preferences below.
                            Intent intent = new Intent(AppManager.getTopActivity(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            AppManager.getTopActivity().startActivity(intent);
                            // The stored user is overwritten with the JSON of new UserBean(""), so
                            // a later read finds no logged-in session.
                            SharedPreUtils.getInstance(AppManager.getTopActivity()).saveUser(new Gson().toJson(new UserBean("")));
                            Gson gson = new Gson();
                            String user_data = SharedPreUtils.getInstance(AppManager.getTopActivity()).getUser();
                            UserBean userBean = gson.fromJson(user_data, UserBean.class);
                            //清空二手房缓存
                            PushErshoufangContentBean PushErshoufangContentBean = new PushErshoufangContentBean();
                            // The saved second-hand house cache is replaced with an empty
                            // PushErshoufangContentBean serialized to JSON.
                            SharedPreUtils.getInstance(AppManager.getTopActivity()).saveHouseSell(new Gson().toJson(PushErshoufangContentBean));
                            //登出环信
                            EMClient.getInstance().logout(true);
                        } else {
                            StateUtils.codeAnalysis(RetrievePWActivity.this,bean.getCode(),bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        dismissLoadingDialog("");
                        // Network or parsing failures close the dialog and toast the text from
                        // ExceptionHelper.
                        ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                    }
                });

    }
    //发送验证码
    public void setTmCode(final String type, String mobile) {
        // type tells the server what the code is for. onViewClicked passes "editpassword" in both
        // modes.
        Api.getInstance().getTmCode(type, mobile)
                .compose(RxScheduler.<TmCodeBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("获取验证码");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TmCodeBean>() {
                    @Override
                    public void accept(TmCodeBean bean) throws Exception {
                        dismissLoadingDialog("");
                        // A non-zero code goes to StateUtils.codeAnalysis. The countdown that is
                        // already running is not stopped.
                        if (bean.getCode() == 0) {
                            ToastUtils.show("发送成功");
                        } else {
                            StateUtils.codeAnalysis(RetrievePWActivity.this,bean.getCode(),bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String handleException = ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog("");
                        ToastUtils.show("请求异常:" + handleException);
                    }
                });

    }
}
