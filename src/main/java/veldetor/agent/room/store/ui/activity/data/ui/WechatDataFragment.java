/*
 * Shows WeChat visitor statistics for one staff member over a date range, plus two rows of visitor
 * avatars. The range lives in startTimeStr and endTimeStr. The tabs, the custom-range panel with
 * its date picker, and the reset button each rewrite it and then call getMyData, which also sends
 * store_serial_number. That serial arrives as a String over EventBus and triggers both requests
 * again, while getFangkeFenxiData fills the avatar rows regardless of range. Every request is held
 * in one CompositeDisposable and keeps the progress dialog up until its result or error arrives;
 * onDestroy clears it and unregisters.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.annotation.SuppressLint;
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
import veldetor.agent.room.store.ui.activity.data.adapter.SiyuDataAdapter;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataBean;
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

public class WechatDataFragment extends BaseFragment {

    private static final String TAG = "MyDataActivity";
    @BindView(R.id.tv_fxzs)
    TextView tvFxzs;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_llcs)
    TextView tvLlcs;
    @BindView(R.id.tv_fkcs)
    TextView tvFkcs;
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
    @BindView(R.id.tv_zfcs)
    TextView tvZfcs;
    @BindView(R.id.tv_dhdjl)
    TextView tvDhdjl;
    @BindView(R.id.fl_heads1)
    FrameLayout flHeads1;
    @BindView(R.id.fl_heads2)
    FrameLayout flHeads2;
    /**
     * Source of every preset date string; the tabs, the initial range and the reset button all
     * read from it, so every range the server sees shares its format.
     */
    TimeStatus timeUtils = new TimeStatus();
    private String name;
    /**
     * Staff identifier taken from the arguments and sent with every getMyData call.
     */
    private String personnel_serial_number;
    private SiyuDataAdapter adapter;
    /**
     * Built once in initPickerView and shared by both custom-range fields; selectTv decides which
     * field a pick is written to.
     */
    private TimePickerView pickerViewHouse;

    /**
     * onViewCreated reads getArguments() directly, so creating the fragment through this factory
     * is a precondition for it to start.
     */
    public static WechatDataFragment newInstance(String name, String personnel_serial_number) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("personnel_serial_number", personnel_serial_number);
        WechatDataFragment fragment = new WechatDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Current query range, set to today in onViewCreated and rewritten by the tabs, the custom
     * panel and reset; getMyData reads both values at the moment it is called.
     */
    private String startTimeStr = "";
    private String endTimeStr = "";
    /**
     * Which field the shared picker writes to: 1 for tvTime1, 2 for tvTime2, and 0 before either
     * has been tapped, when a pick writes nowhere.
     */
    private int selectTv = 0;
    /**
     * Stays empty until an EventBus String arrives, so the first getMyData sends an empty store
     * serial.
     */
    private String store_serial_number = "";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wechat_data, container, false);
        // Binding must happen before onViewCreated, because every @BindView field stays null until
        // this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroy. Registration must happen before a store event can
        // be delivered. A recreated view finds it done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        personnel_serial_number = getArguments().getString("personnel_serial_number");
        name = getArguments().getString("name");
        // The init calls run before the first requests so the adapter already exists when
        // getMyData's result calls setNewData.
        initTabLayout();
        initPickerView();
        initDataRecycle();
        // The first load covers a single day, today to today, matching the text shown in tvTime.
        startTimeStr = timeUtils.getToDay();
        endTimeStr = timeUtils.getToDay();
        tvTime.setText(startTimeStr);
        getMyData();
        getFangkeFenxiData();

    }

    /**
     * Any String posted to the default EventBus reaches this method, because it subscribes by
     * parameter type, and it is taken as the store serial. It runs on the main thread, so the
     * requests it starts can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message) {
        Log.i(TAG, "WX store_serial_number = "+ message);
        store_serial_number = message;
        getMyData();
        getFangkeFenxiData();
    }

    /*微信访客分析*/
    @SuppressLint("CheckResult")
    public void getFangkeFenxiData() {
        // Takes no range or store arguments, so tab and panel changes never reload it; only
        // onViewCreated and store events do.
        disposables.add(Api.getInstance().getWxFangkeFenxi()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("微信访客记录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Closed on both the success and the error path, so a failed request does not
                    // leave the dialog up.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<MyHuokeListBean.DataBean.ListBean> zuiduo = bean.getData().getZuiduo();
                        List<MyHuokeListBean.DataBean.ListBean> zuijin = bean.getData().getZuijin();
                        // Clearing first keeps repeated calls from stacking new avatars on top of
                        // the old ones.
                        flHeads1.removeAllViews();
                        flHeads2.removeAllViews();
                        //布局参数
                        for (int i = 0; i < zuijin.size() && i != 10; i++) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
                            params.setMargins((int) getResources().getDimension(R.dimen.dp_15) * i, 0, 0, 0);
                            CircleImageView imageView = new CircleImageView(getActivity());
                            imageView.setLayoutParams(params);
                            // Glide.with(this) ties the load to the fragment's lifecycle, and a
                            // failed load shows ico_head_portrait instead.
                            Glide.with(this).load(zuijin.get(i).getHeadimgurl()).error(R.drawable.ico_head_portrait).into(imageView);
                            flHeads1.addView(imageView);
                        }
                        // Same layout for the zuiduo list, drawn into the second row.
                        for (int i = 0; i < zuiduo.size() && i != 10; i++) {
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
                            params.setMargins((int) getResources().getDimension(R.dimen.dp_15) * i, 0, 0, 0);
                            CircleImageView imageView = new CircleImageView(getActivity());
                            imageView.setLayoutParams(params);
                            Glide.with(this).load(zuiduo.get(i).getHeadimgurl()).error(R.drawable.ico_head_portrait).into(imageView);
                            flHeads2.addView(imageView);
                        }
                    } else
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                }, throwable -> dismissLoadingDialog(ExceptionHelper.handleException(throwable))));
    }

    /**
     * Nested scrolling is off, so the RecyclerView does not take part in a scrolling parent's
     * nested scroll.
     */
    private void initDataRecycle() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SiyuDataAdapter(R.layout.item_siyu_data, siyuList);
        rvData.setAdapter(adapter);
        rvData.setNestedScrollingEnabled(false);
    }

    /**
     * The adapter holds this same list; index 0 is always the header row once data has loaded.
     */
    List<SiyuDataBean.DataBean.TongjiListBean> siyuList = new ArrayList<>();
    /**
     * Every request of this fragment is added here so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 获取司域的数据
     */
    @SuppressLint("CheckResult")
    public void getMyData() {
        // Sends the current range, the staff and store serials, and a fixed 0 as the last
        // argument.
        disposables.add(Api.getInstance().getWxFangke(startTimeStr, endTimeStr, personnel_serial_number, store_serial_number, 0)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("微信访客记录");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        // A null tongji_list leaves both the table and the five totals as the
                        // previous response left them.
                        if (bean.getData().getTongji_list() != null) {
                            siyuList.clear();
                            // Row 0 is a bean filled with column titles, so the header is drawn by
                            // the same item layout as the data; server rows follow from index 1.
                            siyuList.add(new SiyuDataBean.DataBean.TongjiListBean("访客量", "分享量", "浏览量", "名称", "转发量"));
                            siyuList.addAll(bean.getData().getTongji_list());
                            // The list passed here is the one the adapter was built with, so it is
                            // refilled in place rather than replaced.
                            adapter.setNewData(siyuList);

                            tvFxzs.setText(bean.getData().getTongji_top().getFenxiang_num());
                            tvLlcs.setText(bean.getData().getTongji_top().getLiulan_num());
                            tvFkcs.setText(bean.getData().getTongji_top().getFangke_num());
                            tvZfcs.setText(bean.getData().getTongji_top().getZhuanfa_num());
                            tvDhdjl.setText(bean.getData().getTongji_top().getDianhua_num());
                        }
                    } else
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                }));
    }


    /**
     * 选择看房时间
     */
    private void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        // Picker range example: with today in year Y, the start is the same month and day in Y−2.
        startDate.set(startDate.get(Calendar.YEAR) - 2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The year is taken from startDate, which is already Y−2, so adding 4 gives Y+2 and a
        // range two years either side of today.
        endDate.set(startDate.get(Calendar.YEAR) + 4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectDate = Calendar.getInstance();
        final StringBuilder builder = new StringBuilder();
        //时间选择器
        pickerViewHouse = new TimePickerBuilder(getActivity(), (date, v) -> {
            // One builder is reused across picks, so it is emptied before each new date is
            // written.
            builder.delete(0, builder.length());
            // Date's year counts from 1900 and its month from 0, hence the +1900 and +1. No zero
            // padding: 2 March in year Y gives "Y-3-2" plus two spaces, and those spaces become
            // part of the range on confirm.
            builder.append(date.getYear() + 1900).append("-").append(date.getMonth() + 1).append("-").append(date.getDate()).append("  ");
            if (selectTv == 1) tvTime1.setText(builder);
            if (selectTv == 2) tvTime2.setText(builder);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.gray))
                .setSubmitColor(getResources().getColor(R.color.origin))
                .isDialog(false)
                .build();
    }

    private void initTabLayout() {
        tablayout.addTab(tablayout.newTab().setText("今日"));
        tablayout.addTab(tablayout.newTab().setText("本周"));
        tablayout.addTab(tablayout.newTab().setText("本月"));
        tablayout.addTab(tablayout.newTab().setText("上周"));
        tablayout.addTab(tablayout.newTab().setText("上月"));
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Any tab switch closes the custom-range panel, since the tab's preset replaces
                // the custom range.
                if (llSelectTime.getVisibility() == View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                // Ranges are chosen by label text, so each case must match a tab's text exactly.
                // An unmatched label keeps the previous range but still reloads.
                String strTabName = tab.getText().toString();
                switch (strTabName) {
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

                // Only the range-based statistics reload; the avatar rows do not depend on the
                // range.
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
        // msg must be non-null because length() is called on it; the success paths pass an empty
        // string.
        closeProgressDialog();
        if (msg.length() > 0) {
        }
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        if (llSelectTime.getVisibility() == View.GONE)
            llSelectTime.setVisibility(View.VISIBLE);
        else llSelectTime.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_zuiduo
            , R.id.ll_zuiduo_laifang
            , R.id.tv_conmfirm
            , R.id.tv_replace
            , R.id.tv_time1
            , R.id.tv_time2
            , R.id.ll_zuijin
            , R.id.ll_zuijin_laifang})
    public void onViewClicked(View view) {
        // Each entry row opens its list screen, passing only a title extra.
        switch (view.getId()) {
            case R.id.ll_zuijin:
                startActivity(new Intent(getActivity(), MySIyuHouse.class).putExtra("title", "访问最多的房源"));
                break;
            case R.id.ll_zuiduo:
                startActivity(new Intent(getActivity(), MySIyuHouse.class).putExtra("title", "转发最多的房源"));
                break;
            case R.id.ll_zuijin_laifang:
                startActivity(new Intent(getActivity(), MeCustomersActivity.class).putExtra("title", "最近来访记录"));
                break;
            case R.id.ll_zuiduo_laifang:
                startActivity(new Intent(getActivity(), MeCustomersActivity.class).putExtra("title", "浏览最多的访客"));
                break;

            case R.id.tv_time1:
                // selectTv is set before show() so the picker's callback writes into the field
                // that was tapped.
                selectTv = 1;
                pickerViewHouse.show();
                break;
            case R.id.tv_time2:
                selectTv = 2;
                pickerViewHouse.show();
                break;
            case R.id.tv_conmfirm:
                // Both fields must be non-empty and differ from the prompt texts. Those prompts
                // must match the fields' initial text for an unpicked field to be caught.
                if (!tvTime1.getText().toString().equals("请选择开始时间") && !TextUtils.isEmpty(tvTime1.getText().toString()) &&
                        !tvTime2.getText().toString().equals("请选择结束时间") && !TextUtils.isEmpty(tvTime2.getText().toString())) {
                    startTimeStr = tvTime1.getText().toString();
                    endTimeStr = tvTime2.getText().toString();
                    tvTime.setText(startTimeStr + "至" + endTimeStr);
                    getMyData();
                    llSelectTime.setVisibility(View.GONE);
                } else {
                    ToastUtils.show("请选择时间");
                }

                break;
            case R.id.tv_replace:
                // Resets the range to today and reloads without needing picked dates, then closes
                // the panel.
                startTimeStr = timeUtils.getToDay();
                endTimeStr = timeUtils.getToDay();
                getMyData();
                llSelectTime.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated. Clearing the disposables then cancels
        // every pending request, so no result callback runs after this point.
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }
}
