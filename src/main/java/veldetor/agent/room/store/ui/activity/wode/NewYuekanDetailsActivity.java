/*
 * Shows one viewing appointment, identified by the serial number passed in the launching intent,
 * and lets the agent cancel it, mark it finished, confirm a pick-up address, read the customer's
 * review or dial the customer. onCreate binds the views and fetches the details. loadViewData
 * fills the screen and picks the bottom action button's label from the status and pick-up fields.
 * onViewClicked reads that label back to decide which request to send, so the label text is the
 * state shared between loading and clicking. Each request shows a progress dialog while it runs
 * and, on result code 0, reloads the details so the screen follows the new status.
 */
package veldetor.agent.room.store.ui.activity.wode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import veldetor.agent.room.store.view.TakeOrderDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Extends BaseActivity, which supplies the progress dialog calls, the toolbar navigation helper
 * and the unbinder field assigned in onCreate.
 */
public class NewYuekanDetailsActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView               toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar                toolbar;
    @BindView(R.id.ll_wancheng_kanfang)
    LinearLayout           llWanchengKanfang;
    @BindView(R.id.ll_quxiao_yuanyin)
    LinearLayout           llQuxiaoYuanyin;
    @BindView(R.id.ll_cancle)
    LinearLayout           llCancle;
    @BindView(R.id.ll_commint)
    LinearLayout           llCommint;
    @BindView(R.id.ll_jieson_didian)
    LinearLayout           llJiesonDidian;
    @BindView(R.id.iv_img)
    ImageView              ivImg;
    @BindView(R.id.tv_house_title)
    TextView               tvHouseTitle;
    @BindView(R.id.tv_order_num)
    TextView               tvOrderNum;
    @BindView(R.id.tv_house_price)
    TextView               tvHousePrice;
    @BindView(R.id.tv_kfsj)
    TextView               tvKfsj;
    @BindView(R.id.tv_kfrs)
    TextView               tvKfrs;
    @BindView(R.id.tv_pcjs)
    TextView               tvPcjs;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_wcsj)
    TextView               tvWcsj;
    @BindView(R.id.tv_qxyy)
    TextView               tvQxyy;
    @BindView(R.id.tv_user_name)
    TextView               tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView               tvUserPhone;
    @BindView(R.id.tv_keyuan_tg)
    TextView               tvKeyuanTg;
    @BindView(R.id.et_jsdd)
    EditText               etJsdd;
    @BindView(R.id.tv_commint)
    TextView               tvCommint;

    /**
     * Order serial number read from the intent extra and sent with every request; it stays null
     * when the extra is absent.
     */
    private String yuekan_serial_number;
    /**
     * Review text from the last successful load; a null or empty value makes the review button
     * toast instead of opening the dialog.
     */
    private String pingjia_text;
    /**
     * Review score from the last successful load, passed to the review dialog together with
     * pingjia_text.
     */
    private String pingjia_score;

    /**
     * The layout must be set and the views bound before initToolbar and the detail request touch
     * the bound fields, and the serial number must be read before the request sends it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_new_yuekan_details);
        StatusBarCompat.setStatusBarColor(NewYuekanDetailsActivity.this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        yuekan_serial_number = getIntent().getStringExtra("yuekan_serial_number");
        initToolbar();
        getDetailsData();
    }

    /**
     * Runs the request on an io thread and delivers on the main thread. The progress dialog opens
     * on subscribe and closes with an empty message on success, so no toast appears, or with the
     * ExceptionHelper text on error.
     */
    private void getDetailsData() {
        Api.getInstance().newDaikanDetails(yuekan_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            // A non-zero code leaves the views as they were and passes the code and message to
            // StateUtils.
            if (bean.getCode() == 0) {
                MySecondYuekanDetailsBean.DataBean data = bean.getData();
                loadViewData(data);
                // The review fields are stored after the views are filled, and the review branch
                // of onViewClicked reads them later.
                pingjia_text = data.getPingjia_text();
                pingjia_score = data.getPingjia_score();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

    /**
     * Text is overwritten on each call, but visibility only changes inside the branches, so a view
     * hidden by an earlier load stays hidden on reload. A status outside 0, 2, 3 and 4 sets no
     * status text and leaves the button label as it was.
     */
    private void loadViewData(MySecondYuekanDetailsBean.DataBean data) {
        tvHouseTitle.setText(data.getHouse_name());
        tvOrderNum.setText("看房订单编号：" + data.getYuekan_serial_number());
        tvHousePrice.setText(data.getDanjia() + "元/m²");
        Glide.with(NewYuekanDetailsActivity.this).load(data.getImage()).into(ivImg);
        tvKfsj.setText(data.getKanfang_time());
        tvKfrs.setText(data.getNum());
        tvWcsj.setText(data.getEnd_time());
        // Pick-up flag 1 shows 是 and the address row; any other value shows 否 and hides the row.
        tvPcjs.setText(data.getJiesong() == 1 ? "是" : "否");
        llJiesonDidian.setVisibility(data.getJiesong() == 1 ? View.VISIBLE : View.GONE);
        etJsdd.setText(data.getAddress());
        // The address field is editable only while no address is stored, so it becomes read-only
        // once an address comes back from the server.
        etJsdd.setEnabled(TextUtils.isEmpty(data.getAddress()));
        switch (data.getStatus()) {
            case 0:
                //待确认
                tvStatus.setText("待确认");
                // Example: status 0 with pick-up 1 and an empty address gives the label 确定接送地点.
                // Status 0 with pick-up 0, or with an address present, gives 完成看房. onViewClicked
                // matches these exact strings.
                if (data.getJiesong() == 1 && TextUtils.isEmpty(data.getAddress())) {
                    tvCommint.setText("确定接送地点");
                } else {
                    tvCommint.setText("完成看房");
                }
                break;
            case 2:
            case 4:
                //已取消（状态 2 与 4 显示相同）
                tvStatus.setText("已取消");
                // Overrides the address-row visibility chosen above for pick-up orders.
                llJiesonDidian.setVisibility(View.GONE);
                llCommint.setVisibility(View.GONE);
                llCancle.setVisibility(View.GONE);
                llQuxiaoYuanyin.setVisibility(View.VISIBLE);
                tvQxyy.setText(data.getEnd_yuanyin());
                break;
            case 3:
                //已完成
                llCancle.setVisibility(View.GONE);
                tvCommint.setText("查看评价");
                llWanchengKanfang.setVisibility(View.VISIBLE);
                tvStatus.setText("已完成");
                tvUserName.setText(data.getName());
                tvUserPhone.setText(data.getMobile());
                break;
        }
        // Name and phone are set for every status, repeating the status 3 assignments; the dial
        // dialog later reads the phone number back from this view.
        tvUserName.setText(data.getName());
        tvUserPhone.setText(data.getMobile());
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("约看详情");
    }

    /**
     * msg is ignored; only the base progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // An empty message closes the dialog silently, which is why the success paths pass "".
        if (msg.length() > 0) {
            ToastUtils.show(msg);
        }
    }

    @OnClick({R.id.ll_cancle, R.id.ll_commint, R.id.tv_user_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cancle:
                //取消
                new CancelEtMsgDialog(this, msg -> quxiaoKanfang(msg))
                        .builder()
                        .show();
                break;
            case R.id.ll_commint:
                //完成看房/评价/完成接送
                if (tvCommint.getText().toString().equals("完成看房")) {
                    new TakeOrderDialog(this).builder()
                            .setTitle("确认完成看房")
                            .setNegativeButton()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    wanchengkanfang();
                                }
                            })
                            .show();
                } else if (tvCommint.getText().toString().equals("确定接送地点")) {
                    // The trimmed text is checked, so an address made only of spaces is rejected
                    // before any request is sent.
                    if (TextUtils.isEmpty(etJsdd.getText().toString().trim())) {
                        ToastUtils.show("请先填写接送地点");
                        return;
                    }
                    addJiesonAddres();
                } else {
                    // Any other label, including 查看评价 set for status 3, lands here and shows the
                    // stored review or a toast when none has arrived.
                    if (TextUtils.isEmpty(pingjia_text)) {
                        ToastUtils.show("您的客户还没有评价哦");
                    } else {
                        new CheckPingjiaDialog(NewYuekanDetailsActivity.this, pingjia_text, pingjia_score).show();
                    }

                }


                break;
            case R.id.tv_user_phone:
                // The dialog title shows the number; confirming opens the dialer prefilled with it
                // through ACTION_DIAL, which does not place the call itself.
                new TakeOrderDialog(this).builder()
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
     * Sends the reason typed in CancelEtMsgDialog along with the serial number. On code 0 it
     * toasts and reloads, so the cancelled layout replaces the action rows.
     */
    private void quxiaoKanfang(String msg) {
        Api.getInstance().quxiaoOrWancheng(yuekan_serial_number, msg, 2, 1)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                ToastUtils.show("成功取消看房申请");
                getDetailsData();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

    /**
     * Same request as quxiaoKanfang but with an empty reason and different numeric arguments;
     * success reloads the details so the status 3 view appears.
     */
    private void wanchengkanfang() {
        Api.getInstance().quxiaoOrWancheng(yuekan_serial_number, "", 3, 1)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("约看详情");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                ToastUtils.show("看房成功");
                getDetailsData();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

    /**
     * On code 0 it reloads. Once the reloaded data carries the address, the field is disabled and
     * the label changes to 完成看房.
     */
    private void addJiesonAddres() {
        // The address is trimmed before sending, as in the emptiness check above.
        Api.getInstance().addJiesonAddres(yuekan_serial_number, etJsdd.getText().toString().trim())
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("添加接送地址");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            dismissLoadingDialog("");
            if (bean.getCode() == 0) {
                ToastUtils.show("已确认接送地点");
                getDetailsData();
            } else {
                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
            }
        }, e -> {
            dismissLoadingDialog(ExceptionHelper.handleException(e));
        });
    }

}
