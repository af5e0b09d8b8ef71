/*
 * Collects two commission amounts for one customer and submits them as a public-customer-pool
 * entry. The customer number comes from the launch intent in onCreate. The submit click checks
 * both fields and sends them through Api.addGongkechi. On a zero response code it shows a
 * confirmation whose button returns RESULT_OK to the caller and closes the screen. Requests are
 * held in submitDisposables, which onDestroy disposes so that a reply arriving after the screen is
 * gone is not delivered.
 */
package veldetor.agent.room.store.ui.activity.gonkechi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置分佣比例
 */
public class GonkechiBiliActivity extends BaseActivity {
    public static final int ACTIVITI_INTENT = 10001;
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
     * Read from the "customer_number" extra. It stays null if the caller omits it and is passed to
     * the request unchanged.
     */
    private String customer_number;
    /**
     * Created once per activity; every submit request is added to it so onDestroy can cancel them
     * together.
     */
    private final CompositeDisposable submitDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_gonfangchi_setting_bili);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        customer_number = getIntent().getStringExtra("customer_number");
        initToolbar();

        initTableyout();

        tvMsg.setText("房源成交后，您与推荐房源的经纪人分佣奖励形式；" + " 您当前属于客户提供者");


    }

    private void initTableyout() {
        tvFangyuanTg.setText("客源提供者（元）：");
        tvKeyuanTg.setText("房源提供者（元）：");
        // Only one tab is added, so the listener below just rewrites the same two labels when it
        // is selected.
        tablayout.addTab(tablayout.newTab().setText("按金额分佣"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                String text = tab.getText().toString();
                tvFangyuanTg.setText("客源提供者（元）：");
                tvKeyuanTg.setText("房源提供者（元）：");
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

    @Override
    protected void onDestroy() {
        submitDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void showLoadingDialog(String loadingTxt) {

    }

    @Override
    public void dismissLoadingDialog(String failMsg) {

    }

    @OnClick({R.id.id_cancle, R.id.id_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_cancle:
                finish();
                break;
            case R.id.id_submit:
                String fangyuanMoney = edFangyuanTg.getText().toString().trim();
                String keyuanMoney = etKeyuanTg.getText().toString().trim();
                // Inputs are trimmed first, so whitespace alone counts as empty. The fangyuan
                // field is checked first, so with both empty only its prompt shows. The amounts
                // are sent as the typed strings, with no numeric parsing here.
                if (TextUtils.isEmpty(fangyuanMoney)) {
                    ToastUtils.show("请填写房源提供者金额比例");
                    return;
                }
                if (TextUtils.isEmpty(keyuanMoney)) {
                    ToastUtils.show("请填写客源提供者金额比例");
                    return;
                }
                // The fixed 1 and the two empty strings are passed as they stand, and the two
                // amounts follow in the order fangyuan, then keyuan.
                submitDisposables.add(Api.getInstance().addGongkechi(customer_number, 1, "", "", fangyuanMoney,
                        keyuanMoney)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            // Code 0 counts as success; any other code goes to
                            // StateUtils.codeAnalysis together with the server message.
                            if (bean.getCode() == 0) {
                                // getJuese() == UserBean.DIANYUAN selects the awaiting-review text; any other
                                // value selects the go-and-view text.
                                new HintDialog(this)
                                        .builder()
                                        .setTitle("设置成功")
                                        .setMsg(user.getJuese() == UserBean.DIANYUAN ? "审核通过后，会显示在我的公客池" : "请前往我的公客池中查看")
                                        .setNegativeButtonGone()
                                        .setPositiveButton("确定", v -> {
                                            // Returns the launching intent itself, so the caller
                                            // gets its own extras back along with RESULT_OK.
                                            setResult(RESULT_OK, getIntent());
                                            finish();
                                        })
                                        .show();
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        }, e -> {
                            // Errors from the stream are shown as a toast, and the screen stays
                            // open with the entered amounts.
                            ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                        }));
                break;
        }
    }
}
