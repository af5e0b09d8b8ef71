/*
 * Shows the record fetched for the yuekan_serial_number passed in the launching Intent, and lets
 * the user cancel it, complete it, read the rating, enlarge the proof image or dial the shown
 * phone number. onCreate binds the views, sets up the toolbar and calls getDetailsData. The
 * response is rendered by loadViewData, and the rating and image values are kept in fields for
 * onViewClicked. quxiaoKanfang and wanchengkanfang call the same quxiaoOrWancheng endpoint with
 * different arguments, and on code 0 both reload the details. Every request shows the progress
 * dialog on subscribe and closes it on any result.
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
import veldetor.agent.room.store.ui.activity.wode.model.MySecondYuekanDetailsBean;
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

public class SecondYuekanDetailsActivity extends BaseActivity {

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
     * Serial number read from the launching Intent in onCreate and sent by all three requests; it
     * stays null if the extra was not supplied.
     */
    private String yuekan_serial_number;
    /**
     * Proof image value from the last successful details load, passed to ShowImgDialog when ivYktp
     * is tapped; it is null until a load succeeds.
     */
    private String beizhuTupianStr;
    /**
     * Rating score and text from the last successful load. onViewClicked shows them only when the
     * text is non-empty, so a tap before any load falls through to the no-rating toast.
     */
    private String pingjia_score;
    private String pingjia_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_second_yuekan_details);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to follow setContentView, because the generated binding looks views up in
        // the window's decor view and throws if a required id is missing. The returned Unbinder is
        // kept in the inherited field.
        unbinder = ButterKnife.bind(this);

        yuekan_serial_number = getIntent().getStringExtra("yuekan_serial_number");

        initToolbar();

        // The details request runs once here; later reloads come only from successful cancel or
        // complete calls.
        getDetailsData();
    }

    /**
     * Fetches the record for yuekan_serial_number. On code 0 it renders the data and caches the
     * rating values; any other code goes to StateUtils.codeAnalysis with the server message.
     * Errors delivered to onError close the dialog and toast the text that ExceptionHelper
     * returns.
     */
    private void getDetailsData() {
        Api.getInstance()
                .secondDaikanDetails(yuekan_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the chain is subscribed, before any response arrives, so the
                        // progress dialog covers the whole request; the message argument is
                        // ignored by this class's showLoadingDialog.
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty message closes the dialog without a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        MySecondYuekanDetailsBean.DataBean data = bean.getData();
                        loadViewData(data);
                        // These fields outlive the response and are what the ll_commint click
                        // reads later.
                        pingjia_score = data.getPingjia_score();
                        pingjia_text = data.getPingjia_text();
                    } else {
                        StateUtils.codeAnalysis(SecondYuekanDetailsActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }

    /**
     * Copies the response into the views, then sets row visibility and labels by status. Unit
     * suffixes are appended to the prices: a zongjia of 120 shows as 120万元, and a danjia of 15000
     * shows as 15000元/m².
     */
    private void loadViewData(MySecondYuekanDetailsBean.DataBean data) {
        tvHouseTitle.setText(data.getHouse_title());
        tvOrderNum.setText("看房订单编号：" + data.getYuekan_serial_number());
        tvHousePrice.setText(data.getZongjia() + "万元");
        Glide.with(SecondYuekanDetailsActivity.this).load(data.getImage()).into(ivImg);
        tvHousePriceUnit.setVisibility(View.VISIBLE);
        tvHousePriceUnit.setText(data.getDanjia() + "元/m²");
        tvKfsj.setText(data.getKanfang_time());
        tvKfrs.setText(data.getNum());
        tvWcsj.setText(data.getEnd_time());
        // Kept so the enlarge dialog opens the same image that Glide loads into ivYktp.
        beizhuTupianStr = data.getProve_image();
        Glide.with(SecondYuekanDetailsActivity.this).load(data.getProve_image()).into(ivYktp);

        // Only status 3 changes tvCommint's text, and onViewClicked checks that text to choose
        // between the completion dialog and the rating dialog. Statuses 2 and 4 hide both action
        // rows and show the reason row. Every branch fills the name and phone, and the phone text
        // is what a later tap dials.
        switch (data.getStatus()) {
            case 3://已完成 - 查看评价
                llCancle.setVisibility(View.GONE);
                tvCommint.setText("查看评价");
                llWanchengKanfang.setVisibility(View.VISIBLE);
                tvStatus.setText("已完成");
                tvUserName.setText(data.getName());
                tvUserPhone.setText(data.getMobile());
                break;
            case 0://待确认
                tvStatus.setText("待确认");
                tvUserName.setText(data.getName());
                tvUserPhone.setText(data.getMobile());
                break;
            case 2://已取消
            case 4://已取消
                tvStatus.setText("已取消");
                llCommint.setVisibility(View.GONE);
                llCancle.setVisibility(View.GONE);
                llQuxiaoYuanyin.setVisibility(View.VISIBLE);
                tvQxyy.setText(data.getEnd_yuanyin());
                tvUserName.setText(data.getName());
                tvUserPhone.setText(data.getMobile());
                break;
            default:
                tvUserName.setText(data.getName());
                tvUserPhone.setText(data.getMobile());
                break;
        }

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("约看详情");
    }


    @Override
    public void showLoadingDialog(String waitMessage) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String dismissMessage) {
        closeProgressDialog();
        if (dismissMessage.length() > 0) {
            ToastUtils.show(dismissMessage);
        }
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint, R.id.iv_yktp, R.id.tv_user_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle://手动取消看房
                // The text entered in CancelEtMsgDialog becomes the reason sent by quxiaoKanfang.
                new CancelEtMsgDialog(SecondYuekanDetailsActivity.this, content -> {
                    quxiaoKanfang(content);
                }).builder().show();
                break;
            case R.id.ll_commint:
                // The choice depends on the label's current text. When it equals 完成看房, a
                // confirmation dialog leads to wanchengkanfang. Otherwise the tap shows the cached
                // rating, or a toast when pingjia_text is null or empty.
                if (tvCommint.getText().toString().equals("完成看房")) {
                    new TakeOrderDialog(SecondYuekanDetailsActivity.this)
                            .builder()
                            .setTitle("确认完成看房")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wanchengkanfang();
                                }
                            })
                            .show();

                } else {
                    if (TextUtils.isEmpty(pingjia_text)) {
                        ToastUtils.show("您的客户还没有评价哦");
                    } else {
                        new CheckPingjiaDialog(SecondYuekanDetailsActivity.this, pingjia_text, pingjia_score).show();
                    }
                }
                break;
            case R.id.iv_yktp:
                new ShowImgDialog(SecondYuekanDetailsActivity.this, beizhuTupianStr).builder().show();
                break;
            case R.id.tv_user_phone:
                // The dialog title shows the phone text, and the positive button opens the dialer
                // with a tel: URI built from that same text. ACTION_DIAL only prefills the number
                // and does not place the call.
                new TakeOrderDialog(SecondYuekanDetailsActivity.this)
                        .builder()
                        .setTitle(tvUserPhone.getText().toString())
                        .setNegativeButton()
                        .setPositiveButton("拨打", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + tvUserPhone.getText().toString());
                                intent.setData(data);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Sends the entered reason with 2 and 2 as the last arguments to quxiaoOrWancheng. On code 0
     * it toasts and reloads the details so the views show what the server now returns; other codes
     * go to StateUtils.codeAnalysis.
     */
    private void quxiaoKanfang(String cancelT) {
        Api.getInstance().quxiaoOrWancheng(yuekan_serial_number, cancelT, 2, 2)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("成功取消看房申请");
                        getDetailsData();
                    } else {
                        StateUtils.codeAnalysis(SecondYuekanDetailsActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }


    /**
     * 完成看房请求
     */
    private void wanchengkanfang() {
        // Uses the same endpoint as quxiaoKanfang, but with an empty reason and 3 as the third
        // argument. Success likewise toasts and calls getDetailsData, and failure codes go through
        // StateUtils.codeAnalysis.
        Api.getInstance().quxiaoOrWancheng(yuekan_serial_number, "", 3, 2)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        ToastUtils.show("看房成功");
                        getDetailsData();
                    } else {
                        StateUtils.codeAnalysis(SecondYuekanDetailsActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> dismissLoadingDialog(ExceptionHelper.handleException(e)));
    }
}
