/*
 * Shows visit statistics for one staff member: four counters for a chosen date range and two rows
 * of visitor avatars. onViewCreated reads the arguments set by newInstance, builds the tabs, date
 * picker and list, sets the range to today and starts both requests. After that, tab switches, the
 * custom-range panel and String events from EventBus run the requests again. startTimeStr,
 * endTimeStr, personnel_serial_number and store_serial_number are shared state that getMyData
 * reads each time it is called, so they must be set before the call. Every request goes into
 * disposables, which onDestroy clears along with the EventBus registration.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.data.MySIyuHouse;
import veldetor.agent.room.store.ui.activity.data.adapter.DouyinkuaishouDataAdapter;
import veldetor.agent.room.store.ui.activity.data.model.DouyinKuaishouResponse;
import veldetor.agent.room.store.ui.activity.wode.MeCustomersActivity;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.TimeStatus;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends BaseFragment, whose showProgressDialog and closeProgressDialog back the two loading
 * overrides below.
 */
public class KuaishouDataFragment extends BaseFragment {

    /**
     * Log tag for the onEvent message; its text is not the class name, so filter logcat by this
     * exact string.
     */
    private static final String TAG = "MyDataActivity";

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
    @BindView(R.id.tv_llcs)
    TextView tvLlcs;
    @BindView(R.id.tv_fkcs)
    TextView tvFkcs;
    @BindView(R.id.tv_dhcs)
    TextView tvDhcs;
    @BindView(R.id.tv_ykcs)
    TextView tvYkcs;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.fl_heads1)
    FrameLayout flHeads1;
    @BindView(R.id.fl_heads2)
    FrameLayout flHeads2;

    /**
     * Supplies the date strings for each preset range; the same strings are shown in tvTime and
     * sent in the counter request.
     */
    TimeStatus timeUtils = new TimeStatus();
    private DouyinkuaishouDataAdapter adapter;
    private String name;
    private String personnel_serial_number;
    /**
     * Start and end of the range sent by getMyData; empty until onViewCreated sets both to today.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";
    private TimePickerView pickerViewHouse;
    /**
     * Tells the picker callback which field to fill: 1 for tvTime1, 2 for tvTime2; while it is
     * still 0 a picked date is written nowhere.
     */
    private int selectTv = 0;
    /**
     * Replaced by each String event; getMyData passes the current value with every counter
     * request.
     */
    private String store_serial_number = "";
    /**
     * Holds every request subscription so onDestroy can cancel those still running; clear disposes
     * them but leaves the container usable.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Stores both values under the keys onViewCreated reads back; the fragment must be created
     * here, since onViewCreated calls getArguments without a null check.
     */
    public static KuaishouDataFragment newInstance(String name, String personnel_serial_number) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("personnel_serial_number", personnel_serial_number);
        KuaishouDataFragment fragment = new KuaishouDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflates without attaching, because the fragment manager adds the view itself; bind
        // fills every @BindView field and click handler through KuaishouDataFragment_ViewBinding.
        View view = inflater.inflate(R.layout.fragment_data_siyu_data, container, false);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here is paired with the unregister in onDestroy; a recreated view finds it done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // personnel_serial_number must be set before getMyData runs, because the request includes
        // it.
        personnel_serial_number = getArguments().getString("personnel_serial_number");
        name = getArguments().getString("name");
        initTabLayout();
        initPickerView();
        initDataRecycle();
        // Today for both ends matches the first tab, so the first load agrees with the selected
        // preset.
        startTimeStr = timeUtils.getToDay();
        endTimeStr = timeUtils.getToDay();
        tvTime.setText(startTimeStr);
        // The two requests start together; each shows the progress dialog when it subscribes and
        // closes it when it finishes or fails.
        getMyData();
        getFangkeFenxiData();
    }

    /**
     * EventBus delivers every String posted to the default bus here on the main thread, so any
     * String event is taken as a store serial number. Both requests run again; the date range
     * stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String store_serial_number) {
        Log.i(TAG, "kuaishou store_serial_number = " + store_serial_number);
        this.store_serial_number = store_serial_number;
        getMyData();
        getFangkeFenxiData();
    }

    /**
     * Loads two visitor lists and draws up to ten avatars from zuijin into flHeads1 and from
     * zuiduo into flHeads2. It takes no dates or serial numbers, so only onViewCreated and onEvent
     * run it, not tab changes.
     */
    private void getFangkeFenxiData() {
        disposables.add(Api.getInstance().kuaishoufenxi().compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs when the subscription starts, so the dialog is up
                        // before the network call.
                        showLoadingDialog("快手访客记录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {

                        // Both lists are read without null checks, so a code of 0 is expected to
                        // come with both lists present.
                        List<MyHuokeListBean.DataBean.ListBean> zuiduo = bean.getData().getZuiduo();
                        List<MyHuokeListBean.DataBean.ListBean> zuijin = bean.getData().getZuijin();
                        // Clearing both rows first keeps avatars from piling up when onEvent
                        // reloads.
                        flHeads1.removeAllViews();
                        flHeads2.removeAllViews();
                        // at most 10 avatars per row
                        for (int i = 0; i < zuijin.size(); i++) {
                            if (i == 10) {
                                break;
                            }
                            // Each avatar is a dp_20 square, and its left margin is dp_15 times
                            // its index. Index 0 sits at the left edge and index 3 sits three
                            // dp_15 steps to the right; where dp_15 is smaller than dp_20, the
                            // circles overlap like a stack.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
                            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15) * i, 0, 0, 0);
                            CircleImageView imageView = new CircleImageView(getActivity());
                            imageView.setLayoutParams(layoutParams);

                            // Glide.with(this) ties the load to the fragment's lifecycle; a failed
                            // load shows ico_head_portrait instead.
                            Glide.with(this)
                                    .load(zuijin.get(i).getHeadimgurl())
                                    .error(R.drawable.ico_head_portrait)
                                    .into(imageView);
                            flHeads1.addView(imageView);
                        }
                        for (int i = 0; i < zuiduo.size(); i++) {
                            if (i == 10) {
                                break;
                            }
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
                            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15) * i, 0, 0, 0);
                            CircleImageView imageView = new CircleImageView(getActivity());
                            imageView.setLayoutParams(layoutParams);

                            Glide.with(this)
                                    .load(zuiduo.get(i).getHeadimgurl())
                                    .error(R.drawable.ico_head_portrait)
                                    .into(imageView);
                            flHeads2.addView(imageView);
                        }
                    } else {
                        // Non-zero codes go to StateUtils.codeAnalysis with the server message,
                        // and both rows keep their previous avatars.
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // On error the dialog closes and every view keeps its last content.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * With nested scrolling off, the list scrolls with its parent rather than on its own; the
     * adapter reads siyuList directly.
     */
    private void initDataRecycle() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DouyinkuaishouDataAdapter(R.layout.douyin_kuaishou_data_item, siyuList);
        rvData.setAdapter(adapter);
        rvData.setNestedScrollingEnabled(false);
    }

    /**
     * Field initializers run before onViewCreated, so this list already exists when
     * initDataRecycle hands it to the adapter.
     */
    List<DouyinKuaishouResponse.DataBean.ListBean> siyuList = new ArrayList<>();

    /**
     * Fetches the four counters for startTimeStr to endTimeStr, filtered by both serial numbers.
     * All four are read at call time, so changing any of them needs another call.
     */
    private void getMyData() {
        disposables.add(Api.getInstance().kuaishouData(startTimeStr, endTimeStr, personnel_serial_number, store_serial_number)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("快手访客记录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(kuaishouResponse -> {
                    dismissLoadingDialog("");
                    if (kuaishouResponse.getCode() == 0) {
                        // A null list leaves the counters unchanged. Appending an empty string
                        // turns each value into a String, so setText treats it as text; an int
                        // passed directly would be read as a string resource id.
                        if (kuaishouResponse.getData().getList() != null) {
                            tvLlcs.setText(kuaishouResponse.getData().getList().getLiulan_num() + "");
                            tvFkcs.setText(kuaishouResponse.getData().getList().getFangke_num() + "");
                            tvDhcs.setText(kuaishouResponse.getData().getList().getDianhua_num() + "");
                            tvYkcs.setText(kuaishouResponse.getData().getList().getYuekan_num() + "");
                        }
                    } else {
                        // As in the avatar request, a non-zero code goes to StateUtils and the
                        // counters keep their old text.
                        StateUtils.codeAnalysis(getActivity(), kuaishouResponse.getCode(), kuaishouResponse.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * The picker allows dates from two years before today to two years after. startDate moves back
     * two years, and endDate takes startDate's year plus four, so a current year Y gives Y-2 to
     * Y+2 on the same month and day.
     */
    private void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();
        // 时间选择器
        StringBuilder dateBuilder = new StringBuilder();

        // The StringBuilder is shared across picks and emptied each time. Adding 1900 to getYear
        // and 1 to getMonth undoes Date's offsets; month and day are not zero-padded, and two
        // spaces follow the day.
        pickerViewHouse = new TimePickerBuilder(getActivity(), (date, v) -> {
            dateBuilder.delete(0, dateBuilder.length());
            dateBuilder.append(date.getYear() + 1900).append("-").append(date.getMonth() + 1)
                    .append("-").append(date.getDate()).append("  ");
            // Only the field chosen by selectTv changes; the text becomes the range only when
            // confirm is pressed.
            if (selectTv == 1) {
                tvTime1.setText(dateBuilder);
            }
            if (selectTv == 2) {
                tvTime2.setText(dateBuilder);
            }

        }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    /**
     * Five preset ranges. The listener matches on each tab's text, so a renamed label needs its
     * case renamed too; otherwise that tab refetches with the old range.
     */
    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("今日"));
        tablayout.addTab(tablayout.newTab().setText("本周"));
        tablayout.addTab(tablayout.newTab().setText("本月"));
        tablayout.addTab(tablayout.newTab().setText("上周"));
        tablayout.addTab(tablayout.newTab().setText("上月"));
        // The listener is set after all tabs are added, so adding them does not trigger a fetch.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Picking a preset also closes the custom-range panel.
                if (llSelectTime.getVisibility() == View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                switch (tab.getText().toString()) {
                    case "今日":
                        //今日
                        startTimeStr = timeUtils.getToDay();

                        endTimeStr = timeUtils.getToDay();
                        tvTime.setText(startTimeStr);
                        break;
                    case "本周":
                        //本周
                        startTimeStr = timeUtils.getToWeekFirst();
                        // Ranges that run up to today end with getToDay; tvTime joins both ends
                        // with 至, while the single-day case shows one date.
                        endTimeStr = timeUtils.getToDay();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                    case "本月":
                        //本月
                        startTimeStr = timeUtils.getToMonthFirst();
                        endTimeStr = timeUtils.getToDay();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                    case "上周":
                        //上周
                        startTimeStr = timeUtils.getLastWekkFirst();
                        // Past ranges take both ends from timeUtils rather than ending today.
                        endTimeStr = timeUtils.getLastWekkLast();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                    case "上月":
                        //上月
                        startTimeStr = timeUtils.getLastMonthFirst();
                        endTimeStr = timeUtils.getLastMonthLast();
                        tvTime.setText(startTimeStr + "至" + endTimeStr);
                        break;
                }
                // A tab change reloads only the counters; the avatar rows keep their data, since
                // getFangkeFenxiData takes no dates.
                getMyData();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not refresh.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Shows BaseFragment's progress dialog whatever the text.
     */
    @Override
    public void showLoadingDialog(String text) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String msg) {
        closeProgressDialog();
        msg.length();
    }

    /**
     * Toggles the custom-range panel; only ll_riqi is bound to this no-argument overload.
     */
    @OnClick(R.id.ll_riqi)
    public void onViewClicked() {
        if (llSelectTime.getVisibility() == View.GONE) {
            llSelectTime.setVisibility(View.VISIBLE);
        } else {
            llSelectTime.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the two picker fields, the four detail rows and the panel's two buttons, switching
     * on the clicked view's id.
     */
    @OnClick({R.id.tv_time1, R.id.tv_time2, R.id.ll_zuijin, R.id.ll_zuiduo, R.id.ll_zuijin_laifang, R.id.ll_zuiduo_laifang, R.id.tv_replace, R.id.tv_conmfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time1:
                // selectTv must be set before show, so the picker callback knows which field to
                // fill.
                selectTv = 1;
                pickerViewHouse.show();
                break;
            case R.id.tv_time2:
                selectTv = 2;
                pickerViewHouse.show();
                break;
            case R.id.ll_zuijin:
                // Both detail screens get only a title extra; ll_zuijin and ll_zuiduo open
                // MySIyuHouse, and the two laifang rows open MeCustomersActivity.
                startActivity(new Intent(getActivity(), MySIyuHouse.class).putExtra("title", "访问最多的房源"));
                break;
            case R.id.ll_zuijin_laifang:
                startActivity(new Intent(getActivity(), MeCustomersActivity.class).putExtra("title", "最近来访记录"));
                break;
            case R.id.ll_zuiduo:
                startActivity(new Intent(getActivity(), MySIyuHouse.class).putExtra("title", "转发最多的房源"));
                break;
            case R.id.ll_zuiduo_laifang:
                startActivity(new Intent(getActivity(), MeCustomersActivity.class).putExtra("title", "浏览最多的访客"));
                break;

            case R.id.tv_replace:
                // Resets the range to today, reloads the counters and closes the panel.
                startTimeStr = timeUtils.getToDay();
                endTimeStr = timeUtils.getToDay();
                getMyData();
                llSelectTime.setVisibility(View.GONE);
                break;
            case R.id.tv_conmfirm:
                // Both fields must be non-empty and differ from their prompt text. The picked
                // text, as the picker wrote it, then becomes startTimeStr and endTimeStr.
                if (tvTime1.getText().toString().equals("请选择开始时间") || TextUtils.isEmpty(tvTime1.getText().toString()) || tvTime2.getText().toString().equals("请选择结束时间") || TextUtils.isEmpty(tvTime2.getText().toString())) {
                    ToastUtils.show("请选择时间");
                } else {
                    startTimeStr = tvTime1.getText().toString();
                    endTimeStr = tvTime2.getText().toString();
                    tvTime.setText(startTimeStr + "至" + endTimeStr);
                    getMyData();
                    llSelectTime.setVisibility(View.GONE);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus and disposes running requests, so neither events nor responses
        // reach this fragment after onDestroy.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }
}
