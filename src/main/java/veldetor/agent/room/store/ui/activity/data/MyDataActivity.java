/*
 * Shows one person's activity statistics for a chosen date range and toggles sections by which
 * business modules the user has switched on. onCreate reads the person's serial number, name and a
 * type flag from the launching Intent, binds views, builds the toolbar, tabs and date picker, and
 * then loads today's figures. The range lives in startTimeStr and endTimeStr, which are shared by
 * tab selection, reset and the custom-range confirm. Each of those paths rewrites both fields and
 * then calls getMyData, which updates the range label and sends the request. A successful reply
 * goes to showData, which first decides section visibility from the user's module list and then
 * writes every counter. For a custom range, the picker writes into tvTime1 or tvTime2 depending on
 * selectTv, and confirm copies those texts into the range.
 */
package veldetor.agent.room.store.ui.activity.data;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.model.MyDataBean;
import veldetor.agent.room.store.ui.activity.data.ui.WechatDouyinKuaishouDataActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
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
import java.util.Date;

/**
 * @Description: 个人数据详情
 */
public class MyDataActivity extends BaseActivity {
    /**
     * Log tag used when a tab changes, to print the newly chosen range.
     */
    private static final String TAG = "MyDataActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xzesf)
    TextView tvXzesf;//新增二手房录入
    @BindView(R.id.tv_xzxf)
    TextView tvXzxf;//新增新房录入
    @BindView(R.id.tv_xzzf)
    TextView tvXzzf;//新增租房录入
    @BindView(R.id.tv_xzky)
    TextView tvXzky;//新增有效客源
    @BindView(R.id.tv_xf_dkcs)
    TextView tvXfDkcs;//新房带看次数
    @BindView(R.id.tv_esf_dkcs)
    TextView tvEsfDkcs;//二手房带看次数 s
    @BindView(R.id.tv_zf_dkcs)
    TextView tvZfDkcs;//租房带看次数
    @BindView(R.id.tv_xf_yykfcs)
    TextView tvXfYykfcs;//新房约看求看次数
    @BindView(R.id.tv_esf_yykfcs)
    TextView tvEsfYykfcs;//二手房约看求看次数
    @BindView(R.id.tv_zf_yykfcs)
    TextView tvZfYykfcs;//租房约看求看次数
    @BindView(R.id.tv_dkky)
    TextView tvDkky;//待跟进客源
    @BindView(R.id.tv_fxcs)
    TextView tvFxcs;//分享次数
    @BindView(R.id.tv_fks)
    TextView tvFks;//放客数量
    @BindView(R.id.tv_replace)
    TextView tvReplace;//重置
    @BindView(R.id.tv_conmfirm)
    TextView tvConmfirm;//确定
    @BindView(R.id.tv_time1)
    TextView tvTime1;//开始时间
    @BindView(R.id.tv_time2)
    TextView tvTime2;//结束时间
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.ll_riqi)
    LinearLayout llRiqi;
    @BindView(R.id.ll_placeholder)
    LinearLayout llPlaceholder;
    /**
     * Built once in initPickerView and shared by both the start and end fields; selectTv tells its
     * callback which field to fill, so it must be built before either field can be clicked.
     */
    private TimePickerView pickerViewHouse;
    /**
     * Supplies the preset range strings (today, this or last week, this or last month) that tabs
     * and reset copy into startTimeStr and endTimeStr.
     */
    TimeStatus timeUtils = new TimeStatus();
    @BindView(R.id.tv_blls)
    TextView tvBlls;//浏览量
    @BindView(R.id.layout_xzesfgj)
    FrameLayout layoutXzesfgj;
    @BindView(R.id.layout_xzzfgj)
    LinearLayout layoutXzzfgj;
    @BindView(R.id.tv_xzesfgj)
    TextView tvXzesfgj;//二手房跟进
    @BindView(R.id.tv_xzzfgj)
    TextView tvXzzfgj;//租房跟进
    @BindView(R.id.tv_xzkygj)
    TextView tvXzkygj;//客源跟进
    @BindView(R.id.layout_xzesf)
    FrameLayout layoutXzesf;
    @BindView(R.id.layout_xzzf)
    FrameLayout layoutXzzf;
    @BindView(R.id.layout_xzxf)
    FrameLayout layoutXzxf;
    @BindView(R.id.layout_xf_dkcs)
    FrameLayout layoutXfDkcs;
    @BindView(R.id.layout_esf_dkcs)
    FrameLayout layoutEsfDkcs;
    @BindView(R.id.layout_zf_dkcs)
    FrameLayout layoutZfDkcs;
    @BindView(R.id.layout_dkky)
    FrameLayout layoutDkky;

    @BindView(R.id.layout_xf_yykfcs)
    FrameLayout layoutXfYykfcs;
    @BindView(R.id.layout_esf_yykfcs)
    FrameLayout layoutEsfYykfcs;
    @BindView(R.id.layout_zf_yykfcs)
    FrameLayout layoutZfYykfcs;

    @BindView(R.id.layout_house_data)
    LinearLayout layoutHouseData;
    @BindView(R.id.layout_office_building_data)
    LinearLayout layoutOfficeBuildingData;
    @BindView(R.id.layout_gfsj)
    LinearLayout layoutGfsj;
    @BindView(R.id.layout_dksj)
    LinearLayout layoutDksj;


    /**
     * Both range fields start empty and are overwritten with today in onCreate before the first
     * request, so getMyData never sends them blank from the normal start-up path.
     */
    private String startTimeStr = "";//开始时间
    private String endTimeStr = "";//结束时间
    /**
     * 0 until a time field is clicked, then 1 for the start field or 2 for the end field; with 0
     * the picker callback writes nowhere.
     */
    private int selectTv = 0;//选中的时间
    /**
     * Entry to the per-platform data screen; shown only when the launching Intent's type is
     * "home", and clicking it starts WechatDouyinKuaishouDataActivity.
     */
    @BindView(R.id.ll_start_sysj)
    LinearLayout getLlStartSysj;
    @BindView(R.id.create_reward)
    TextView createReward;//悬赏:发布悬赏数
    @BindView(R.id.reward_mark_valid)
    TextView rewardMarkValid;//悬赏:有效悬赏数
    @BindView(R.id.reward_mark_closed)
    TextView rewardMarkClosed;
    @BindView(R.id.reward_mark_settle)
    TextView rewardMarkSettle;
    @BindView(R.id.reward_tag_invalid)
    TextView rewardTagInvalid;
    @BindView(R.id.number_public_housing)
    TextView numberPublicHousing;
    @BindView(R.id.number_provide_customers)
    TextView numberProvideCustomers;
    @BindView(R.id.public_housing_mark_completed)
    TextView publicHousingMarkCompleted;
    @BindView(R.id.invalid_public_housing_mark)
    TextView invalidPublicHousingMark;
    @BindView(R.id.number_public_customers)
    TextView numberPublicCustomers;
    @BindView(R.id.number_houses_provided)
    TextView numberHousesProvided;
    @BindView(R.id.public_passenger_mark_completed)
    TextView publicPassengerMarkCompleted;
    @BindView(R.id.invalid_public_guest_mark)
    TextView invalidPublicGuestMark;
    @BindView(R.id.phone_number)
    TextView phoneNumbe;
    @BindView(R.id.tv_xzxzl)
    TextView xzxzl;//新增新增租赁录入
    @BindView(R.id.tv_xzxzlgj)
    TextView xzxzlgj;//写字楼跟进

    /**
     * Read from the Intent in onCreate; sent with every data request and forwarded unchanged to
     * the platform data screen.
     */
    private String personnel_serial_number;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_my_data);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding must happen after setContentView and before any @BindView field is read; every
        // init call below depends on it.
        unbinder = ButterKnife.bind(this);
        //初始化 View
        personnel_serial_number = getIntent().getStringExtra("personnel_serial_number");
        name = getIntent().getStringExtra("name");
        String type=getIntent().getStringExtra("type");
        // "home".equals(type) puts the constant first, so a missing extra (null) simply hides the
        // entry instead of throwing.
        if("home".equals(type)){
            getLlStartSysj.setVisibility(View.VISIBLE);
        }else {
            getLlStartSysj.setVisibility(View.GONE);
        }
        initToolbar();
        initTabLayout();
        initPickerView();
        //请求个人数据
        startTimeStr = timeUtils.getToDay();
        endTimeStr = timeUtils.getToDay();
        getMyData();
    }

    /**
     * Shows the range label first, then fetches figures for startTimeStr to endTimeStr; every
     * range change in this screen ends with a call here.
     */
    private void getMyData() {
        tvTime.setText(startTimeStr + "至" + endTimeStr);
        // The request goes out with the current range and the person's serial number; work runs on
        // the io scheduler and results are observed on the main thread so views can be touched.
        Api.getInstance().myData(startTimeStr,
                endTimeStr,
                personnel_serial_number, "")
                .compose(RxScheduler.<MyDataBean>observableTransformer())
                .subscribeOn((Schedulers.io()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("个人数据");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                            // Passing an empty message closes the dialog without a toast, because
                            // dismissLoadingDialog only shows one for a non-empty message.
                            dismissLoadingDialog("");
                            // A code of 0 means success; any other code, with its message, is
                            // handed to StateUtils.codeAnalysis, and the counters keep their old
                            // values.
                            if (bean.getCode() == 0) {
                                MyDataBean.DataBean data = bean.getData();
                                showData(data);
                            } else {
                                StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                            }
                        },
                        throwable -> {
                            // On a thrown error the handler's text becomes the toast suffix after
                            // "请求失败", and the view data is left unchanged.
                            dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                        }
                );

    }

    /**
     * 展示更新相关数据
     * @param data
     */
    private void showData(MyDataBean.DataBean data) {
        // All four module flags start false, so a module missing from the user's list, or a null
        // list, counts as switched off.
        boolean ershoufang=false;
        boolean xinfang=false;
        boolean zufang=false;
        boolean office_building=false;

        if(user.getModule_info()!=null){
            // Walks the user's module list; only a display value of exactly "on" turns a flag on,
            // and if a module appears twice the later entry wins.
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                switch (moduleInfo.getValue()) {
                    case "ershoufang":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            ershoufang=true;
                        }else {
                            ershoufang=false;
                        }
                        break;
                    case "zufang":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            zufang=true;
                        }else {
                            zufang=false;
                        }
                        break;
                    case "xinfang":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            xinfang=true;
                        }else {
                            xinfang=false;
                        }
                        break;
                    case "office_building":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            office_building=true;
                        }else {
                            office_building=false;
                        }
                        break;
                }
            }
        }
        //主页显示数据：（二手房/新房/租房）都没有的情况下主页不显示
        if(ershoufang == false&&xinfang == false&&zufang == false){
            layoutHouseData.setVisibility(View.GONE);
            layoutDksj.setVisibility(View.GONE);
        }
        // Each module that is off hides its own entry, follow-up, viewing and appointment
        // containers; nothing in these three blocks makes a container visible again.
        if(ershoufang == false){
            layoutXzesf.setVisibility(View.GONE);
            layoutXzesfgj.setVisibility(View.GONE);
            layoutEsfDkcs.setVisibility(View.GONE);
            layoutEsfYykfcs.setVisibility(View.GONE);
        }
        if(zufang == false){
            layoutXzzf.setVisibility(View.GONE);
            layoutXzzfgj.setVisibility(View.GONE);
            layoutZfDkcs.setVisibility(View.GONE);
            layoutZfYykfcs.setVisibility(View.GONE);
        }
        if(xinfang == false){
            layoutXzxf.setVisibility(View.GONE);
            layoutXfDkcs.setVisibility(View.GONE);
            layoutXfYykfcs.setVisibility(View.GONE);

        }
        // Only when all three house modules are on are these containers set visible; with just two
        // of them on, the containers keep whatever state the blocks above left.
        if(ershoufang == true&&xinfang == true&&zufang == true){
            layoutHouseData.setVisibility(View.VISIBLE);
            layoutXzesfgj.setVisibility(View.VISIBLE);
            layoutXzzf.setVisibility(View.VISIBLE);
            layoutXzxf.setVisibility(View.VISIBLE);
            layoutXzzfgj.setVisibility(View.VISIBLE);
            layoutDksj.setVisibility(View.VISIBLE);
            layoutXfDkcs.setVisibility(View.VISIBLE);
            layoutXfYykfcs.setVisibility(View.VISIBLE);
            layoutZfDkcs.setVisibility(View.VISIBLE);
            layoutZfYykfcs.setVisibility(View.VISIBLE);
            layoutXfDkcs.setVisibility(View.VISIBLE);
            layoutXfYykfcs.setVisibility(View.VISIBLE);

        }
        // The office-building block is the one section whose visibility is set both ways from its
        // single flag.
        if (office_building==false) {
            layoutOfficeBuildingData.setVisibility(View.GONE);
        }else{
            layoutOfficeBuildingData.setVisibility(View.VISIBLE);
        }
      // This block is shown if either second-hand or rental is on; for example, second-hand on
      // with rental off keeps it visible.
      if(ershoufang==false&&zufang==false){
          layoutGfsj.setVisibility(View.GONE);
      }else {
          layoutGfsj.setVisibility(View.VISIBLE);
      }
        // Counters are numbers in the bean; appending "" turns each one into text for setText.
        tvXzesf.setText(data.getXinzengluru_num() + "");
        tvXzesfgj.setText(data.getXinzengweihu_num() + "");
        tvXzxf.setText(data.getXinfang_xinzengluru_num() + "");
        tvXzzf.setText(data.getXinzengluru_num_zufang() + "");
        tvXzzfgj.setText(data.getXinzengweihu_num_zufang() + "");
        tvXzky.setText(data.getCustomer_num() + "");
        tvXzkygj.setText(data.getGenjin_customer_num() + "");
        //带看次数
        tvXfDkcs.setText(data.getDaikan_num_group().getXinfang() + "");
        tvEsfDkcs.setText(data.getDaikan_num_group().getErshoufang() + "");
        tvZfDkcs.setText(data.getDaikan_num_group().getZufang() + "");
        //约看次数
        tvXfYykfcs.setText(data.getYuekan_num_group().getXinfang() + "");
        tvEsfYykfcs.setText(data.getYuekan_num_group().getErshoufang() + "");
        tvZfYykfcs.setText(data.getYuekan_num_group().getZufang() + "");

        tvDkky.setText(data.getKeyuan_num() + "");
        tvFxcs.setText(data.getFenxiang_num() + "");
        tvBlls.setText(data.getLiulan_num() + "");
        //放客数量
        tvFks.setText(data.getFangke_num() + "");
        //发布悬赏数
        createReward.setText(data.getXuanshang_num() + "");
        //有效悬赏数
        rewardMarkValid.setText(data.getYouxiao_xuanshang_num() + "");
        //成交悬赏数
        rewardMarkClosed.setText(data.getChengjiao_xuanshang_num() + "");
        //结算悬赏数
        rewardMarkSettle.setText(data.getJiesuan_xuanshang_num() + "");
        //无效悬赏数
        rewardTagInvalid.setText(data.getWuxiao_xuanshang_num() + "");


        numberPublicHousing.setText(data.getGongfang_num() + "");
        numberProvideCustomers.setText(data.getTigong_gongfang_num() + "");
        publicHousingMarkCompleted.setText(data.getYouxiao_tigong_gongfang_num() + "");
        invalidPublicHousingMark.setText(data.getWuxiao_tigong_gongfang_num() + "");
        numberPublicCustomers.setText(data.getGongke_num() + "");
        numberHousesProvided.setText(data.getTigong_gongke_num() + "");
        publicPassengerMarkCompleted.setText(data.getYouxiao_tigong_gongke_num() + "");
        invalidPublicGuestMark.setText(data.getWuxiao_tigong_gongke_num() + "");
        phoneNumbe.setText(data.getDianhua_num() + "");
        xzxzl.setText(data.getXinzengluru_num_office_building()+"");
        xzxzlgj.setText(data.getXinzengweihu_num_office_building()+"");
    }

    /**
     * 时间选择器初始化
     */
    private void initPickerView() {
        //设置一个可选范围
        Calendar startDate = Calendar.getInstance();
        // Start of the selectable range: today's month and day, two years back.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The year is taken from startDate, which is already two years back, so adding 4 puts the
        // end two years ahead of now; with a current year Y, the range runs from Y-2 to Y+2.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器(房屋)
        Calendar selectedDate = Calendar.getInstance();
        // One builder is reused for every selection and cleared at the top of the callback, so
        // each pick replaces the previous text instead of appending to it.
        StringBuilder dateTimeSb = new StringBuilder();
        pickerViewHouse = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                dateTimeSb.delete(0, dateTimeSb.length());
                // Date.getYear() counts from 1900 and getMonth() from zero, hence the +1900 and
                // +1; a month index of 2 is written as "3". Parts are not zero-padded, and two
                // trailing spaces follow the day.
                dateTimeSb.append(date.getYear() + 1900 + "-")
                        .append((date.getMonth() + 1) + "-")
                        .append(date.getDate() + "  ");
                //开始时间
                if (selectTv == 1) {
                    tvTime1.setText(dateTimeSb);

                }
                if (selectTv == 2) {
                    tvTime2.setText(dateTimeSb);
                }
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
        // The title is the Intent's name followed by "的数据".
        toolbarTitle.setText(name+"的数据");
    }


    /**
     * Five preset tabs; the listener below matches them by label text, so a renamed label also
     * needs its case renamed.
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
                //开启时间选择 则关闭
                if (llSelectTime.getVisibility() == View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                //根据tab名称显示时间
                String tabText = tab.getText().toString();
                // A label matching no case leaves the previous range in place, and the request
                // below is still sent.
                switch (tabText) {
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
                getMyData();
                Log.e(TAG, "startTimeStr:" + startTimeStr);
                Log.e(TAG, "endTimeStr:" + endTimeStr);

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

    }

    /**
     * The message is ignored; only the inherited progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String message) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String error) {
        closeProgressDialog();
        if (error.length() > 0) {
            Toast.makeText(this, "请求失败" + error, Toast.LENGTH_SHORT).show();
        }
    }

    //显示/隐藏时间选择
    @OnClick(R.id.ll_riqi)
    public void onViewClicked() {
        // Toggles the custom-range panel; any state other than GONE, such as INVISIBLE, is treated
        // as open and hides it.
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        } else {
            llSelectTime.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for both time fields, reset, confirm and the platform-data entry, dispatched on
     * the clicked view's id.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_replace, R.id.tv_conmfirm, R.id.ll_start_sysj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.tv_time1:
                // Records which field the shared picker should fill before showing it.
                selectTv = 1;
                pickerViewHouse.show();

                break;
            //结束时间
            case R.id.tv_time2:
                selectTv = 2;
                pickerViewHouse.show();
                break;
            //重置
            case R.id.tv_replace:
                // Reset goes back to today and reloads; the texts in tvTime1 and tvTime2 and the
                // selected tab are left as they were.
                startTimeStr = timeUtils.getToDay();
                endTimeStr = timeUtils.getToDay();
                getMyData();
                llSelectTime.setVisibility(View.GONE);

                break;
            //确定
            case R.id.tv_conmfirm:
                // Confirm is refused while either field is empty or still shows its prompt text;
                // these prompt strings have to match what the fields show before a date is picked.
                if (tvTime1.getText().toString().equals("请选择开始时间") || TextUtils.isEmpty(tvTime1.getText().toString())
                        || tvTime2.getText().toString().equals("请选择结束时间") || TextUtils.isEmpty(tvTime2.getText().toString())) {
                    ToastUtils.show("请选择时间");
                } else {
                    // The field texts, trailing spaces included, become the range sent by
                    // getMyData.
                    startTimeStr = tvTime1.getText().toString();
                    endTimeStr = tvTime2.getText().toString();
                    getMyData();
                    llSelectTime.setVisibility(View.GONE);
                }

                break;
            case R.id.ll_start_sysj:
                // Forwards the same serial number and name; the type flag is not passed on.
                startActivity(new Intent(this, WechatDouyinKuaishouDataActivity.class)
                        .putExtra("personnel_serial_number",personnel_serial_number)
                        .putExtra("name",name)
                );
                break;
        }
    }
}
