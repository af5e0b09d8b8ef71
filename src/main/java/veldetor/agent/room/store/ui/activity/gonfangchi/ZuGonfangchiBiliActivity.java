/*
 * Lets the user enter the two commission amounts for a rental listing, one for the property
 * provider and one for the client provider, and submits them. It runs the same flow as
 * GonfangchiBiliActivity on the same layout; the only difference is that the request goes through
 * Api.addRentGongfangchi. onCreate binds the views, reads serial_number from the intent and sets
 * up the toolbar, the single tab and the hint text. Submit checks both fields and sends them. Code
 * 0 shows a confirmation dialog whose button returns RESULT_OK, other codes are passed to
 * StateUtils, and failures are toasted.
 */
package veldetor.agent.room.store.ui.activity.gonfangchi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.HintDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ZuGonfangchiBiliActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_fangyuan_tg)
    TextView tvFangyuanTg;
    @BindView(R.id.ed_fangyuan_tg)
    EditText edFangyuanTg;
    @BindView(R.id.tv_keyuan_tg)
    TextView tvKeyuanTg;
    @BindView(R.id.et_keyuan_tg)
    EditText etKeyuanTg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    /**
     * Taken from the "serial_number" extra in onCreate and passed unchanged as the first request
     * argument.
     */
    private String serial_number;

    public static final int ACTIVITI_INTENT = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag goes on before the layout is set, so the content draws under a translucent
        // status bar that is then coloured white.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_gonfangchi_setting_bili);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Must come after setContentView, since binding searches the inflated views; the unbinder
        // lands in the base-class field.
        unbinder = ButterKnife.bind(this);

        // Stays null if the extra is missing; submit still sends the request with it.
        serial_number = getIntent().getStringExtra("serial_number");

        initToolbar();
        initTableyout();

        tvMsg.setText("房源成交后，您与推荐客户的经纪人分佣奖励形式；" + " " + "您当前属于房源提供者。");
    }

    /**
     * A single tab is added, so onTabSelected can only reapply the same amount labels set just
     * above. Because the listener is registered after addTab, selection during setup never reaches
     * it and the labels have to be set here.
     */
    private void initTableyout() {
        tablayout.addTab(tablayout.newTab().setText("按金额分佣"));
        tvFangyuanTg.setText("房源提供者（元）：");
        tvKeyuanTg.setText("客源提供者（元）：");
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tab.getText().toString();
                tvFangyuanTg.setText("房源提供者（元）：");
                tvKeyuanTg.setText("客源提供者（元）：");
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void initToolbar() {
        toolbarTitle.setText("请填写分佣金额");
        initToolbarNav(toolbar);
    }

    /**
     * The incoming msg is not used; this only opens the inherited progress dialog.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // Calling length() requires a non-null msg. "" only closes the dialog, and anything else
        // is toasted behind the failure prefix.
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Both buttons land in this handler, told apart by view id.
     */
    @OnClick({R.id.id_cancle, R.id.id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_cancle:
                finish();
                break;
            case R.id.id_submit:
                // Only trimming is done, so any non-blank text, numeric or not, is accepted, while
                // "  " becomes "" and fails the check below.
                String fangyuan_tg = edFangyuanTg.getText().toString().trim();
                String keyuan_tg = etKeyuanTg.getText().toString().trim();

                // The checks run in field order, so with both fields blank only the provider's
                // toast appears and nothing is sent.
                if (TextUtils.isEmpty(fangyuan_tg)) {
                    ToastUtils.show("请填写房源提供者金额");
                    return;
                }
                if (TextUtils.isEmpty(keyuan_tg)) {
                    ToastUtils.show("请填写客源提供者金额");
                    return;
                }


                // Only the last two arguments come from the form; the serial, the fixed 1 and the
                // two empty strings are set by this screen.
                Api.getInstance().addRentGongfangchi(this.serial_number, 1,
                        "", "", fangyuan_tg, keyuan_tg)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            // Only code 0 counts as success; the confirm button is the sole path
                            // to RESULT_OK, while cancel leaves the default canceled result.
                            if (bean.getCode() == 0) {
                                // The dialog message switches on whether the user's role is
                                // DIANYUAN.
                                new HintDialog(this)
                                        .builder()
                                        .setTitle("设置成功")
                                        .setMsg(user.getJuese() == UserBean.DIANYUAN ? "审核通过后，会显示在我的公房池" : "请前往我的公房池中查看")
                                        .setNegativeButtonGone()
                                        .setPositiveButton("确定", v -> {
                                            // The caller receives its own launching intent back,
                                            // serial_number included.
                                            setResult(RESULT_OK, getIntent());
                                            finish();
                                        }).show();
                            } else {
                                // Non-zero codes and the server message are handed to
                                // StateUtils.codeAnalysis, and the user can edit and resubmit.
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, throwable -> {
                            // Any error from the request chain becomes a toast using
                            // ExceptionHelper's description, and no result is set.
                            ToastUtils.show("请求异常:" + ExceptionHelper.handleException(throwable));
                        });


                break;
        }
    }
}
