/*
 * Shows the details of one viewing appointment, chosen by a serial number passed in the launching
 * intent. It lets the agent call the client, cancel with a typed reason, mark the viewing as done,
 * read the client's rating, or enlarge the proof image. onCreate binds the views and requests the
 * details. The response fills the views and stores the rating and the image URL in fields that the
 * click handler reads later. Cancel and complete both post a status change and, on success, fetch
 * the details again so the status-driven layout is rebuilt from the server's answer.
 */
package veldetor.agent.room.store.ui.activity.wode;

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
import veldetor.agent.room.store.ui.activity.wode.model.MyRentYuekanDetailsBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CancelEtMsgDialog;
import veldetor.agent.room.store.view.CheckPingjiaDialog;
import veldetor.agent.room.store.view.ShowImgDialog;
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RentYuekanDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_wancheng_kanfang)
    LinearLayout llWanchengKanfang;
    @BindView(R.id.ll_quxiao_yuanyin)
    LinearLayout llQuxiaoYuanyin;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.ll_commint)
    LinearLayout llCommint;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_price_unit)
    TextView tvHousePriceUnit;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_sqsj)
    TextView tvSqsj;
    @BindView(R.id.tv_kfsj)
    TextView tvKfsj;
    @BindView(R.id.tv_kfrs)
    TextView tvKfrs;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_wcsj)
    TextView tvWcsj;
    @BindView(R.id.tv_qxyy)
    TextView tvQxyy;
    @BindView(R.id.tv_commint)
    TextView tvCommint;
    @BindView(R.id.iv_yktp)
    ImageView ivYktp;

    /**
     * Read once from the "yuekan_serial_number" intent extra and sent unchanged with every
     * request. It is null if the extra is absent.
     */
    private String yuekan_serial_number;
    /**
     * Score and text stay null until a details response with code 0 arrives, so an early tap on
     * the rating button reports that there is no rating yet.
     */
    private String pingjia_score;
    private String pingjia_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_second_yuekan_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true); //修改状态栏字体颜色的工具类
        // Binding has to follow setContentView, because the generated binding looks views up in
        // the window's decor view. The Unbinder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        yuekan_serial_number = getIntent().getStringExtra("yuekan_serial_number");
        initToolbar();
        // The toolbar is set up before the request, so the title is visible while the progress
        // dialog is up.
        getDetailsData();
    }

    /**
     * Fetches the appointment by serial number and is called again after a successful cancel or
     * completion. A response code of 0 fills the screen. Any other code is passed with its message
     * to StateUtils.codeAnalysis, and the views are left as they were.
     */
    private void getDetailsData() {
        Api.getInstance()
                .rentDaikanDetails(yuekan_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The label is ignored by the override below, which only shows the
                        // progress dialog.
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myRentYuekanDetailsBean -> {
                    // An empty string closes the dialog without a toast.
                    dismissLoadingDialog("");
                    if (myRentYuekanDetailsBean.getCode() == 0) {
                        MyRentYuekanDetailsBean.DataBean data = myRentYuekanDetailsBean.getData();
                        // The views are filled before the rating fields are stored. Both steps run
                        // on the main thread, before any later click can read the fields.
                        loadViewData(data);
                        pingjia_score = data.getPingjia_score();
                        pingjia_text = data.getPingjia_text();
                    } else {
                        StateUtils.codeAnalysis(RentYuekanDetailsActivity.this, myRentYuekanDetailsBean.getCode(), myRentYuekanDetailsBean.getMsg());
                    }
                }, throwable -> {
                    // Network and parse errors become a message that dismissLoadingDialog shows as
                    // a toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });

    }

    /**
     * Fills the text and images, then adjusts the action rows by status. Rows are only ever hidden
     * or shown, never restored. The rating button keeps its layout label unless the status is 3,
     * and onViewClicked compares against that label.
     */
    private void loadViewData(MyRentYuekanDetailsBean.DataBean data) {
        tvHouseTitle.setText(data.getHouse_title());
        tvOrderNum.setText("看房订单编号：" + data.getYuekan_serial_number());
        // Plain concatenation, so "3600" is shown as "3600元/月".
        tvHousePrice.setText(data.getZongjia() + "元/月");
        Glide.with(this).load(data.getImage()).into(ivImg);
        tvKfsj.setText(data.getKanfang_time());
        tvKfrs.setText(data.getNum());
        tvWcsj.setText(data.getEnd_time());
        // Kept for the enlarge-image dialog opened by tapping ivYktp. It is null until the first
        // details response.
        beizhuTupianStr = data.getProve_image();
        Glide.with(this).load(data.getProve_image()).into(ivYktp);

        // Example: status 3 hides the cancel row, relabels the button to "查看评价" and shows the
        // completion row. Statuses 2 and 4 both hide the cancel and button rows and show the
        // cancel reason. Status 1 and unknown values leave every view as it is.
        switch (data.getStatus()) {
            case 0:
                tvStatus.setText("待确认");
                break;
            case 1:
                break;
            case 2:
            case 4:
                tvStatus.setText("已取消");
                llCommint.setVisibility(View.GONE);
                llCancle.setVisibility(View.GONE);
                llQuxiaoYuanyin.setVisibility(View.VISIBLE);
                tvQxyy.setText(data.getEnd_yuanyin());

                break;
            case 3:
                llCancle.setVisibility(View.GONE);
                tvCommint.setText("查看评价");
                llWanchengKanfang.setVisibility(View.VISIBLE);

                tvStatus.setText("已完成");
                break;
            default:
                break;
        }
        // Name and phone are set for every status. The phone text is what the dial dialog reads
        // back.
        tvUserName.setText(data.getName());
        tvUserPhone.setText(data.getMobile());

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("约看详情");

    }

    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();

    }

    /**
     * Example: "" only closes the dialog, while "timeout" also toasts "请求失败timeout".
     */
    @Override
    public void dismissLoadingDialog(String text) {
        closeProgressDialog();
        if (text.length() > 0) {
            ToastUtils.show("请求失败" + text);
        }
    }

    /**
     * Reached through the debounced listeners that the generated binding attaches to these four
     * ids.
     */
    @OnClick({R.id.tv_user_phone, R.id.ll_cancle, R.id.ll_commint, R.id.iv_yktp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_phone:
                // The dialog title and the dial URI both use the displayed phone text. ACTION_DIAL
                // only opens the dialer with the number filled in, so no call permission is
                // needed.
                new TakeOrderDialog(RentYuekanDetailsActivity.this).builder()
                        .setTitle(tvUserPhone.getText().toString())
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intentCall = new Intent(Intent.ACTION_DIAL);
                                intentCall.setData(Uri.parse("tel:" + tvUserPhone.getText().toString()));
                                startActivity(intentCall);
                            }
                        }).show();
                break;
            case R.id.ll_commint:
                // The branch is chosen by the button's current label. "完成看房" asks for
                // confirmation, then completes. Any other label, such as "查看评价" set for status 3,
                // shows the stored rating, or a toast if the rating text is null or empty.
                if (tvCommint.getText().toString().equals("完成看房")) {
                    new TakeOrderDialog(RentYuekanDetailsActivity.this).builder()
                            .setTitle("确认完成看房")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wanchengkanfang();
                                }
                            }).show();
                } else {
                    if (TextUtils.isEmpty(pingjia_text)) {
                        ToastUtils.show("您的客户还没有评价哦");
                    } else {
                        new CheckPingjiaDialog(this, pingjia_text, pingjia_score).show();
                    }

                }

                break;
            case R.id.ll_cancle:
                // The dialog hands the entered text to quxiaoKanfang as the cancel reason.
                new CancelEtMsgDialog(RentYuekanDetailsActivity.this, msg -> {
                    quxiaoKanfang(msg);
                }).builder().show();
                break;
            case R.id.iv_yktp:
                new ShowImgDialog(RentYuekanDetailsActivity.this, beizhuTupianStr).builder().show();
                break;
        }
    }

    private String beizhuTupianStr;

    /*取消看房*/
    private void quxiaoKanfang(String s) {
        Api.getInstance()
                .quxiaoOrWancheng(yuekan_serial_number, s, 2, 3)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonBean -> {
                    dismissLoadingDialog("");
                    if (commonBean.getCode() == 0) {
                        ToastUtils.show("成功取消看房申请");
                        getDetailsData();
                    } else {
                        StateUtils.codeAnalysis(RentYuekanDetailsActivity.this, commonBean.getCode(), commonBean.getMsg());

                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /*状态：2取消 3完成*/
    private void wanchengkanfang() {
        Api.getInstance()
                .quxiaoOrWancheng(yuekan_serial_number, "", 3, 3)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonBean -> {
                    dismissLoadingDialog("");
                    if (commonBean.getCode() == 0) {
                        ToastUtils.show("看房成功");
                        getDetailsData();
                    } else {
                        StateUtils.codeAnalysis(RentYuekanDetailsActivity.this, commonBean.getCode(), commonBean.getMsg());

                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });

    }
}
