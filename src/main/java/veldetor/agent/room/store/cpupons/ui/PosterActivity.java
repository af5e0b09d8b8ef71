/*
 * Shows one coupon's details with a two-column grid of poster templates, then builds a shareable
 * poster from the chosen template. onCreate reads the coupon as JSON from the "coupons_json"
 * Intent extra and parses it into couponsData, which fills the text views. It also asks
 * CouponsService for "kaquan" template images, and the service callback passes them to
 * CouponsImagesAdapter. Tapping create_image_poster requests a QR code for the coupon's serial
 * number, then opens PopInfoDialog on the main thread with the adapter's selected template, the
 * coupon values and the QR image. couponsData stays null when the extra is missing or empty, which
 * leaves the detail views unset and makes the poster button do nothing.
 */
package veldetor.agent.room.store.cpupons.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.cpupons.adapter.CouponsImagesAdapter;
import veldetor.agent.room.store.cpupons.model.CouponsImagesResponse;
import veldetor.agent.room.store.cpupons.model.CouponsListResponse;
import veldetor.agent.room.store.cpupons.service.CouponsService;
import veldetor.agent.room.store.utils.GsonUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.PopInfoDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 优惠券海报
 */
public class PosterActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.coupons_title)
    TextView couponsTitle;
    @BindView(R.id.coupons_money)
    TextView couponsMoney;
    @BindView(R.id.coupons_ule)
    TextView couponscouponsUle;
    @BindView(R.id.receive_coupons)
    TextView receiveCoupons;
    @BindView(R.id.receive_time)
    TextView receiveTime;
    @BindView(R.id.usage_time)
    TextView usageTime;
    @BindView(R.id.coupons_name)
    TextView couponsName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private CouponsService couponsService;

    /**
     * Toolbar title text from the "title_type" Intent extra; when the extra is absent the title
     * shows empty.
     */
    private String titleType;
    private String couponsJson;

    private CouponsImagesAdapter couponsImagesAdapter;
    /**
     * Parsed coupon shared by onCreate and the poster click; null when no usable JSON was passed.
     */
    private CouponsListResponse.DataBean.ListBean couponsData;

    /**
     * Holds only the latest QR-code request; a second tap replaces it, and onDestroy disposes
     * whichever one it holds last.
     */
    private Disposable qrCodeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_poster);
        StatusBarCompat.setStatusBarColor(PosterActivity.this, getResources().getColor(R.color.white), true);
        // bind must follow setContentView because it looks the views up in the content just set,
        // and initToolbar below needs the bound toolbar fields.
        ButterKnife.bind(this);

        titleType = getIntent().getStringExtra("title_type");
        initToolbar();

        couponsService = new CouponsService();
        couponsImagesAdapter = new CouponsImagesAdapter(PosterActivity.this);
        recyclerView.setLayoutManager(new GridLayoutManager(PosterActivity.this, 2));
        recyclerView.setAdapter(couponsImagesAdapter);

        couponsJson =getIntent().getStringExtra("coupons_json");

        // Parsing is skipped for a null or empty extra, so couponsData stays null and the whole
        // detail block below is skipped.
        if (!StringUtil.isEmpty(couponsJson)){
            couponsData = GsonUtils.parseObject(couponsJson, CouponsListResponse.DataBean.ListBean.class);
        }

        if (couponsData!=null){
            couponsName.setText(couponsData.getName());
            // A quan_type of "zhe" is shown as a rate followed by 折, and any other type as an
            // amount off in the form 减…元.
            if (couponsData.getQuan_type().equals("zhe")){
                couponsTitle.setText("折扣券");
                couponsMoney.setText(StringUtil.formatDouble(couponsData.getQuan_type_value())+"折");
            }else {
                couponsTitle.setText("满减券");
                couponsMoney.setText("减"+StringUtil.formatDouble(couponsData.getQuan_type_value())+"元");
            }

            // Only an exact 0.0 minimum is shown as no threshold; any other value is printed as
            // the spend required before use.
            if (couponsData.getRequire_money() == 0.0){
                couponscouponsUle.setText("（无门槛）");
            }else {
                couponscouponsUle.setText("（满"+StringUtil.formatDouble(couponsData.getRequire_money())+"可以使用）");
            }

            // Shows the claimed count over the released count, e.g. lingqu_count 3 and
            // release_number 100 give "3/100".
            receiveCoupons.setText(couponsData.getLingqu_count()+"/"+couponsData.getRelease_number());
            receiveTime.setText(couponsData.getLingqu_start_time()+"至"+couponsData.getLingqu_end_time());
            usageTime.setText(couponsData.getShiyong_start_time()+"至"+couponsData.getShiyong_end_time());
        }

        // The templates come back through the callback registered next, which hands the list to
        // the adapter for the grid.
        couponsService.getTemplateImages("kaquan");
        couponsService.setCouponsImagesCall(new CouponsService.CouponsImagesCall() {
            @Override
            public void onSuccess(List<CouponsImagesResponse.DataBean.ListBean> listData) {
                couponsImagesAdapter.setData(listData);
            }
        });
    }

    /**
     * One handler serves both buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.last_step,R.id.create_image_poster})
    public void click(View v) {

        switch (v.getId()) {
            case R.id.last_step:
                finish();
                break;
            case R.id.create_image_poster: {//分享二维码
                // Without a parsed coupon there is no serial number to request a QR code for, so
                // the tap is ignored.
                if (couponsData == null) {
                    break;
                }
                // Asks the server for a "kaquan_details" QR code linked to this coupon through its
                // serial_number field.
                HashMap<String, String> params = new HashMap<>();
                params.put("type", "kaquan_details");

                params.put("relevance_field", "serial_number");
                params.put("relevance_value", couponsData.getSerial_number());
                // The request runs on the io scheduler and the result is handled on the main
                // thread. On failure the error consumer does nothing, so no dialog opens.
                qrCodeDisposable = Api.getInstance().getQrCode(params)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((bean) -> {

                            //如果微信小程序二维码为空，用加logo的
                            String qrCodeImage;
                            // The xcx_erweima image is preferred, and erweima_with_logo is used
                            // only when it is empty.
                            if (StringUtil.isEmpty(bean.getData().getXcx_erweima())) {
                                qrCodeImage = bean.getData().getErweima_with_logo();
                            }else   {
                                qrCodeImage = bean.getData().getXcx_erweima();
                            }
                            // The template choice is checked only after the QR code has arrived;
                            // with no selection a toast is shown and no dialog opens.
                            if (couponsImagesAdapter.getImagesInfos()==null){
                                ToastUtils.show("请选择模版！");
                                return;
                            }
                            // The poster text differs from the on-screen line: 无门槛 without
                            // brackets, and 可用 instead of 可以使用.
                            String couponsUlTitle;
                            if (couponsData.getRequire_money() == 0.0){
                                couponsUlTitle = "无门槛";
                            }else {
                                couponsUlTitle = "（满"+StringUtil.formatDouble(couponsData.getRequire_money())+"可用）";
                            }
                            // The value is passed through string concatenation without
                            // formatDouble, so 20.0 reaches the dialog as "20.0" and 8.5 as "8.5".
                            PopInfoDialog popInfoDialog  = new PopInfoDialog(PosterActivity.this,
                                    couponsImagesAdapter.getImagesInfos(),
                                    couponsData.getQuan_type_value()+"",
                                    couponsUlTitle,qrCodeImage,
                                    couponsData.getQuan_type(),couponsData.getName());
                            popInfoDialog.show();
                        }, (e) -> {
                        });
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops a reply that arrives after destruction from opening a dialog on the
        // finished activity.
        if (qrCodeDisposable != null && !qrCodeDisposable.isDisposed()) {
            qrCodeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Navigation setup is delegated to BaseActivity's initToolbarNav; the title comes from the
     * Intent extra.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText(titleType);
    }

    /**
     * This screen shows no loading UI, so both loading hooks are left empty.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
