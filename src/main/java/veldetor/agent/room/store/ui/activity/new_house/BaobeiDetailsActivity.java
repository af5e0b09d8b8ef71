/*
 * Shows one new-house report, fetched by the id from the launching intent, and lets the user act
 * on it. onCreate binds views and reads the id. onResume calls getBaobeiData each time the screen
 * comes back; it shows the progress dialog, requests the details on an IO thread and passes a
 * code-0 response to initView on the main thread. Non-zero codes go to StateUtils.codeAnalysis.
 * initView fills the text views and stores id, serial_number_quarters, mobile and jingjiren_image,
 * which onViewClicked later reads to open the edit screen, the card screen or the dialer.
 */
package veldetor.agent.room.store.ui.activity.new_house;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.JingjirenCardActivity;
import veldetor.agent.room.store.ui.activity.new_house.model.BaobeiDetails;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.view.CircleImageView;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

//新房报备详情
public class BaobeiDetailsActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_kehu_name)
    TextView tvKehuName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_yixiang_huxing)
    TextView tvYixiangHuxing;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_baobei_time)
    TextView tvBaobeiTime;
    @BindView(R.id.tv_youxiaoqi_time)
    TextView tvYouxiaoqiTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @BindView(R.id.tv_mendian)
    TextView tvMendian;
    @BindView(R.id.ll_shoucang_control)
    LinearLayout llShoucangControl;
    @BindView(R.id.ll_jinjiren)
    LinearLayout llJinjiren;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.iv_mingpian)
    ImageView ivMingpian;

    /**
     * Starts as the intent's "id" extra and is replaced by the id in each loaded response; it is
     * passed on to AddBaoebeiActivity.
     */
    private String id;
    /**
     * Set only by initView, so it is null until the first successful load; it is passed along with
     * id to AddBaoebeiActivity.
     */
    private String serial_number_quarters;
    /**
     * initView assigns this only when the reporting person differs from the logged-in user;
     * otherwise it keeps its earlier value, which is null on the first load.
     */
    private String jingjiren_image;
    /**
     * Number used by the iv_call dialog; it is filled under the same condition as jingjiren_image.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is added before the layout is set; StatusBarCompat then
        // paints the bar white, and the true argument asks for dark status icons.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_baobei_details);

        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.white),true);
        // Binding must follow setContentView so the views exist; every later method touches bound
        // fields, and the returned Unbinder is kept in unbinder.
        unbinder = ButterKnife.bind(this);

        id = getIntent().getStringExtra("id");
        initToolbar();
        initAuthority();
    }

    private void initAuthority() {
        // The CHAOJI role hides the ll_cancle entry. Every other role value shows it.
        llCancle.setVisibility(user.getJuese() == UserBean.CHAOJI ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading here rather than in onCreate refreshes the details each time the user returns,
        // including after coming back from a screen opened by onViewClicked.
        getBaobeiData();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("报备详情");
    }

    private void getBaobeiData() {
        // doOnSubscribe sits below subscribeOn, so the loading dialog opens on the calling main
        // thread. observeOn moves both result handlers back to the main thread so they can touch
        // views.
        Api.getInstance().baobeiDetails(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("报备详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The dialog is closed before the code is checked, so it closes for success
                    // and error codes alike.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        initView(bean.getData());
                    } else {
                        StateUtils.codeAnalysis(BaobeiDetailsActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    // This class's dismissLoadingDialog only closes the progress dialog, so
                    // the error text is shown to the user here.
                    String errorMsg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(errorMsg);
                    ToastUtils.show(errorMsg);
                });
    }

    /**
     * Besides filling the views, this is the only place that updates the fields read by
     * onViewClicked, so a tap before the first successful load sees the intent id and null for the
     * others.
     */
    private void initView(BaobeiDetails.DataBean bean) {
        id = bean.getId();
        serial_number_quarters = bean.getSerial_number_quarters();
        tvKehuName.setText(bean.getName());
        tvPhone.setText(bean.getMobile());
        tvCard.setText(bean.getCard());
        tvYixiangHuxing.setText(bean.getHouse_type_name());
        tvArea.setText(bean.getYixiang_area());
        tvBuyTime.setText(bean.getYixiang_time());
        tvBaobeiTime.setText(bean.getUpdate_time());
        tvYouxiaoqiTime.setText(bean.getBaobei_day() + "天");
        tvEndTime.setText(bean.getEnd_time());
        // Types 1, 2 and 3 each set their own status text; any other value leaves tvStatus as it
        // was.
        if (bean.getType() == 1) {
            tvStatus.setText("有效");
        }
        if (bean.getType() == 2) {
            tvStatus.setText("失效");
        }
        if (bean.getType() == 3) {
            tvStatus.setText("即将失效");
        }

        // Requires getPersonnel_name() and its serial number to be non-null, because equals is
        // called on the response's value.
        if (bean.getPersonnel_name().getPersonnel_serial_number().equals(user.getPersonnel_serial_number())) {  //如果报备人和登录人是同一个人的话，不显示经纪人信息
            llJinjiren.setVisibility(View.GONE);
        } else {
            mobile = bean.getPersonnel_name().getMobile();
            jingjiren_image = bean.getPersonnel_name().getJingjiren_image();
            tvName.setText(bean.getPersonnel_name().getName());
            tvMendian.setText("门店：" + bean.getPersonnel_name().getShop_name());
            Glide.with(BaobeiDetailsActivity.this).load(bean.getPersonnel_name().getTouxiang_image()).into(ivHead);
        }

        // This check runs after the branch above, so when the agent section is hidden the icon
        // depends on whatever jingjiren_image held before.
        if (StringUtil.isEmpty(jingjiren_image)) {
            ivMingpian.setImageResource(R.drawable.no_agent_card);
        } else {
            ivMingpian.setImageResource(R.drawable.mingpian);
        }
    }

    @Override
    public void showLoadingDialog(String msg) {
        // The msg argument is ignored; only the base class's progress dialog is shown.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint, R.id.iv_mingpian, R.id.iv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens AddBaoebeiActivity with both values from the last load.
            case R.id.ll_cancle:
                startActivity(new Intent(BaobeiDetailsActivity.this, AddBaoebeiActivity.class)
                        .putExtra("serial_number_quarters", serial_number_quarters)
                        .putExtra("id", id));
                break;
            case R.id.iv_mingpian:
                if (TextUtils.isEmpty(jingjiren_image)) {
                    ToastUtils.show("该经纪人未上传经纪人信息卡");
                } else {
                    Intent intent = new Intent(BaobeiDetailsActivity.this, JingjirenCardActivity.class);
                    intent.putExtra("jingjirenKapian", jingjiren_image);
                    startActivity(intent);
                }
                break;
            case R.id.iv_call:
                // Dials mobile, the number taken from getPersonnel_name(); ACTION_DIAL only fills
                // in the dialer, so the user still places the call.
                new TakeOrderDialog(this).builder()
                        .setTitle(mobile)
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mobile));
                                startActivity(intent);
                            }
                        }).show();
                break;
            // Dials whatever tvPhone currently shows, which initView set from bean.getMobile().
            case R.id.ll_commint:
                new TakeOrderDialog(this).builder()
                        .setTitle(tvPhone.getText().toString())
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
                                startActivity(intent);
                            }
                        }).show();
                break;
        }
    }
}
