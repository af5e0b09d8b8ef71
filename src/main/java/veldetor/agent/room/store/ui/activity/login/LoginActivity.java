/*
 * Runs the login screen: the user enters a phone number and either an SMS verification code or a
 * password, ticks the agreement toggle, and the matching login request is sent. On success the
 * token and then the fetched profile are written into the inherited user object and saved as JSON.
 * A sticky CommonBean is then posted on EventBus, the EMClient chat login is started, and
 * MainActivity replaces this screen. The switchstate flag is read by the click handler, the button
 * check and the mode switch, so these three must agree on the active mode. A 60-second countdown
 * locks the code button, and pressing back twice within two seconds exits.
 */
package veldetor.agent.room.store.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import veldetor.agent.room.store.Constant;
import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.CommonBean;
import veldetor.agent.room.store.model.TmCodeBean;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.login.model.HuanxinBean;
import veldetor.agent.room.store.ui.activity.login.model.LoginBean;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.PatternCheckUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.Utils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.LoginUuDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    /**
     * Message id posted by onBackPressed and matched in the handler to end the two-second
     * double-back window.
     */
    private static int WHEN = 100;// 再按一次退出的消息标识
    @BindView(R.id.id_login_title)
    TextView id_login_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_is_paw)
    ImageView idIsPaw;
    @BindView(R.id.et_inputnumber)
    EditText etInputNumber;
    @BindView(R.id.btn_getverify)
    TextView btnGetverify;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_backpaw)
    TextView tvBackpaw;
    @BindView(R.id.tv_phone)
    LinearLayout tvPhone;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    /**
     * False means verification-code mode and true means password mode. It picks the login request
     * in onViewClicked, the minimum input length in judgeBtnState and the branch taken in
     * switchLogin.
     */
    private boolean switchstate = false;  //默认是验证码登录
    /**
     * Set by the first back press and cleared two seconds later by the handler. A second press
     * while it is true exits the app.
     */
    private boolean isSecondBack = false; //再按一次退出应用
    /**
     * Kept only so onDestroy can stop the countdown; each new countdown overwrites it.
     */
    private Disposable mdDisposable; //验证码倒计时管理
    /**
     * Runs on the thread that created the activity, so resetting isSecondBack never races with
     * onBackPressed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == WHEN) {
                isSecondBack = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_login);
        // The unbinder field comes from BaseActivity. Binding must happen before initListener,
        // because the views it uses are injected here.
        unbinder = ButterKnife.bind(this);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        initListener();
    }

    private void initListener() {
        // Both fields share one watcher so that any edit to either re-runs judgeBtnState, which
        // enables or disables the login button.
        setWatchListener(etInputNumber);
        setWatchListener(etPassword);
    }

    /**
     * One handler serves every clickable view on the screen; each view id in the list maps to one
     * case below.
     */
    @OnClick({R.id.btn_getverify, R.id.id_tv_msg, R.id.id_tv_msg2, R.id.tv_select, R.id.tv_phone, R.id.btn_login, R.id.tv_backpaw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_getverify:
                // 获取验证码
                View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                String phone = etInputNumber.getText().toString().trim();
                // The countdown and the request start only for a number that passes the pattern
                // check. The countdown starts at once, before the server replies, so the button
                // stays locked for 60 seconds whatever the result.
                if (PatternCheckUtils.isPhoneLegal(phone)) {
                    countDown(btnGetverify);
                    // The scene value "login" is passed through to the verification-code request
                    // for this screen.
                    setTmCode("login", phone);
                } else {
                    ToastUtils.show("手机号格式错误");
                }
                break;
            case R.id.id_tv_msg:
                Intent intent = new Intent(LoginActivity.this, H5Activity.class);
                // Both agreement links open the same H5Activity and differ only in the page path
                // under Constant.WEB_URL and in the title.
                intent.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuxieyian");
                intent.putExtra("title", "平台用户服务协议");
                startActivity(intent);
                break;
            case R.id.id_tv_msg2:
                Intent intent2 = new Intent(LoginActivity.this, H5Activity.class);
                intent2.putExtra("pageUrl", Constant.WEB_URL + "/modelPageNew/xieyi/yonghuyinsian");
                intent2.putExtra("title", "平台用户隐私协议");
                startActivity(intent2);
                break;

            case R.id.tv_select:
                // The agreement toggle keeps its state in the view's selected flag and not in a
                // field, and btn_login reads it from there.
                tvSelect.setSelected(!tvSelect.isSelected());
                Log.e(TAG, tvSelect.isSelected() + "");
                break;
            case R.id.tv_phone:
                // 切换登录方式
                etPassword.setText("");
                switchLogin();
                break;
            case R.id.btn_login:
                //登录逻辑
                Utils.closeSoftInput(LoginActivity.this, etPassword);
                // Login is refused until the agreement toggle is selected; the toast explains why
                // and no request is made.
                if (!tvSelect.isSelected()) {
                    ToastUtils.show("请先勾选平台服务协议以及隐私保护政策");
                    return;
                }
                View view1 = this.getCurrentFocus();
                if (view1 != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Reuses the phone variable declared in the btn_getverify case, which is legal
                // because all cases share one switch scope.
                phone = etInputNumber.getText().toString().trim();
                // The same field holds the password in password mode and the SMS code in
                // verification mode, so only switchstate decides which request gets it.
                if (switchstate) {
                    loginPassword(phone, etPassword.getText().toString().trim());
                } else {
                    loginMcode(phone, etPassword.getText().toString().trim());
                }
                break;
            case R.id.tv_backpaw:
                startActivity(new Intent(LoginActivity.this, RetrievePWActivity.class));
                break;
        }
    }


    /**
     * 登录获取token
     *
     * @param phone    手机号
     * @param mcode   验证码
     */
    private void loginMcode(final String phone, final String mcode) {
        // The loading dialog is shown in doOnSubscribe, and every result and error callback closes
        // it on the main thread. Code 0 stores the token and chains into getUserInfo, 60000 opens
        // promptOpenService, and any other code goes to StateUtils.codeAnalysis.
        Api.getInstance().mobileLogin(phone, mcode)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("验证码登录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        dismissLoadingDialog("");
                        if (loginBean.getCode() == 0) {
                            //登录成功
                            user.setLogin(true);
                            user.setToken(loginBean.getData().getToken());
                            // The token is saved before the profile request, so the user JSON is
                            // written twice: once with only the login flag and token, and again
                            // after getUserInfo fills in the profile.
                            SharedPreUtils.getInstance(LoginActivity.this).saveUser(new Gson().toJson(user));
                            getUserInfo();
                        } else if (loginBean.getCode()==60000){
                            promptOpenService();
                        }else {
                            StateUtils.codeAnalysis(LoginActivity.this, loginBean.getCode(), loginBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog("");
                        String message=ExceptionHelper.handleException(throwable);
                        ToastUtils.show("请求异常:" + message);
                    }
                });

    }

    private void setTmCode(String scene, String phone) {
        // Asks the server to send a code to phone; it reports success with a toast and passes any
        // other code to StateUtils.codeAnalysis. The countdown has already been started by the
        // caller.
        Api.getInstance().getTmCode(scene, phone)
                .compose(RxScheduler.observableTransformer())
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
                    public void accept(TmCodeBean tmCodeBean) throws Exception {
                        dismissLoadingDialog("");
                        if (tmCodeBean.getCode() == 0) {
                            //验证码发送成功
                            ToastUtils.show("发送成功");
                        } else {
                            StateUtils.codeAnalysis(LoginActivity.this, tmCodeBean.getCode(), tmCodeBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message=ExceptionHelper.handleException(throwable);
                        dismissLoadingDialog("");
                        ToastUtils.show("请求异常:" + message);
                    }
                });
    }

    private void loginPassword(final String phone, final String password) {
        // Same flow as loginMcode but calls passwordLogin. A code of 0, 60000 or any other value
        // is handled exactly as in the code login.
        Api.getInstance().passwordLogin(phone, password)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("密码登录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginBean>() {
                    @Override
                    public void accept(LoginBean loginBean) throws Exception {
                        dismissLoadingDialog("");
                        if (loginBean.getCode() == 0) {
                            //登录成功
                            user.setLogin(true);
                            user.setToken(loginBean.getData().getToken());
                            SharedPreUtils.getInstance(LoginActivity.this).saveUser(new Gson().toJson(user));
                            getUserInfo();
                        } else if (loginBean.getCode()==60000){
                            promptOpenService();
                        }else {
                            StateUtils.codeAnalysis(LoginActivity.this, loginBean.getCode(), loginBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog("");
                        String message=ExceptionHelper.handleException(throwable);
                        ToastUtils.show("请求异常:" + message);
                    }
                });
    }

    /**
     * 根据token获取用户信息
     */
    private void getUserInfo() {
        // Relies on the token saved just before. On code 0 it copies the profile into user, saves
        // it, posts a sticky CommonBean with code 0, starts chat login, then finishes this
        // activity and opens MainActivity. Any other code stays on this screen.
        Api.getInstance().getUserInfo()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("密码登录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetUserInfoBean>() {
                    @Override
                    public void accept(GetUserInfoBean getUserInfoBean) throws Exception {
                        dismissLoadingDialog("");
                        if (getUserInfoBean.getCode() == 0) {
                            user.setShop_serial_number(getUserInfoBean.getData().getShop_serial_number());
                            user.setPersonnel_serial_number(getUserInfoBean.getData().getPersonnel_serial_number());
                            user.setMobile(getUserInfoBean.getData().getMobile());
                            user.setName(getUserInfoBean.getData().getName());
                            user.setTouxiang_image(getUserInfoBean.getData().getTouxiang_image());
                            user.setShop_name(getUserInfoBean.getData().getShop_name());
                            user.setJuese(getUserInfoBean.getData().getJuese());
                            user.setStore_serial_number(getUserInfoBean.getData().getStore_serial_number());
                            user.setMingpian_muban_image(getUserInfoBean.getData().getMingpian_muban_image());
                            user.setLogo_image(getUserInfoBean.getData().getLogo_image());
                            user.setStore_name(getUserInfoBean.getData().getStore_name());
                            user.setModule_info(getUserInfoBean.getData().getModule_info());
                            // Joins the house_name of every zhuying entry, each followed by a
                            // space. For names A and B the result is "A B " with a trailing space;
                            // an empty list gives "".
                            StringBuffer stringBuffer = new StringBuffer();
                            try {
                                for (int i = 0; i < getUserInfoBean.getData().getZhuying().size(); i++) {
                                    stringBuffer.append(getUserInfoBean.getData().getZhuying().get(i).getHouse_name() + " ");
                                }
                                user.setMainHouse(stringBuffer.toString());
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                            SharedPreUtils.getInstance(LoginActivity.this).saveUser(new Gson().toJson(user));
                            CommonBean bean=new CommonBean();
                            bean.setCode(0);
                            // Sticky, so a subscriber that registers after this activity has
                            // finished still gets the code 0 event.
                            EventBus.getDefault().postSticky(bean);
                            // 已有环信账号则直接登录，否则向服务端获取
                            if (!StringUtil.isEmpty(getUserInfoBean.getData().getHuanxin_username())
                                    && !StringUtil.isEmpty(getUserInfoBean.getData().getHuanxin_password())) {
                                // im_user_id is stored before the chat login returns, whatever its
                                // result.
                                SharedPreUtils.getInstance(LoginActivity.this).putString("im_user_id", getUserInfoBean.getData().getHuanxin_username());
                                loginHuanxin(getUserInfoBean.getData().getHuanxin_username(), getUserInfoBean.getData().getHuanxin_password());
                            } else {
                                checkHuanxinLogin();
                            }
                            // Chat login runs through asynchronous callbacks, so this screen
                            // finishes and MainActivity starts without waiting for it.
                            LoginActivity.this.finish();
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        } else {
                            StateUtils.codeAnalysis(LoginActivity.this, getUserInfoBean.getCode(), getUserInfoBean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog("");
                        String message=ExceptionHelper.handleException(throwable);
                        ToastUtils.show("请求异常:" + message);
                    }
                });
    }

    /**
     * 登录返回60000时提示拨打客服电话
     */
    private void promptOpenService(){
        LoginUuDialog loginUuDialog=new LoginUuDialog(LoginActivity.this);
        loginUuDialog.show();
        loginUuDialog.setCallBack(new LoginUuDialog.CallBack() {
            @Override
            public void cancel() {
                loginUuDialog.dismiss();

                // Cancel overwrites the stored user with a new UserBean("") as JSON. The token
                // saved for this attempt is no longer kept in SharedPreUtils.
                SharedPreUtils.getInstance(AppManager.getTopActivity()).saveUser(new Gson().toJson(new UserBean("")));

            }

            @Override
            public void define() {
                // Confirm closes the dialog and opens the dialer with the number filled in;
                // ACTION_DIAL does not place the call itself.
                loginUuDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + Uri.parse("10000000000"));
                intent.setData(data);
                startActivity(intent);
            }
        });
    }


    /**
     * 向服务端获取环信账号并登录环信
     */

    private void checkHuanxinLogin() {
        // No dialog is shown on subscribe here. Any successful response is passed to loginHuanxin
        // and the username is saved as im_user_id, while an error only closes the progress dialog.
        Api.getInstance().getHuanxinBind()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HuanxinBean>() {
                    @Override
                    public void accept(HuanxinBean hxBean) throws Exception {
                        dismissLoadingDialog("");
                        loginHuanxin(hxBean.getData().getHuanxin_username(), hxBean.getData().getHuanxin_password());
                        SharedPreUtils.getInstance(LoginActivity.this).putString("im_user_id",hxBean.getData().getHuanxin_username());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog("");
                    }
                });

    }

    /**
     * 登录环信，获取会话列表
     */
    private void loginHuanxin(String username, String password) {
        // Both outcomes are only logged. On success all stored conversations are loaded into the
        // chat manager; a failure is not shown to the user.
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("main", "登录聊天服务器成功！");
            }

            @Override
            public void onError(int i, String s) {
                Log.e("main", "登录聊天服务器失败！");
            }

            @Override
            public void onProgress(int i, String s) {
            }
        });
    }

    /**
     * 验证码倒计时
     */
    private void countDown(TextView btn) {
        // intervalRange emits 0 to 60, the first at once and then one per second, so the text runs
        // 60s, 59s and on to 0s. At aLong = 15 it reads 45s.
        final int time = 60;
        mdDisposable = Flowable.intervalRange(0, time + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Disabling on every tick keeps the button locked for the whole run,
                        // including the first tick at 0 seconds.
                        btn.setEnabled(false);
                        btn.setText(time - aLong + "s");
                    }
                })
                .doOnComplete(() -> {
                    // Runs once after the value 60 has been emitted, about 60 seconds after the
                    // start. It restores the button's enabled state and its label.
                    btn.setEnabled(true);
                    btn.setText("获取验证码");
                })
                .subscribe();
    }

    /**
     * 用于判断按钮状态
     */
    private void setWatchListener(EditText et) {
        // Only afterTextChanged does work, so the check sees the final text after every edit,
        // including those made by setText.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                judgeBtnState();
            }
        });
    }

    /**
     * 根据手机号和密码判断按钮的状态
     */
    private void judgeBtnState() {
        // More than 10 trimmed characters, that is 11 or more, changes the code button's colour.
        // It does not affect whether the button is enabled.
        if (etInputNumber.getText().toString().trim().length() > 10) {
            btnGetverify.setTextColor(getResources().getColor(R.color.hint));
        } else {
            btnGetverify.setTextColor(getResources().getColor(R.color.gray));
        }
        if (!switchstate) {
            // Code mode needs a phone of 11 or more characters and at least 4 characters of code.
            // With an 11-character phone and a 3-digit code the button stays disabled, and a 4th
            // digit enables it.
            if (etInputNumber.getText().toString().trim().length() > 10 && etPassword.getText().toString().trim().length() >= 4) {
                btnLogin.setEnabled(true);
            } else
                btnLogin.setEnabled(false);

        } else {
            // Password mode needs the same phone length but at least 8 password characters.
            if (etInputNumber.getText().toString().trim().length() > 10 && etPassword.getText().toString().trim().length() >= 8) {
                btnLogin.setEnabled(true);
            } else
                btnLogin.setEnabled(false);

        }
    }

    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String text) {
        closeProgressDialog();
        // A toast appears only for non-empty text. Every call in this file passes "", so these
        // calls just close the dialog.
        if (text.length() > 0) ToastUtils.show("请求失败" + text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer update btnGetverify after the activity is
        // destroyed. It is null if no code was ever requested.
        if (null != mdDisposable) {
            mdDisposable.dispose();
        }
    }

    //登录方式
    private void switchLogin() {
        // Flips switchstate and swaps title, hint, input type, visible buttons and icon. Child 1
        // of tv_phone shows the mode the user can switch to next, not the current one.
        if (switchstate) {
            id_login_title.setText("手机快捷登录");
            switchstate = false;
            tvBackpaw.setVisibility(View.INVISIBLE);
            btnGetverify.setVisibility(View.VISIBLE);
            etPassword.setHint("请输入验证码");
            // Verification mode accepts digits only; password mode uses masked text input.
            etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextView item = (TextView) tvPhone.getChildAt(1);
            item.setText("密码登录");
            Glide.with(this).load(R.drawable.ico_password).into(idIsPaw);
        } else {
            id_login_title.setText("密码登录");
            switchstate = true;
            tvBackpaw.setVisibility(View.VISIBLE);
            btnGetverify.setVisibility(View.INVISIBLE);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            etPassword.setHint("请输入密码");
            TextView item = (TextView) tvPhone.getChildAt(1);
            item.setText("验证码登录");
            Glide.with(this).load(R.drawable.ico_sms).into(idIsPaw);
        }
    }

    /**
     * 双击退出
     */
    @Override
    public void onBackPressed() {
        // A second press within two seconds opens the home screen and then ends the process with
        // System.exit(0).
        if (isSecondBack) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
            System.exit(0);
        } else {
            isSecondBack = true;
            ToastUtils.show("再按一次退出");
            // After 2000 ms the handler clears isSecondBack, so a later press counts as a first
            // press again.
            handler.sendEmptyMessageDelayed(WHEN, 2000);
        }
    }
}
