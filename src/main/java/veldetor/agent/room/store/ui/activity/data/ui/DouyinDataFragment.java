/*
 * Shows per-person statistics for a chosen date range: four counters taken from one request, and
 * two rows of up to ten overlapping visitor avatars taken from another. The range lives in
 * startTimeStr and endTimeStr. It is changed by the tab strip, by the custom start/end panel, or
 * by a reset to today, and each change calls getMyData, which sends the range with the personnel
 * and store serial numbers. A String posted on the default EventBus replaces store_serial_number
 * and reloads both requests. All requests go into one CompositeDisposable, which onDestroy clears
 * when it also unregisters from EventBus.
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
import android.widget.Toast;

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
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataFenxiBean;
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

public class DouyinDataFragment extends BaseFragment {
    /**
     * Used only as the log tag for incoming store events.
     */
    private static final String TAG="MyDataActivity";
    private DouyinkuaishouDataAdapter adapter;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.fl_heads1)
    FrameLayout flHeads1;
    @BindView(R.id.fl_heads2)
    FrameLayout flHeads2;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    /**
     * Read from the arguments but not otherwise used by the code shown here.
     */
    private String name;
    private String personnel_serial_number;
    @BindView(R.id.tv_llcs)
    TextView tvLlcs;
    @BindView(R.id.tv_fkcs)
    TextView tvFkcs;
    @BindView(R.id.tv_dhcs)
    TextView tvDhcs;
    @BindView(R.id.tv_ykcs)
    TextView tvYkcs;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Supplies the date strings for today and for the first and last days of the week and month
     * presets.
     */
    TimeStatus timeUtils=new TimeStatus();
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    private TimePickerView pickerViewHouse;
    /**
     * Empty until onViewCreated sets it to today. After that it holds either a TimeStatus string
     * or the raw text of the start picker field.
     */
    private String startTimeStr="";
    private String endTimeStr="";
    /**
     * Which picker field the shared time picker writes into: 1 for the start field, 2 for the end
     * field, 0 before either has been tapped.
     */
    private int selectTv=0;
    /**
     * Stays empty, and is sent as an empty string, until the first String event arrives through
     * onEvent.
     */
    private String store_serial_number="";
    /**
     * Backing list handed to the adapter in initDataRecycle; this class never adds items to it.
     */
    List<DouyinKuaishouResponse.DataBean.ListBean> siyuList=new ArrayList<>();
    /**
     * Collects every request subscription so that onDestroy can dispose any that are still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * onViewCreated reads both values back through getArguments() without a null check, so the
     * fragment has to be created through this factory.
     */
    public static DouyinDataFragment newInstance(String name, String personnel_serial_number) {
        Bundle bundle = new Bundle();
        bundle.putString("name",name);
        bundle.putString("personnel_serial_number",personnel_serial_number);
        DouyinDataFragment fragment = new DouyinDataFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_data_siyu_data, container, false);
        // Fills all @BindView fields and click handlers from the inflated view; every later method
        // relies on those fields being set.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lasts until onDestroy, but onViewCreated can run again when the view is
        // recreated for the same instance, so it only registers when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        personnel_serial_number=getArguments().getString("personnel_serial_number");
        name=getArguments().getString("name");
        initTabLayout();
        initPickerView();
        // The first load covers today only, so start and end are equal and the label shows a
        // single date instead of a "start至end" pair.
        startTimeStr=timeUtils.getToDay();
        endTimeStr=timeUtils.getToDay();
        tvTime.setText(startTimeStr);
        getMyData();
        getFangkeFenxiData();
    }
    /**
     * Receives every String posted on the default bus, on the main thread, and treats it as the
     * store serial number. The current date range is kept, and both the counters and the avatar
     * rows are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String  store_serial_number) {
        Log.i(TAG,"douying store_serial_number = "+store_serial_number);
        this.store_serial_number = store_serial_number;
        getMyData();
        getFangkeFenxiData();
    }

    /**
     * Takes no arguments, so the avatar rows ignore the date range and the store and personnel
     * numbers. Tab and picker changes do not refresh them; only onViewCreated and onEvent do.
     */
    private void getFangkeFenxiData() {
        disposables.add(Api.getInstance().douyinFenxi()
                .compose(RxScheduler.<SiyuDataFenxiBean>observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // The text is ignored because showLoadingDialog is overridden to show only the
                // plain progress dialog.
                showLoadingDialog("快手访客记录");
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // An empty message closes the dialog without a toast.
                    dismissLoadingDialog("");
                    if (bean.getCode() == 0) {
                        List<MyHuokeListBean.DataBean.ListBean> zuiduo = bean.getData().getZuiduo();
                        List<MyHuokeListBean.DataBean.ListBean> zuijin = bean.getData().getZuijin();
                        // Both containers are cleared first so that a reload replaces the avatars
                        // instead of stacking new ones on top of the old.
                        flHeads1.removeAllViews();
                        flHeads2.removeAllViews();
                        //最近访客
                        for (int i=0;i<zuijin.size();i++) {
                            // Caps each row at ten avatars, indexes 0 to 9, however many entries
                            // the server returns.
                            if(i==10)
                                break;
                            FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
                            // Avatars are laid side by side in a FrameLayout by giving each one a
                            // left margin of i times dp_15. For example, i=3 gets three dp_15
                            // widths, and a step narrower than the dp_20 avatar size makes them
                            // overlap.
                            boxParams.setMargins((int) getResources().getDimension(R.dimen.dp_15)*i,0,0,0);
                            CircleImageView imgHead=new CircleImageView(getActivity());
                            imgHead.setLayoutParams(boxParams);
                            // Glide.with(this) ties the load to the fragment's lifecycle. A
                            // missing or failing image URL falls back to the default head
                            // drawable.
                            Glide.with(this).load(zuijin.get(i).getHeadimgurl()).error(R.drawable.ico_head_portrait).into(imgHead);
                           flHeads1.addView(imgHead);
                        }
                        //最多访客
                        for (int i=0; i<zuiduo.size();i++) {
                            if(i==10)
                                break;
                            FrameLayout.LayoutParams boxParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
                            boxParams.setMargins((int) getResources().getDimension(R.dimen.dp_15)*i,0,0,0);
                            CircleImageView imgHead=new CircleImageView(getActivity());
                            imgHead.setLayoutParams(boxParams);
                            Glide.with(this).load(zuiduo.get(i).getHeadimgurl()).error(R.drawable.ico_head_portrait).into(imgHead);
                            flHeads2.addView(imgHead);
                        }

                    } else {
                        // Any non-zero code is passed to StateUtils together with the server
                        // message.
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // Network or parse failures become a message that dismissLoadingDialog shows
                    // as a toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));

                }));
    }

    /**
     * Uses a vertical list over siyuList. Nested scrolling is turned off so the list scrolls with
     * its parent instead of on its own.
     */
    private void initDataRecycle() {
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DouyinkuaishouDataAdapter(R.layout.douyin_kuaishou_data_item, siyuList);
        rvData.setAdapter(adapter);
        rvData.setNestedScrollingEnabled(false);
    }

    /**
     * Sends the current range and both serial numbers. Each call adds its own subscription, so
     * quick repeated changes can have several requests pending, and the last one to answer sets
     * the counters.
     */
    private void getMyData() {
        disposables.add(Api.getInstance().douyinata(startTimeStr,endTimeStr,personnel_serial_number,store_serial_number)
                .compose(RxScheduler.<DouyinKuaishouResponse>observableTransformer()).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog("快手访客记录");
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    if (bean.getCode()==0) {
                        // Each count is turned into text with +"" and written to its own label;
                        // all four come from getData().getList().
                        tvLlcs.setText(bean.getData().getList().getLiulan_num()+"");
                        tvFkcs.setText(bean.getData().getList().getFangke_num()+"");
                        tvDhcs.setText(bean.getData().getList().getDianhua_num()+"");
                        tvYkcs.setText(bean.getData().getList().getYuekan_num()+"");
                    } else {
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));

                }));
    }

    /**
     * Builds the date picker once. Its bounds run from two years before today to two years after
     * it on the same month and day: with current year Y, the start year is Y-2 and the end year is
     * (Y-2)+4 = Y+2.
     */
    private void initPickerView() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(startDate.get(Calendar.YEAR)-2, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // The end year is based on startDate's year, which has already been moved back two years,
        // hence +4 instead of +2.
        endDate.set(startDate.get(Calendar.YEAR)+4, endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        //动态获取（年月日）
        final StringBuilder stringBuilder = new StringBuilder();

        pickerViewHouse = new TimePickerBuilder(getActivity(), (date, v) -> {//选中事件回调
            // The builder is shared across selections, so it is emptied before each new date is
            // written.
            stringBuilder.delete(0, stringBuilder.length());
            // Date.getYear() counts from 1900 and getMonth() from 0, hence the +1900 and +1. Month
            // and day are not zero-padded, and two spaces follow the day, so a day-5 selection
            // ends in "-5  ". That text later becomes startTimeStr or endTimeStr unchanged.
            stringBuilder.append((date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + (date.getDate() + "  "));
            if (selectTv == 1) {
                tvTime1.setText(stringBuilder);

            }
            if (selectTv == 2) {
                tvTime2.setText(stringBuilder);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setCancelColor(this.getResources().getColor(R.color.gray))
                .setSubmitColor(this.getResources().getColor(R.color.origin))
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * The listener is set after the five tabs are added, and it picks the preset by matching the
     * tab's label text. A label with no matching case falls to default and reloads the unchanged
     * range.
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
                // Choosing a preset closes the custom range panel if it is open.
                if(llSelectTime.getVisibility()==View.VISIBLE) {
                    llSelectTime.setVisibility(View.GONE);
                }
                switch (tab.getText().toString()){
                    case "今日":
                        startTimeStr=timeUtils.getToDay();
                        endTimeStr=timeUtils.getToDay();
                        tvTime.setText(startTimeStr);
                        break;
                    case "本周":
                        startTimeStr=timeUtils.getToWeekFirst();
                        endTimeStr=timeUtils.getToDay();
                        tvTime.setText(startTimeStr +"至"+endTimeStr);
                        break;
                    case "本月":
                        startTimeStr=timeUtils.getToMonthFirst();
                        endTimeStr=timeUtils.getToDay();
                        tvTime.setText(startTimeStr +"至"+endTimeStr);
                        break;
                    case "上周":
                        startTimeStr=timeUtils.getLastWekkFirst();
                        endTimeStr=timeUtils.getLastWekkLast();
                        tvTime.setText(startTimeStr +"至"+endTimeStr);
                        break;
                    case "上月":
                        startTimeStr=timeUtils.getLastMonthFirst();
                        endTimeStr=timeUtils.getLastMonthLast();
                        tvTime.setText(startTimeStr +"至"+endTimeStr);
                        break;
                    default:
                        break;
                }
                // Runs for every tab, including the default case. Only the counters reload, never
                // the avatar rows.
                getMyData();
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
    public void showLoadingDialog(String waitDescribe) {
        showProgressDialog();
    }

    @Override
    public void dismissLoadingDialog(String errorMsg) {
        closeProgressDialog();
        if(errorMsg.length()>0){
            Toast.makeText(getActivity(),"请求失败"+errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles the custom range panel between VISIBLE and GONE.
     */
    @OnClick(R.id.ll_riqi)
    public void onViewClicked() {
        if(llSelectTime.getVisibility()==View.GONE){
            llSelectTime.setVisibility(View.VISIBLE);
        }else{
            llSelectTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops further String events; clear() disposes pending requests so their
        // callbacks no longer touch this fragment's views.
        EventBus.getDefault().unregister(this);
        disposables.clear();
    }

    @OnClick({R.id.ll_zuiduo, R.id.ll_zuiduo_laifang, R.id.ll_zuijin, R.id.tv_conmfirm, R.id.tv_replace, R.id.tv_time1, R.id.tv_time2, R.id.ll_zuijin_laifang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replace:
                // Resets the range to today, reloads the counters and closes the panel; the tvTime
                // label is not rewritten here.
                startTimeStr=timeUtils.getToDay();
                endTimeStr=timeUtils.getToDay();
                getMyData();
                llSelectTime.setVisibility(View.GONE);
                break;
            case R.id.tv_conmfirm:
                // Confirming requires both fields to hold a picked date. Empty text or either
                // placeholder prompt only shows a toast and keeps the panel open.
                if(tvTime1.getText().toString().equals("请选择开始时间")||TextUtils.isEmpty(tvTime1.getText().toString())
                        ||tvTime2.getText().toString().equals("请选择结束时间")||TextUtils.isEmpty(tvTime2.getText().toString())){
                    ToastUtils.show("请选择时间");
                }else{
                    // The picker text is used as-is, trailing spaces included, as the request
                    // range.
                    startTimeStr=tvTime1.getText().toString();
                    endTimeStr=tvTime2.getText().toString();
                    tvTime.setText(startTimeStr +"至"+endTimeStr);
                    getMyData();
                    llSelectTime.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_time1:
                // Both fields share one picker, so selectTv is set before showing it to route the
                // chosen date to the right field.
                selectTv=1;
                pickerViewHouse.show();
                break;
            case R.id.tv_time2:
                selectTv=2;
                pickerViewHouse.show();
                break;
            case R.id.ll_zuiduo:
                // The two house entries open MySIyuHouse, and the two visitor entries open
                // MeCustomersActivity. Each passes only a "title" extra that varies per entry.
                startActivity(new Intent(getActivity(), MySIyuHouse.class).putExtra("title","转发最多的房源"));
                break;
            case R.id.ll_zuijin:
                startActivity(new Intent(getActivity(), MySIyuHouse.class).putExtra("title","访问最多的房源"));
                break;
            case R.id.ll_zuijin_laifang:
                startActivity(new Intent(getActivity(), MeCustomersActivity.class).putExtra("title","最近来访记录"));

                break;
            case R.id.ll_zuiduo_laifang:
                startActivity(new Intent(getActivity(), MeCustomersActivity.class).putExtra("title","浏览最多的访客"));
                break;
        }
    }
}
