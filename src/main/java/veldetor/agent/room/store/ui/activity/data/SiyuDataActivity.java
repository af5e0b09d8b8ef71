/*
 * Shows one staff member's WeChat visitor statistics for a date range, along with two rows of
 * visitor avatars. onCreate reads personnel_serial_number and name from the intent and builds the
 * toolbar, tabs, date picker and list. It sets the range to today and starts two requests:
 * getMyData for the range statistics and getFangkeFenxiData for the avatars. startTimeStr and
 * endTimeStr are shared state. A tab choice, the reset button and the confirm button of the
 * custom-range panel each rewrite them and call getMyData again. The single date picker writes
 * into tvTime1 or tvTime2 according to selectTv, which the tapped field sets just before the
 * picker opens.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.data.adapter.SiyuDataAdapter;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataBean;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataFenxiBean;
import veldetor.agent.room.store.ui.activity.wode.MyHuokeListActivity;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.TimeStatus;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SiyuDataActivity extends BaseActivity {

    /**
     * Tag for the range values logged on every tab selection.
     */
    private static final String TAG = "MyDataActivity";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.fl_heads1)
    FrameLayout flHeads1;
    @BindView(R.id.fl_heads2)
    FrameLayout flHeads2;
    @BindView(R.id.tv_fxzs)
    TextView tvFxzs;
    @BindView(R.id.tv_llcs)
    TextView tvLlcs;
    @BindView(R.id.tv_fkcs)
    TextView tvFkcs;
    @BindView(R.id.tv_zfcs)
    TextView tvZfcs;
    @BindView(R.id.tv_dhdjl)
    TextView tvDhdjl;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;

    /**
     * Supplies the start and end date strings for each preset tab and for the reset button.
     */
    TimeStatus timeUtils = new TimeStatus();
    /**
     * Start and end of the range sent to getWxFangke and shown in tvTime. Tabs, reset and confirm
     * overwrite both together.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";

    private SiyuDataAdapter adapter;
    private TimePickerView pickerViewHouse;
    /**
     * 1 means the picker fills tvTime1 and 2 means it fills tvTime2. While it is still 0, a picked
     * date is written nowhere.
     */
    private int selectTv = 0;
    /**
     * Sent with every statistics request in getMyData to choose whose data is returned.
     */
    private String personnel_serial_number;
    private String name;

    /**
     * After a successful load, the first entry is a header row made of column labels, followed by
     * the server rows.
     */
    List<SiyuDataBean.DataBean.TongjiListBean> siyuList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_siyu_data);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        unbinder = ButterKnife.bind(this);
        personnel_serial_number = getIntent().getStringExtra("personnel_serial_number");
        name = getIntent().getStringExtra("name");
        initToolbar();
        initTabLayout();
        initPickerView();
        initDataRecycle();

        // Start and end are both today, so the first load covers a single day.
        startTimeStr=timeUtils.getToDay();
        endTimeStr=timeUtils.getToDay();
        // The two requests are independent. Each shows the progress dialog on subscribe and closes
        // it on its own result.
        getMyData();
        getFangkeFenxiData();
    }

    private void getFangkeFenxiData() {
        // This request takes no date range, so the avatar rows are filled once from onCreate and
        // do not change with the tabs.
        Api.getInstance().getWxFangkeFenxi()
                .compose(RxScheduler.<SiyuDataFenxiBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("微信访客记录");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");

                    if (bean.getCode() == 0) {
                        List<MyHuokeListBean.DataBean.ListBean> zuiduo = bean.getData().getZuiduo();
                        List<MyHuokeListBean.DataBean.ListBean> zuijin = bean.getData().getZuijin();

                        // Adds at most 10 avatars to flHeads1: the break at i == 10 stops after
                        // indices 0 to 9.
                        for(int i=0;i<zuiduo.size();i++){
                            if(i==10)break;
                            // Each avatar is a dp_20 square whose left margin is i times dp_15.
                            // For example, the fourth avatar (i = 3) is shifted three dp_15 steps
                            // right, so each avatar is offset one step further than the one
                            // before.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20),(int) getResources().getDimension(R.dimen.dp_20));
                            params.setMargins((int) getResources().getDimension(R.dimen.dp_15)*i,0,0,0);
                            CircleImageView circleImageView=new CircleImageView(this);

                            circleImageView.setLayoutParams(params);
                            // Loads the visitor's head image URL and shows ico_head_portrait when
                            // loading fails.
                            Glide.with(this)
                                    .load(zuiduo.get(i).getHeadimgurl())
                                    .error(R.drawable.ico_head_portrait).into(circleImageView);
                            flHeads1.addView(circleImageView);
                        }

                        // Same as the loop above, capped at 10, but uses the zuijin list and fills
                        // flHeads2.
                        for(int i=0;i<zuijin.size();i++){
                            if(i==10)break;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20),(int) getResources().getDimension(R.dimen.dp_20));
                            params.setMargins((int) getResources().getDimension(R.dimen.dp_15)*i,0,0,0);
                            CircleImageView circleImageView=new CircleImageView(this);

                            circleImageView.setLayoutParams(params);
                            Glide.with(this)
                                    .load(zuijin.get(i).getHeadimgurl())
                                    .error(R.drawable.ico_head_portrait).into(circleImageView);
                            flHeads2.addView(circleImageView);
                        }




                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));

                });
    }

    private void initDataRecycle() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SiyuDataAdapter(R.layout.item_siyu_data, siyuList);
        rvData.setAdapter(adapter);
        rvData.setNestedScrollingEnabled(false);
    }


    private void getMyData() {
        // The range label is updated before the request, so it shows the new range even if the
        // request fails.
        tvTime.setText(startTimeStr + "至" + endTimeStr);
        Api.getInstance().getWxFangke(startTimeStr, endTimeStr, personnel_serial_number,"", 0)
                .compose(RxScheduler.<SiyuDataBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("微信访客记录");
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");

                    if (bean.getCode() == 0) {

                        // Only a non-null tongji_list replaces the rows and the top counts;
                        // otherwise the previous rows and counts stay on screen.
                        if (bean.getData().getTongji_list() != null) {
                            // Clearing before adding the header keeps repeated loads, such as tab
                            // switches, from piling rows up.
                            siyuList.clear();
                            // Header row built from the column labels, in the constructor's
                            // argument order.
                            siyuList.add(new SiyuDataBean.DataBean.TongjiListBean("访客量", "分享量", "浏览量", "名称", "转发量"));

                            siyuList.addAll(bean.getData().getTongji_list());
                            adapter.setNewData(siyuList);

                            // The five top counts from tongji_top are set directly as the text of
                            // their views.
                            tvFxzs.setText(bean.getData().getTongji_top().getFenxiang_num());
                            tvLlcs.setText(bean.getData().getTongji_top().getLiulan_num());
                            tvFkcs.setText(bean.getData().getTongji_top().getFangke_num());
                            tvZfcs.setText(bean.getData().getTongji_top().getZhuanfa_num());
                            tvDhdjl.setText(bean.getData().getTongji_top().getDianhua_num());

                        }


                    } else {
                        StateUtils.codeAnalysis(this, bean.getCode(), bean.getMsg());
                    }
                }, e -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(e));

                });
    }

    /**
     * Builds one picker for both custom-range fields; the year bounds are explained below.
     */
    private void initPickerView() {
        //时间选择器

        Calendar startDate = Calendar.getInstance();
        // startDate is today's month and day, two years back.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));

        Calendar endDate = Calendar.getInstance();
        // Adding 4 to startDate's year gives two years ahead. In year Y the picker therefore spans Y-2 to
        // Y+2, each bound on today's month and day.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));

        Calendar selected = Calendar.getInstance();

        // Reused for every pick and emptied first, so each field receives only the latest date.
        StringBuilder sb = new StringBuilder();
        pickerViewHouse = new TimePickerBuilder(this, (date, v) -> {
            sb.delete(0, sb.length());
            // Date.getYear counts from 1900 and getMonth starts at 0, hence the +1900 and +1.
            // Month and day are not zero-padded, and two trailing spaces follow the day; confirm
            // later sends this text as the range unchanged.
            sb.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + (date.getDate()) + "  ");
            if (selectTv == 1) tvTime1.setText(sb);
            if (selectTv == 2) tvTime2.setText(sb);


        })
                .setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(true)
                .setDate(selected)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    private void initToolbar() {
        initToolbarNav(toolbar);
        toolbarTitle.setText(name + "私域的数据");
    }


    /**
     * The listener switches on the tab text, so each case label must match the text given to
     * addTab exactly.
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
                // Any tab choice hides the custom-range panel.
                if (llSelectTime.getVisibility() == View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                // A text that matches no case leaves the range as it was, and the data is still
                // reloaded below.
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
                // Reloads the statistics for the new range. The avatar rows are not requested
                // again.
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

    @Override
    public void showLoadingDialog(String msg) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        // A failure toast appears only for a non-empty message; success calls pass "".
        if (msg.length() > 0) {
            Toast.makeText(this, "请求失败" + msg, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Tapping the range label shows the custom-range panel when it is hidden and hides it
     * otherwise.
     */
    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        } else {
            llSelectTime.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the four entry rows that open other screens, the two date fields, confirm and reset.
     */
    @OnClick({R.id.ll_zuiduo, R.id.ll_zuiduo_laifang, R.id.ll_zuijin, R.id.ll_zuijin_laifang,
            R.id.tv_time1, R.id.tv_time2, R.id.tv_conmfirm,R.id.tv_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zuiduo:

                // The two house rows open MySIyuHouse and the two visitor rows open
                // MyHuokeListActivity, each with its own title extra.
                startActivity(new Intent(this, MySIyuHouse.class).putExtra("title", "转发最多的房源"));
                break;
            case R.id.ll_zuiduo_laifang:

                startActivity(new Intent(this, MyHuokeListActivity.class).putExtra("title", "浏览最多的访客"));
                break;
            case R.id.ll_zuijin:

                startActivity(new Intent(this, MySIyuHouse.class).putExtra("title", "访问最多的房源"));
                break;
            case R.id.ll_zuijin_laifang:

                startActivity(new Intent(this, MyHuokeListActivity.class).putExtra("title", "最近来访记录"));
                break;
            case R.id.tv_time1:
                // selectTv is set before the picker opens so the picker's callback writes into the
                // tapped field.
                selectTv = 1;
                pickerViewHouse.show();

                break;
            case R.id.tv_time2:

                selectTv = 2;
                pickerViewHouse.show();
                break;
            case R.id.tv_replace:
                // Reset returns the range to today, reloads and hides the panel. The text already
                // in tvTime1 and tvTime2 stays.
                startTimeStr=timeUtils.getToDay();
                endTimeStr=timeUtils.getToDay();
                getMyData();
                llSelectTime.setVisibility(View.GONE);

                break;
            case R.id.tv_conmfirm:

                // Confirm needs both fields to be non-empty and to differ from their prompt text.
                // Otherwise it shows a toast and returns, and the panel stays open.
                if (tvTime1.getText().toString().equals("请选择开始时间") || TextUtils.isEmpty(tvTime1.getText().toString()) || tvTime2.getText().toString().equals("请选择结束时间") || TextUtils.isEmpty(tvTime2.getText().toString())
                ) {
                    ToastUtils.show("请选择时间");
                    return;
                }
                // The range is taken verbatim from the two fields, in the format the picker wrote.
                startTimeStr = tvTime1.getText().toString();
                endTimeStr = tvTime2.getText().toString();
                getMyData();
                llSelectTime.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }
}
