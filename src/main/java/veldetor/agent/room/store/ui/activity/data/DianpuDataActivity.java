/*
 * Shows store figures for a date range, plus a store count, by fetching them through Api and
 * writing them into bound TextViews. onCreate binds the views, builds the tabs and the date
 * picker, sets the range to today and starts two requests: getDianpuData for the figures that
 * depend on the range and getMendianIalization for the store count. startTimeStr and endTimeStr
 * are the shared state. Tab selection, the reset button and the confirm button of the custom range
 * panel each overwrite both strings and then call getDianpuData, which reads them. The date picker
 * writes into tvTime1 or tvTime2 according to selectTv, and confirm copies those texts into the
 * range.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.model.MyDataBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.TimeStatus;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

/**
 * @describe 店铺数据
 */
public class DianpuDataActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ll_riqi)
    LinearLayout llRiqi;
    @BindView(R.id.ll_placeholder)
    LinearLayout llPlaceholder;
    @BindView(R.id.ll_mendian_start)
    LinearLayout llMendianStart;
    @BindView(R.id.tv_xzky)
    TextView tvXzky;
    @BindView(R.id.tv_xzkygj)
    TextView tvXzkygj;
    @BindView(R.id.tv_dkky)
    TextView tvDkky;
    @BindView(R.id.tv_fxcs)
    TextView tvFxcs;
    @BindView(R.id.tv_blls)
    TextView tvBlls;
    @BindView(R.id.tv_fks)
    TextView tvFks;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.tv_conmfirm)
    TextView tvConmfirm;
    @BindView(R.id.tv_mdgs)
    TextView tvMdgs;
    @BindView(R.id.tv_xzxf)
    TextView tvXzxf;
    @BindView(R.id.tv_xzesf)
    TextView tvXzesf;
    @BindView(R.id.tv_xzzf)
    TextView tvXzzf;
    @BindView(R.id.tv_xzesfgj)
    TextView tvXzesfgj;
    @BindView(R.id.tv_xzzfgj)
    TextView tvXzzfgj;
    @BindView(R.id.tv_xf_yykfcs)
    TextView tvXfYykfcs;
    @BindView(R.id.tv_esf_yykfcs)
    TextView tvEsfYykfcs;
    @BindView(R.id.tv_zf_yykfcs)
    TextView tvZfYykfcs;
    @BindView(R.id.tv_xf_dkcs)
    TextView tvXfDkcs;
    @BindView(R.id.tv_esf_dkcs)
    TextView tvEsfDkcs;
    @BindView(R.id.tv_zf_dkcs)
    TextView tvZfDkcs;

    /**
     * Supplies the start and end strings for today and for each tab's period. Every range sent to
     * myMendianData comes from here or from the picker text.
     */
    TimeStatus timeUtils = new TimeStatus();
    private String startTimeStr = "";
    private String endTimeStr = "";
    /**
     * Built once in initPickerView and shared by both date fields; selectTv decides which field a
     * picked date goes to.
     */
    private TimePickerView pickerViewHouse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_dianpu_data);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must come before initToolbar, initTabLayout and initPickerView, because all
        // three use bound views.
        unbinder = ButterKnife.bind(this);
        initToolbar();
        initTabLayout();
        initPickerView();
        // The range must be set before getDianpuData, which both displays and sends it. The
        // default is today to today, which matches the first tab.
        startTimeStr = timeUtils.getToDay();
        endTimeStr = timeUtils.getToDay();
        getDianpuData();
        getMendianIalization();
    }

    private void getMendianIalization() {
        // Runs independently of getDianpuData. Each request shows the loading dialog when
        // subscribed and dismisses it on its own result or error; the error path passes the
        // ExceptionHelper message as the tag.
        Api.getInstance().dataInitialization()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("店铺初始化"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // A code of 0 means success, and the store count is the size of the returned
                    // store list, so an empty list shows 0. Any other code goes to
                    // StateUtils.codeAnalysis together with the server message.
                    if (bean.getCode() == 0) {
                        tvMdgs.setText(bean.getData().getStore().size() + "");
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    /**
     * 店铺数据
     */
    private void getDianpuData() {
        // The range label is updated before the request is sent, so it shows the new range even if
        // the request fails.
        tvTime.setText(startTimeStr + "至" + endTimeStr);
        Api.getInstance().myMendianData(startTimeStr, endTimeStr)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDialog("个人数据"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // On code 0 each figure is copied into its TextView. Appending "" makes each
                    // value text, because setText with an int argument would be read as a resource
                    // id. The per-type counts come from the nested daikan and yuekan groups, each
                    // split into xinfang, ershoufang and zufang.
                    if (bean.getCode() == 0) {
                        MyDataBean.DataBean dat = bean.getData();
                        tvXzesf.setText(dat.getXinzengluru_num() + "");
                        tvXzxf.setText(dat.getXinfang_xinzengluru_num() + "");
                        tvXzzf.setText(dat.getXinzengluru_num_zufang() + "");
                        tvXzesfgj.setText(dat.getXinzengweihu_num() + "");
                        tvXzzfgj.setText(dat.getXinzengweihu_num_zufang() + "");
                        tvXzky.setText(dat.getCustomer_num() + "");
                        tvXzkygj.setText(dat.getGenjin_customer_num() + "");
                        tvXfDkcs.setText(dat.getDaikan_num_group().getXinfang() + "");
                        tvEsfDkcs.setText(dat.getDaikan_num_group().getErshoufang() + "");
                        tvZfDkcs.setText(dat.getDaikan_num_group().getZufang() + "");
                        tvXfYykfcs.setText(dat.getYuekan_num_group().getXinfang() + "");
                        tvEsfYykfcs.setText(dat.getYuekan_num_group().getErshoufang() + "");
                        tvZfYykfcs.setText(dat.getYuekan_num_group().getZufang() + "");
                        tvDkky.setText(dat.getKeyuan_num() + "");
                        tvFxcs.setText(dat.getFenxiang_num() + "");
                        tvBlls.setText(dat.getLiulan_num() + "");
                        tvFks.setText(dat.getFangke_num() + "");
                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable)));
    }

    private void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        // With current year Y the start is Y-2, so the end becomes Y-2+4 = Y+2. The selectable
        // range therefore runs two years either side of today's month and day.
        Calendar endDate = Calendar.getInstance();
        // the end year is counted from the already shifted start year
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar now = Calendar.getInstance();
        StringBuilder builder = new StringBuilder();
        // The callback reuses one StringBuilder and clears it first, so text from the previous
        // pick is not appended. It reads java.util.Date fields where the year counts from 1900 and
        // the month from 0, so both are corrected. Nothing is zero-padded: month 3, day 7 gives
        // year-3-7 followed by two spaces.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            builder.delete(0, builder.length());
            builder.append(date.getYear() + 1900 + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            // selectTv stays 0 until a date field is tapped; while it is 0, a pick updates neither
            // field.
            if (selectTv == 1) {
                tvTime1.setText(builder);
            }
            if (selectTv == 2) {
                tvTime2.setText(builder);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(now)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("店铺数据");
    }

    /**
     * onTabSelected matches tabs by their label text, so a label changed here must also be changed
     * in that switch.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("今日"));
        tablayout.addTab(tablayout.newTab().setText("本周"));
        tablayout.addTab(tablayout.newTab().setText("本月"));
        tablayout.addTab(tablayout.newTab().setText("上周"));
        tablayout.addTab(tablayout.newTab().setText("上月"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Choosing a preset tab closes the custom range panel.
                if (llSelectTime.getVisibility() == View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                // Each label sets both ends of the range from its matching pair of TimeStatus
                // getters. A label not listed leaves the previous range in place, but the data is
                // refetched in every case.
                switch (tab.getText().toString()) {
                    case "今日":
                        startTimeStr = timeUtils.getToDay();
                        endTimeStr = timeUtils.getToDay();
                        break;
                    case "本周":
                        startTimeStr = timeUtils.getToWeekFirst();
                        endTimeStr = timeUtils.getToWeekLast();
                        break;
                    case "本月":
                        startTimeStr = timeUtils.getToMonthFirst();
                        endTimeStr = timeUtils.getToMonthLast();
                        break;
                    case "上周":
                        startTimeStr = timeUtils.getLastWekkFirst();
                        endTimeStr = timeUtils.getLastWekkLast();
                        break;
                    case "上月":
                        startTimeStr = timeUtils.getLastMonthFirst();
                        endTimeStr = timeUtils.getLastMonthLast();
                        break;
                }
                getDianpuData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected does not refetch.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void showLoadingDialog(String tag) {
        // The tag is ignored; every call opens the same progress dialog.
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String tag) {
        // Closes the progress dialog whatever the tag; the tag text is not displayed here.
        closeProgressDialog();
        tag.length();
    }

    @OnClick(R.id.ll_riqi)
    public void onViewClicked() {
        // Toggles the custom range panel. Selecting a tab, reset and confirm also hide it.
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        } else {
            llSelectTime.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses which date field the next picker result goes to: 1 for tvTime1, 2 for tvTime2, and 0
     * before either is tapped.
     */
    private int selectTv = 0;

    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_replace, R.id.tv_conmfirm, R.id.ll_mendian_start})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_time1: {
                selectTv = 1;
                pickerViewHouse.show();
                break;
            }
            case R.id.tv_time2: {
                selectTv = 2;
                pickerViewHouse.show();
                break;
            }
            case R.id.tv_replace: {
                // Reset returns the range to today and refetches. It leaves the tvTime1 and
                // tvTime2 texts and the selected tab unchanged.
                startTimeStr = timeUtils.getToDay();
                endTimeStr = timeUtils.getToDay();
                getDianpuData();
                llSelectTime.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_conmfirm: {
                // Confirm requires both fields to hold a picked date; a field is rejected if it is
                // empty or still shows its prompt text. Only then is each picker text, in the
                // year-month-day form built by the picker callback, copied into the range.
                if ((tvTime1.getText().toString().equals("请选择开始时间") || TextUtils.isEmpty(tvTime1.getText().toString())) || (tvTime2.getText().toString().equals("请选择结束时间") || TextUtils.isEmpty(tvTime2.getText().toString()))) {
                    ToastUtils.show("请选择时间");
                    return;
                }
                startTimeStr = tvTime1.getText().toString();
                endTimeStr = tvTime2.getText().toString();

                getDianpuData();
                llSelectTime.setVisibility(View.GONE);
                break;
            }
            // Opens MendianListActivity; the current range is not put in the Intent.
            case R.id.ll_mendian_start:
                startActivity(new Intent(this, MendianListActivity.class));
                break;
        }
    }
}
