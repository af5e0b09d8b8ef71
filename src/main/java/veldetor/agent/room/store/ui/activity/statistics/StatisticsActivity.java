/*
 * Shows a statistics screen whose list fragment reloads for a date range picked by tab, or by a
 * custom start and end chosen in a date picker panel. startTimeStr and endTimeStr hold the shared
 * range; each tab change, confirm or group/broker toggle writes or reads them and then asks
 * StatisticsListFragment to load. The loader is chosen the same way each time: a non-empty
 * "number" extra forces loadGroup with that number, otherwise the stored user's role picks load
 * (CHAOJI) or loadGroup with the store serial (DIANZHANG), and isCheck moves tab reloads to
 * loadPersonnel. onCreate binds views and reads the user before init finds the fragment and issues
 * the first load for today.
 */
package veldetor.agent.room.store.ui.activity.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.statistics.ui.StatisticsListFragment;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.TimeStatus;

import java.util.Calendar;

public class StatisticsActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.tv_conmfirm)
    TextView tvConmfirm;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.fenzu)
    TextView fenzu;
    @BindView(R.id.jingjiren)
    TextView jingjiren;

    /**
     * One date picker serves both custom-range fields; selectTv tells its callback which field to
     * fill.
     */
    private TimePickerView pickerViewHouse;
    /**
     * 1 sends the picked date to tvTime1 and 2 to tvTime2; while it is still 0 a pick fills
     * neither field.
     */
    private int selectTv = 0;
    private StatisticsListFragment statisticsListFragment;
    /**
     * Current query range passed to every fragment load; set to today in init, then rewritten by
     * tabs, reset and confirm.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";
    private TimeStatus timeUtils = new TimeStatus();

    private UserBean userBean;
    /**
     * Value of the "number" extra; when non-empty it takes precedence over the role, and every
     * group load uses it.
     */
    private String typeNumber;
    private String personnel_serial_number;
    /**
     * True after the broker label is tapped, false after the group label; only tab changes read
     * it, to choose loadPersonnel.
     */
    private boolean isCheck;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_statistics);
        //改变状态栏字体
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        ButterKnife.bind(this);

        // The user comes from JSON kept in SharedPreUtils, parsed with Gson; each role check below
        // reads this object.
        userBean = new Gson().fromJson(SharedPreUtils.getInstance(this).getUser(), UserBean.class);

        typeNumber = getIntent().getStringExtra("number");

        // A non-empty typeNumber always shows the group label, whatever the role. Roles other than
        // CHAOJI or DIANZHANG leave the label text unchanged.
        if (!StringUtil.isEmpty(typeNumber)){
           fenzu.setText("分组");
        }else {
            switch (userBean.getJuese()) {
                case UserBean.CHAOJI:
                    fenzu.setText("门店");
                    break;
                case UserBean.DIANZHANG:
                    fenzu.setText("分组");
                    break;
            }
        }


        initToolbar();
        initTabLayout();

        initPickerView();
        // init runs last because it looks up the fragment and starts the first load, and the tab
        // listener relies on the fragment field it sets.
        init();
    }

    private void init() {
        startTimeStr = timeUtils.getToDay();
        endTimeStr = timeUtils.getToDay();
        tvTime.setText(startTimeStr);
        // The fragment is fetched from the fragment manager by its id rather than created here.
        statisticsListFragment = (StatisticsListFragment) getSupportFragmentManager().findFragmentById(R.id.statistics_list_fragment);
        if (StringUtil.isEmpty(typeNumber)){
            statisticsListFragment.setClcik(true);
        }else {
            statisticsListFragment.setClcik(false);
        }
        if (statisticsListFragment != null) {
            // typeNumber takes precedence over the role. Roles other than CHAOJI or DIANZHANG issue no load.
            if (!StringUtil.isEmpty(typeNumber)){
                statisticsListFragment.loadGroup(startTimeStr, endTimeStr,typeNumber );
            }else {
                switch (userBean.getJuese()) {
                    case UserBean.CHAOJI:
                        statisticsListFragment.load(startTimeStr, endTimeStr, personnel_serial_number);
                        break;
                    case UserBean.DIANZHANG:
                        statisticsListFragment.loadGroup(startTimeStr, endTimeStr,userBean.getStore_serial_number() );
                        break;
                }
            }

        }
    }


    /**
     * Tapping the date row toggles the custom-range panel between shown and hidden.
     */
    @OnClick(R.id.ll_riqi)
    public void onViewClicked() {
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        } else {
            llSelectTime.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.tv_replace, R.id.tv_conmfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                // selectTv must be set before show, because the picker callback reads it to decide
                // which field gets the date.
                selectTv = 1;
                pickerViewHouse.show();
                break;
            case R.id.tv_time2:
                selectTv = 2;
                pickerViewHouse.show();
                break;
            case R.id.tv_replace:
                //重置
                startTimeStr = timeUtils.getToDay();
                endTimeStr = timeUtils.getToDay();
                llSelectTime.setVisibility(View.GONE);
                break;
            case R.id.tv_conmfirm:
                //确定
                if (tvTime1.getText().toString().equals("请选择开始时间") || TextUtils.isEmpty(tvTime1.getText().toString())) {
                    ToastUtils.show("请选择时间");
                } else if (tvTime2.getText().toString().equals("请选择结束时间") || TextUtils.isEmpty(tvTime2.getText().toString())) {
                    ToastUtils.show("请选择时间");
                } else {
                    startTimeStr = tvTime1.getText().toString();
                    endTimeStr = tvTime2.getText().toString();
                    llSelectTime.setVisibility(View.GONE);
                    // Same loader choice as init; isCheck is not read here, so confirm reloads the
                    // group or store view even after the broker label was chosen.
                    if (!StringUtil.isEmpty(typeNumber)){
                        statisticsListFragment.loadGroup(startTimeStr, endTimeStr, typeNumber);
                    }else {
                        switch (userBean.getJuese()) {
                            case UserBean.CHAOJI:
                                statisticsListFragment.load(startTimeStr, endTimeStr, personnel_serial_number);
                                break;
                            case UserBean.DIANZHANG:
                                statisticsListFragment.loadGroup(startTimeStr, endTimeStr ,userBean.getStore_serial_number());
                                break;
                        }
                    }
                }
                break;
        }

    }

    @OnClick({R.id.fenzu,R.id.jingjiren})
    public void click(View view) {
        switch (view.getId()){
            case R.id.jingjiren:
                //经纪人
                isCheck = true;
                // Highlight the tapped label and clear the other; the broker view then loads
                // personnel for the current range.
                checkSelect(jingjiren,fenzu);
                statisticsListFragment.loadPersonnel(startTimeStr, endTimeStr, personnel_serial_number);
                break;
            case R.id.fenzu:
                //分组
                checkSelect(fenzu , jingjiren);
                isCheck = false;
                if (!StringUtil.isEmpty(typeNumber)){
                    statisticsListFragment.loadGroup(startTimeStr, endTimeStr, typeNumber);
                }else {
                    switch (userBean.getJuese()) {
                        case UserBean.CHAOJI:
                            statisticsListFragment.load(startTimeStr, endTimeStr, personnel_serial_number);
                            break;
                        case UserBean.DIANZHANG:
                            statisticsListFragment.loadGroup(startTimeStr, endTimeStr ,userBean.getStore_serial_number());
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Marks textView as selected with the item_select_bg background and removes textView2's
     * background; both are given the same text colour.
     */
    private void checkSelect(TextView textView , TextView textView2){
        textView.setBackground(ContextCompat.getDrawable(this , R.drawable.item_select_bg));
        textView.setTextColor(ContextCompat.getColor(this , R.color.black_body));
        textView2.setBackground(null);
        textView2.setTextColor(ContextCompat.getColor(this , R.color.black_body));
    }

    /**
     * Adds five fixed ranges; the listener matches on tab text, so renaming a tab here means
     * renaming its case in the switch as well.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("今日"));
        tablayout.addTab(tablayout.newTab().setText("本周"));
        tablayout.addTab(tablayout.newTab().setText("本月"));
        tablayout.addTab(tablayout.newTab().setText("上周"));
        tablayout.addTab(tablayout.newTab().setText("上月"));
        // The listener is attached after the tabs are added, so any selection made while adding
        // them starts no load.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Choosing a tab drops any custom range in progress by hiding the panel.
                if (llSelectTime.getVisibility() == View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                switch (tab.getText().toString()) {
                    // Today gives a one-day range shown as one date; the rest show start至end, with
                    // current week and month ending today and last week and month ending on their
                    // last day.
                    case "今日":
                        startTimeStr = timeUtils.getToDay();
                        endTimeStr = timeUtils.getToDay();
                        tvTime.setText(startTimeStr);
                        break;
                    case "本周":
                        startTimeStr = timeUtils.getToWeekFirst();
                        endTimeStr = timeUtils.getToDay();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                    case "本月":
                        startTimeStr = timeUtils.getToMonthFirst();
                        endTimeStr = timeUtils.getToDay();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                    case "上周":
                        startTimeStr = timeUtils.getLastWekkFirst();
                        endTimeStr = timeUtils.getLastWekkLast();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                    case "上月":
                        startTimeStr = timeUtils.getLastMonthFirst();
                        endTimeStr = timeUtils.getLastMonthLast();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                }

                // A "number" extra always reloads that group and ignores isCheck; otherwise CHAOJI
                // and DIANZHANG follow isCheck between personnel and their own default loader, and
                // any other role loads nothing.
                if (!StringUtil.isEmpty(typeNumber)){
                    statisticsListFragment.loadGroup(startTimeStr, endTimeStr, typeNumber);
                }else {
                    if (userBean.getJuese() == UserBean.CHAOJI) {
                        if (isCheck){
                            statisticsListFragment.loadPersonnel(startTimeStr, endTimeStr, personnel_serial_number);
                        }else {
                            statisticsListFragment.load(startTimeStr, endTimeStr, personnel_serial_number);
                        }
                    } else if (userBean.getJuese() == UserBean.DIANZHANG) {
                        if (isCheck){
                            statisticsListFragment.loadPersonnel(startTimeStr, endTimeStr, personnel_serial_number);
                        }else {
                            statisticsListFragment.loadGroup(startTimeStr, endTimeStr, userBean.getStore_serial_number());
                        }
                    }
                }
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
     * The picker spans two years back to two years ahead: startDate's year is lowered by 2 first,
     * so endDate's year is that value plus 4, e.g. year Y gives Y-2 to Y+2.
     */
    private void initPickerView() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        final Calendar selectDate = Calendar.getInstance();
        StringBuilder builder = new StringBuilder();
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            // The builder is shared across picks, so it is emptied first; getYear counts from 1900
            // and getMonth from 0, and parts are not zero-padded, so month index 2, day 5 appends
            // year-3-5 followed by two spaces.
            builder.delete(0, builder.length());
            builder.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + date.getDate() + "  ");
            if (selectTv == 1) {
                tvTime1.setText(builder);
            }
            if (selectTv == 2) {
                tvTime2.setText(builder);
            }

        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectDate)
                .setRangDate(startDate, endDate).setCancelColor(getResources().getColor(R.color.gray)).setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false).build();//是否显示为对话框样式;
    }

    /**
     * The message argument is ignored; only the base progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String str) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String str) {
        closeProgressDialog();
        str.length();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText("数据统计");
    }
}
