/*
 * Shows one customer-source record, loaded using the customer_number extra from the launching
 * Intent, and lets the user act on it. onCreate binds the views and sets up the toolbar, then
 * getKeyuandetailsInfo fetches the record. setKeyuanView fills in the text, stores is_gongke, and
 * chooses the floating button's icon and which controls are visible, based on whether the record's
 * agent number matches the current user. The floating button runs addGongfangchi. tv_submit opens
 * a house picker, and onActivityResult sends the picked house through tigon and then reloads the
 * record. Each of the three requests subscribes on io and handles its result on the main thread;
 * code 0 counts as success, and any other code goes to StateUtils.codeAnalysis.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.gonkechi.GonkechiBiliActivity;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessHouseActivity;
import veldetor.agent.room.store.ui.activity.kehu.model.KeyuanDetailsBean;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.recommend.ui.RecommendActivity;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * desc   : 客源详情
 */
public class GongkeDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_toolbar_other)
    TextView tvToolbarOther;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;
    @BindView(R.id.tv_khdj)
    TextView tvKhdj;
    @BindView(R.id.tv_gsyj)
    TextView tvGsyj;
    @BindView(R.id.tv_khly)
    TextView tvKhly;
    @BindView(R.id.tv_csqy)
    TextView tvCsqy;
    @BindView(R.id.tv_xqmc)
    TextView tvXqmc;
    @BindView(R.id.tv_hx)
    TextView tvHx;
    @BindView(R.id.money_type)
    TextView moneyType;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_mj)
    TextView tvMj;
    @BindView(R.id.tv_yt)
    TextView tvYt;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_lc)
    TextView tvLc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_fab)
    ImageView ivFab;
    /**
     * The key passed to all three API calls. It is read once from the Intent and is null if the
     * extra is absent.
     */
    private String customer_number;
    /**
     * Starts at 0 and is set only by setKeyuanView. The floating button's listener is attached
     * only there, so addGongfangchi always sees a value that came from the server.
     */
    private int is_gongke;
    /**
     * Set from the picker's result in onActivityResult and read by tigon.
     */
    private String jingxuanSelectHouseNum, houseFlag;//精选房源ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_gongke_details);
        // Paints the status bar white; the true argument asks for light-bar styling, so the icons
        // stay visible on the white background.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // unbinder is inherited from BaseActivity, which can use it later to release these
        // bindings.
        unbinder = ButterKnife.bind(this);

        customer_number = getIntent().getStringExtra("customer_number");
        // The toolbar is set up before the load starts, so its title and its other button exist
        // when setKeyuanView fills them.
        initToolbar();
        getKeyuandetailsInfo();
    }

    /**
     * 公客池
     */
    private void addGongfangchi() {
        // 1 does nothing. 0 opens GonkechiBiliActivity (request ACTIVITI_INTENT). Other values call
        // addGongkechi directly.
        if (is_gongke == 1) {
            return;
        }
        if (is_gongke == 0) {
            startActivityForResult(new Intent(GongkeDetailsActivity.this, GonkechiBiliActivity.class).putExtra("customer_number", customer_number), GonkechiBiliActivity.ACTIVITI_INTENT);
            return;
        }
        // Only values other than 0 and 1 reach this point. For example, is_gongke 2 gives
        // addGongkechi(customer_number, 2, "", "", "", ""), and any other value sends -1.
        int is_apply = -1;
        if (is_gongke == 2) {
            is_apply = 2;
        }
        Api.getInstance().addGongkechi(customer_number, is_apply, "", "", "", "")
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//这个线程控制真正影响UI的线程是在这一句往下
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        ToastUtils.show("操作成功");
                        // On success the record is reloaded, which refreshes is_gongke and the
                        // button icon.
                        getKeyuandetailsInfo();
                    } else {
                        StateUtils.codeAnalysis(GongkeDetailsActivity.this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    // Errors are shown as a toast directly, because no dialog was opened that
                    // would need closing.
                    ToastUtils.show("请求异常:" + ExceptionHelper.handleException(e));
                });
    }

    private void getKeyuandetailsInfo() {
        Api.getInstance().keyuanDetailsInfo(customer_number).compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("客源编号"))
                .observeOn(AndroidSchedulers.mainThread())//这个线程控制真正影响UI的线程是在这一句往下
                .subscribe(bean -> {
                    // Passing "" closes the dialog without showing a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        setKeyuanView(bean.getData().getEdit());
                    } else {
                        StateUtils.codeAnalysis(GongkeDetailsActivity.this, bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    // A non-empty exception message becomes a "请求异常:" toast. An empty one only
                    // closes the dialog.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void setKeyuanView(KeyuanDetailsBean.DataBean.EditBean edit) {
        is_gongke = edit.getIs_gongke();
        // Values 0, 1 and 2 each set their own icon. Any other value leaves the icon from the
        // previous load.
        if (is_gongke == 0) {
            ivFab.setImageResource(R.drawable.ico_fab_yiruke);

        }
        if (is_gongke == 1) {
            ivFab.setImageResource(R.drawable.ico_fab_shenhe);
        }
        if (is_gongke == 2) {
            ivFab.setImageResource(R.drawable.ico_fab_yichuke);
        }
        // When the record belongs to another agent, the floating button is hidden and the submit
        // button and the toolbar's recommendations link are shown. The owner sees only the
        // floating button.
        if (!edit.getJingjiren_serial_number().equals(user.getPersonnel_serial_number())) {
            ivFab.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvToolbarOther.setVisibility(View.VISIBLE);
        } else {
            ivFab.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            tvToolbarOther.setVisibility(View.GONE);
        }
        toolbarTitle.setText(edit.getNick_name());
        // A new listener is installed on every load and replaces the previous one.
        ivFab.setOnClickListener(new View.OnClickListener() {//加入公客池
            @Override
            public void onClick(View v) {
                addGongfangchi();
            }
        });
        tvKhdj.setText(edit.getRank());
        tvGsyj.setText(edit.getYixiang());
        tvKhly.setText(edit.getSource());
        tvCsqy.setText(edit.getYixiangquyu());
        tvXqmc.setText(edit.getXiaoqu_name());
        tvHx.setText(edit.getHuxing_str());
        // Only "租房" and "业主出租" use the monthly-rent label; every other value of yixiang, including
        // null, uses the total-price label.
        if ("租房".equals(edit.getYixiang()) || "业主出租".equals(edit.getYixiang())) {
            moneyType.setText("租金（元/月）");
        } else {
            moneyType.setText("总价（万元）");
        }
        // Minimum and maximum are joined with "-": for example, 2000 and 3000 show as "2000-3000".
        // A null bound appears as "null".
        tvZj.setText(edit.getZongjia_min() + "-" + edit.getZongjia_max());
        tvMj.setText(edit.getArea_min() + "-" + edit.getArea_max());
        tvYt.setText(edit.getFangwuyongtu_str());
        tvZx.setText(edit.getZhuangxiuleixing_str());
        tvLc.setText(edit.getFloor_type_str());
    }


    private void initToolbar() {
        initToolbarNav(toolbar);
        tvToolbarOther.setText("查看我的推荐");
        tvToolbarOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens RecommendActivity with index 1. This link is shown only on records that
                // belong to another agent.
                startActivity(new Intent(GongkeDetailsActivity.this, RecommendActivity.class).putExtra("index", 1));
            }
        });


    }


    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        if (!msg.isEmpty()) {
            ToastUtils.show("请求异常:" + msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 108 is the house picker started from tv_submit. The ACTIVITI_INTENT result is not inspected.
        if (requestCode == 108 && resultCode == Activity.RESULT_OK) {
            jingxuanSelectHouseNum = data.getStringExtra("jingxuanfangyuan");
            houseFlag = data.getStringExtra("house_flag");
            tigon();
        }
        // The reload runs for every result, including a cancelled pick and the return from
        // GonkechiBiliActivity, so the record's state is current again.
        getKeyuandetailsInfo();
    }

    private void tigon() {
        // "xinfang" maps to "1" and "ershoufang" maps to "2"; any other value maps to "3".
        // houseFlag must be non-null here, because equals is called on it.
        String house_flag = null;
        if (houseFlag.equals("xinfang")) {
            house_flag = "1";
        } else if (houseFlag.equals("ershoufang")) {
            house_flag = "2";
        } else house_flag = "3";

        // Sends the customer, the picked house number and the mapped flag. Success shows a toast
        // and does not reload the record.
        Api.getInstance().tigonFangyuan(customer_number, jingxuanSelectHouseNum, house_flag)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("提供公房"))
                .observeOn(AndroidSchedulers.mainThread())//这个线程控制真正影响UI的线程是在这一句往下
                .subscribe(tigonfangypuanBean -> {
                    dismissLoadingDialog("");
                    if (tigonfangypuanBean.getCode() == 0) {
                        ToastUtils.show("提供房源成功");
                    } else {
                        StateUtils.codeAnalysis(GongkeDetailsActivity.this, tigonfangypuanBean.getCode(), tigonfangypuanBean.getMsg());
                    }

                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {//选精选房源
        // Request code 108 must match the check in onActivityResult, which reads the
        // "jingxuanfangyuan" and "house_flag" extras from the result.
        startActivityForResult(new Intent(this, ChoicenessHouseActivity.class).putExtra(LiebianFlag.LIEBIAN_TYPE, "tigonfangyuan"), 108);


    }
}
