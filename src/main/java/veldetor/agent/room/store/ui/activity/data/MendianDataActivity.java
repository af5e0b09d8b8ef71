/*
 * Shows statistics for one store over a date range. onCreate reads the store serial number and
 * name, sets up the toolbar, five preset-range tabs and a date picker, and sets both range ends to
 * today. It then issues two requests: one fills the statistic fields for startTimeStr to
 * endTimeStr, the other counts the store's personnel. Tabs, the reset button and the confirm
 * button of the custom range panel each rewrite startTimeStr and endTimeStr and then call
 * getMendianData again, so every reload reads those two fields. selectTv tells the picker's
 * callback which of the two custom date fields was tapped.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class MendianDataActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_riqi)
    LinearLayout llRiqi;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_xzesf)
    TextView tvXzesf;
    @BindView(R.id.tv_xzxf)
    TextView tvXzxf;
    @BindView(R.id.tv_xzzf)
    TextView tvXzzf;
    @BindView(R.id.tv_xzesfgj)
    TextView tvXzesfgj;
    @BindView(R.id.tv_xzzfgj)
    TextView tvXzzfgj;
    @BindView(R.id.tv_xzky)
    TextView tvXzky;
    @BindView(R.id.tv_xzkygj)
    TextView tvXzkygj;
    @BindView(R.id.tv_xf_dkcs)
    TextView tvXfDkcs;
    @BindView(R.id.tv_esf_dkcs)
    TextView tvEsfDkcs;
    @BindView(R.id.tv_zf_dkcs)
    TextView tvZfDkcs;
    @BindView(R.id.tv_xf_yykfcs)
    TextView tvXfYykfcs;
    @BindView(R.id.tv_esf_yykfcs)
    TextView tvEsfYykfcs;
    @BindView(R.id.tv_zf_yykfcs)
    TextView tvZfYykfcs;
    @BindView(R.id.tv_dkky)
    TextView tvDkky;
    @BindView(R.id.tv_fxcs)
    TextView tvFxcs;
    @BindView(R.id.tv_blls)
    TextView tvBlls;
    @BindView(R.id.tv_fks)
    TextView tvFks;
    @BindView(R.id.tv_mddh)
    TextView tvMddh;
    @BindView(R.id.tv_jjrgs)
    TextView tvJjrgs;
    @BindView(R.id.tv_jjr_fzs)
    TextView tvJjrFzs;
    @BindView(R.id.ll_jjr_start)
    LinearLayout llJjrStart;
    @BindView(R.id.ll_mendian_start)
    LinearLayout llMendianStart;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.ll_placeholder)
    LinearLayout llPlaceholder;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_conmfirm)
    TextView tvConmfirm;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    /**
     * Key for both requests, and passed on unchanged to the store-wide list screens opened from
     * onViewClicked(View).
     */
    private String store_serial_number;
    private String name;
    private TimePickerView pickerViewHouse;//日期;
    /**
     * Source of the preset range bounds used by onCreate, the tabs and the reset button.
     */
    TimeStatus timeUtils = new TimeStatus();
    /**
     * Start and end of the range sent by getMendianData; each is set from TimeStatus or from the
     * picker fields before a reload.
     */
    private String startTimeStr="";
    private String endTimeStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_mendian_data);
        StatusBarCompat.setStatusBarColor(MendianDataActivity.this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        store_serial_number = getIntent().getStringExtra("store_serial_number");
        name=getIntent().getStringExtra("name");
        initToolbar();
        initTabLayout();
        initPickerView();
        // Set after the views are ready and before getMendianData, which reads these two fields
        // both for the request and for the tvTime label.
        startTimeStr=timeUtils.getToDay();
        endTimeStr=timeUtils.getToDay();
        getMendianData();
        // The two requests run independently; each shows the progress dialog when subscribed and
        // closes it when its own result arrives.
        getMendianJjr();
    }

    private void getMendianJjr() {
        // Only the size of the returned personnel list is used, shown in tvJjrgs as the number of
        // people in the store.
        Api.getInstance().myMendianJjr(store_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("门店初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        tvJjrgs.setText(bean.getData().getPersonnel().size()+"");
                    } else {
                        StateUtils.codeAnalysis(MendianDataActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void getMendianData() {
        // The label is updated before the request, so it shows the chosen range even when the
        // request fails.
        tvTime.setText(startTimeStr+"至"+endTimeStr);
        // On success every statistic field is replaced from the response data; a nonzero code goes
        // to StateUtils.codeAnalysis, and the previous figures stay on screen.
        Api.getInstance().myMendianData(startTimeStr,endTimeStr,store_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("门店数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        MyDataBean.DataBean data=bean.getData();
                        // Concatenating with an empty string turns each value into text whatever
                        // its type; passing an int straight to setText would pick the resource-id
                        // overload instead.
                        tvXzesf.setText(""+data.getXinzengluru_num());
                        tvXzxf.setText(""+data.getXinfang_xinzengluru_num());
                        tvXzzf.setText(""+data.getXinzengluru_num_zufang());
                        tvXzesfgj.setText(""+data.getXinzengweihu_num());
                        tvXzzfgj.setText(""+data.getXinzengweihu_num_zufang());
                        tvXzky.setText(""+data.getCustomer_num());
                        tvXzkygj.setText(""+data.getGenjin_customer_num());
                        // Viewing and appointment counts come split into new-home, resale and
                        // rental parts, each shown in its own field.
                        tvXfDkcs.setText(""+data.getDaikan_num_group().getXinfang());
                        tvEsfDkcs.setText(""+data.getDaikan_num_group().getErshoufang());
                        tvZfDkcs.setText(""+data.getDaikan_num_group().getZufang());
                        tvXfYykfcs.setText(""+data.getYuekan_num_group().getXinfang());
                        tvEsfYykfcs.setText(""+data.getYuekan_num_group().getErshoufang());
                        tvZfYykfcs.setText(""+data.getYuekan_num_group().getZufang());
                        tvDkky.setText(""+data.getKeyuan_num());
                        tvFxcs.setText(""+data.getFenxiang_num());
                        tvBlls.setText(""+data.getLiulan_num());
                        tvFks.setText(""+data.getFangke_num());
                        tvMddh.setText(""+data.getStore_phone_num());
                        tvJjrFzs.setText(""+bean.getData().getGroup_num());
                    } else {
                        StateUtils.codeAnalysis(MendianDataActivity.this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }

    private void initPickerView() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is today's month and day, two years back.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The year comes from startDate, already moved back two years, so adding four lands two
        // years ahead: with current year Y, the range runs from Y-2 to Y+2 on today's month and
        // day.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        StringBuilder builder = new StringBuilder();
        // The same builder serves every selection and is cleared at the start of each callback.
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            builder.delete(0, builder.length());
            // Date.getYear counts from 1900 and getMonth from 0, hence the corrections; the text
            // has no zero padding and ends in two spaces, so the fifth of March in year Y becomes
            // "Y-3-5  ".
            builder.append(date.getYear() + 1900).append("-")
                    .append(date.getMonth() + 1).append("-")
                    .append(date.getDate()).append("  ");
            // selectTv is set by the tap that opened the picker: 1 writes the start field, 2 the
            // end field, and 0 writes neither.
            if (selectTv == 1) {
                tvTime1.setText(builder);
            }
            if (selectTv==2){
                tvTime2.setText(builder);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();

    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText(name+"的数据");
    }

    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("今日"));
        tablayout.addTab(tablayout.newTab().setText("本周"));
        tablayout.addTab(tablayout.newTab().setText("本月"));
        tablayout.addTab(tablayout.newTab().setText("上周"));
        tablayout.addTab(tablayout.newTab().setText("上月"));
        // onCreate loads today's range itself rather than through a tab event, and later loads
        // come from this listener.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Choosing a preset closes the custom range panel, since the preset now sets the
                // range.
                if(llSelectTime.getVisibility()==View.VISIBLE){
                    llSelectTime.setVisibility(View.GONE);
                }
                // The range is chosen by the tab's visible text, so these labels must match the
                // texts given to addTab above; an unmatched label keeps the previous range and
                // still reloads.
                switch (tab.getText().toString()) {
                    case "今日":
                        startTimeStr=timeUtils.getToDay();
                        endTimeStr=timeUtils.getToDay();
                        break;
                    case "本周":
                        startTimeStr=timeUtils.getToWeekFirst();
                        endTimeStr=timeUtils.getToWeekLast();
                        break;
                    case "本月":
                        startTimeStr=timeUtils.getToMonthFirst();
                        endTimeStr=timeUtils.getToMonthLast();
                        break;
                    case "上周":
                        startTimeStr=timeUtils.getLastWekkFirst();
                        endTimeStr=timeUtils.getLastWekkLast();
                        break;
                    case "上月":
                        startTimeStr=timeUtils.getLastMonthFirst();
                        endTimeStr=timeUtils.getLastMonthLast();
                        break;
                }
                getMendianData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not refresh the
            // data.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showLoadingDialog(String info) {
        showProgressDialog();
    }

    /**
     * The message is not displayed; only BaseActivity's progress dialog is closed.
     */
    @Override
    public void dismissLoadingDialog(String info) {
        closeProgressDialog();
        info.length();
    }

    @OnClick(R.id.ll_riqi)
    public void onViewClicked() {
        // Tapping the date row toggles the custom range panel between shown and gone.
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        } else {
            llSelectTime.setVisibility(View.GONE);
        }
    }

    /**
     * Which custom date field the next picker selection fills: 1 for tvTime1, 2 for tvTime2; it
     * starts at 0, when neither is written.
     */
    private int selectTv=0;
    @OnClick({R.id.ll_jjr_start, R.id.ll_mendian_start, R.id.tv_time1, R.id.tv_time2,R.id.tv_conmfirm,R.id.tv_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jjr_start:
                // Both list screens receive the same store serial number and name this screen was
                // opened with.
                startActivity(new Intent(this, MendianJingjirenListActivity.class)
                        .putExtra("store_serial_number",store_serial_number)
                        .putExtra("name",name)
                        );
                break;
            case R.id.ll_mendian_start:
                startActivity(new Intent(this, MendianGroupListActivity.class)
                .putExtra("store_serial_number",store_serial_number)
                        .putExtra("name",name)
                );
                break;
            case R.id.tv_time1:
                selectTv=1;
                pickerViewHouse.show();
                break;
            case R.id.tv_time2:
                selectTv=2;
                pickerViewHouse.show();
                break;
            case R.id.tv_replace://重置
                // Reset returns to today's range without changing the selected tab or the text in
                // the two picker fields.
                startTimeStr=timeUtils.getToDay();
                endTimeStr=timeUtils.getToDay();
                getMendianData();
                llSelectTime.setVisibility(View.GONE);
                break;
            case R.id.tv_conmfirm:
                // Confirm needs both fields to hold a picked date, rejecting the placeholder
                // prompts and empty text before any request is made.
                if(tvTime1.getText().toString().equals("请选择开始时间")||TextUtils.isEmpty(tvTime1.getText().toString())||
                        tvTime2.getText().toString().equals("请选择结束时间")||TextUtils.isEmpty(tvTime2.getText().toString())){
                    ToastUtils.show("请选择时间");
                    return;
                }
                // The picker text is used as it stands as the range bounds, in the format written
                // by the picker callback.
                startTimeStr=tvTime1.getText().toString();
                endTimeStr=tvTime2.getText().toString();
                getMendianData();
                llSelectTime.setVisibility(View.GONE);
                break;
        }
    }
}
