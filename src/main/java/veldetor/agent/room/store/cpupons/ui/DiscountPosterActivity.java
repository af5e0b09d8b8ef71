/*
 * Builds a discount poster from a discount record and a chosen template image. onCreate reads a
 * toolbar title and a JSON discount record from the launching Intent, fills three labels from that
 * record, and loads template images into a two-column grid through a CouponsService callback.
 * Pressing the create button requests a QR code keyed by the discount's serial number, then opens
 * PopInfoDialog with the adapter's images and that code; the other button closes the screen.
 * discountData is set once in onCreate and read again in click, and couponsImagesAdapter both
 * feeds the grid and supplies the images handed to the dialog.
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
import veldetor.agent.room.store.cpupons.model.DiscountListResponse;
import veldetor.agent.room.store.cpupons.service.CouponsService;
import veldetor.agent.room.store.ui.activity.liebian.model.QrCodeBean;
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
import java.util.Map;

public class DiscountPosterActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_title)
    TextView activityTitle;
    @BindView(R.id.house_number)
    TextView houseNumber;
    @BindView(R.id.create_end_time)
    TextView createEndTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    /**
     * Supplies the grid's template images; click reads getImagesInfos from it and stops with a
     * toast when that returns null.
     */
    private CouponsImagesAdapter couponsImagesAdapter;
    private CouponsService couponsService;
    private String titleType;
    /**
     * Raw text of the "discount_json" extra; discountData holds its parsed form and stays null
     * when the extra is missing or empty.
     */
    private String DiscountJson;
    private DiscountListResponse.DataBean.ListBean discountData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_discount_poster);
        //设置浅色状态栏
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must follow setContentView so the bound fields exist before initToolbar and the
        // RecyclerView setup use them.
        ButterKnife.bind(this);
        // Read before initToolbar, which copies it into the toolbar title; a missing extra leaves
        // titleType null.
        titleType = getIntent().getStringExtra("title_type");
        initToolbar();
        couponsService = new CouponsService();
        couponsImagesAdapter = new CouponsImagesAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(couponsImagesAdapter);

        DiscountJson = getIntent().getStringExtra("discount_json");
        // Parsing is skipped for an empty or missing extra, leaving discountData null.
        if (! StringUtil.isEmpty(DiscountJson)) {
            discountData = GsonUtils.parseObject(DiscountJson, DiscountListResponse.DataBean.ListBean.class);
        }
        // Labels are filled only when parsing produced a record, otherwise they keep their layout
        // text. For a house count of 3 the label reads "3套", and the dates are shown as
        // create_time, the "至" separator, then end_time.
        if (discountData != null){
            activityTitle.setText(discountData.getName());
            houseNumber.setText(discountData.getHouse_count() + "套");
            createEndTime.setText(discountData.getCreate_time() + "至" + discountData.getEnd_time());
        }

        // Requests images for the fixed "zhekou" template type; the callback registered below
        // passes the returned list to the adapter.
        couponsService.getTemplateImages("zhekou");
        couponsService.setCouponsImagesCall(new CouponsService.CouponsImagesCall() {
            @Override
            public void onSuccess(List<CouponsImagesResponse.DataBean.ListBean> dataList) {
                couponsImagesAdapter.setData(dataList);
            }
        });
    }

    @OnClick({R.id.last_step, R.id.create_image_poster})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.last_step:
                finish();
                break;
            case R.id.create_image_poster:
                // Query parameters for the QR request: a fixed type and relevance field, with this
                // discount's serial number as the value.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "zhekou_details");
                map.put("relevance_field","serial_number");
                map.put("relevance_value",discountData.getSerial_number());
                // The shared RxScheduler transformer is applied, and the result is observed on the
                // main thread because the consumer touches views and shows a dialog.
                Api.getInstance().getQrCode(map)
                        .compose(RxScheduler.observableTransformer())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<QrCodeBean>() {
                            @Override
                            public void accept(QrCodeBean qrCodeBean) throws Exception {
                                // Prefers xcx_erweima and falls back to erweima_with_logo only
                                // when the first is empty.
                                String qrCode = "";
                                if (StringUtil.isEmpty(qrCodeBean.getData().getXcx_erweima())){
                                    qrCode = qrCodeBean.getData().getErweima_with_logo();
                                } else {
                                    qrCode = qrCodeBean.getData().getXcx_erweima();
                                }

                                // This check runs only after the QR response arrives, so with no
                                // template the request is still sent and the user just sees a
                                // toast.
                                if (couponsImagesAdapter.getImagesInfos() == null) {
                                    ToastUtils.show("请选择模版！");
                                    return;
                                }
                                // Passes the adapter's images and the chosen QR code; the
                                // remaining arguments are a fixed "0" and empty strings.
                                PopInfoDialog dialog = new PopInfoDialog(DiscountPosterActivity.this,
                                        couponsImagesAdapter.getImagesInfos(), "0", "", qrCode, "", "");
                                dialog.show();

                            }
                        }, new Consumer<Throwable>() {
                            // Request errors are ignored, so a failed request shows neither a
                            // toast nor a dialog.
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                            }
                        });

                break;
        }
    }

    /**
     * Uses the shared navigation setup from the base activity and shows the title_type extra as
     * the title.
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText(titleType);
    }

    /**
     * Both loading-dialog hooks are empty, so this screen shows no progress indicator.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
