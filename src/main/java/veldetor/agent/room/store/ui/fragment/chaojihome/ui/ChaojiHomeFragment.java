/*
 * Home dashboard fragment that shows per-platform visitor statistics (a pie chart and daily,
 * three-day and seven-day progress bars) and per-platform video traffic counts, and lets the user
 * switch platform tabs, pick a store, pull to refresh and open other screens. onViewCreated sets
 * the toolbar title from the cached user JSON, then starts getFilterTheStore and getTongji.
 * Pull-to-refresh repeats both and also asks the child SameMonthFragment to reload. getTongji
 * keeps the statistics in dataBean so that tab clicks can redraw the progress bars without a new
 * request. The two data subscriptions are collected in disposables, which onDestroyView clears.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import veldetor.agent.room.store.MainActivity;
import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.data.model.MyDataInitializationBean;
import veldetor.agent.room.store.ui.activity.flexible_employment.FlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.league.LeagueActivity;
import veldetor.agent.room.store.ui.activity.news.XiaoxiCenterActivity;
import veldetor.agent.room.store.ui.activity.statistics.StatisticsActivity;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.HomeLiuliangResponse;
import veldetor.agent.room.store.ui.fragment.chaojihome.model.HomeTongjiResponse;
import veldetor.agent.room.store.ui.fragment.chaojihome.view.SelectMendianLayout;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.MixTextProgressBar;
import veldetor.agent.room.store.view.MyClassicsHeader;
import veldetor.agent.room.store.view.WhiteGradualPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChaojiHomeFragment extends BaseFragment {
    /**
     * The views below are injected by ButterKnife.bind in onCreateView from fragment_chaoji_home,
     * so they are null before that call runs.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.select_mendian)
    TextView selectMendian;
    @BindView(R.id.pie_chart)
    PieChart pieChart;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.three_days_number)
    TextView threeDaysNumber;
    @BindView(R.id.seven_days_number)
    TextView sevenDaysNumber;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.douyin)
    TextView douyin;
    @BindView(R.id.kuaishou)
    TextView kuaishou;
    @BindView(R.id.weixin)
    TextView weixin;
    @BindView(R.id.douyin_bofang)
    TextView douyinBofang;
    @BindView(R.id.douyin_fenxiang)
    TextView douyinFenxianfg;
    @BindView(R.id.douyin_dianzan)
    TextView douyinDianzan;
    @BindView(R.id.douyin_zhuanfa)
    TextView douyinZhuanfa;
    @BindView(R.id.douyin_xiazai)
    TextView douyinXiazai;
    @BindView(R.id.douyin_comment)
    TextView douyinComment;
    @BindView(R.id.kuaishou_bofang)
    TextView kuaishouBofang;
    @BindView(R.id.kuaishou_fenxiang)
    TextView kuaishouFenxiang;
    @BindView(R.id.kuaishou_dianzan)
    TextView kuaishouDianzan;
    @BindView(R.id.kuaishou_zhuanfa)
    TextView kuaishouZhuanfa;
    @BindView(R.id.kuaishou_xiazai)
    TextView kuaishouXiazai;
    @BindView(R.id.kuaishou_comment)
    TextView kuaishouComment;
    @BindView(R.id.weixin_number)
    TextView weixinNumber;
    @BindView(R.id.douyin_number)
    TextView douyinNimber;
    @BindView(R.id.kuaishou_number)
    TextView kuaishouNimber;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The three progress bars share one max, the selected platform's total visitor count, and each
     * shows a different period's count against it.
     */
    @BindView(R.id.three_days_progress)
    MixTextProgressBar threeDaysProgress;
    @BindView(R.id.seven_days_progress)
    MixTextProgressBar sevenDaysProgress;
    @BindView(R.id.progress)
    MixTextProgressBar progress;

    /**
     * Created lazily on the first successful store-list response and reused afterwards, so the
     * store list handed to its layout is the one from that first load.
     */
    WhiteGradualPopupWindow whiteGradualPopupWindow;

    /**
     * The last statistics payload from getTongji. It stays null until that request succeeds, and
     * until then progressData's null check makes tab clicks change only the tab colours.
     */
    private HomeTongjiResponse.DataBean dataBean;
    /**
     * Looked up in the child fragment manager in initView and may be null, which is why the
     * refresh listener checks it before calling.
     */
    private SameMonthFragment sameMonthFragment;
    /**
     * Holds the traffic and statistics subscriptions so that onDestroyView can stop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The argument Bundle is empty, so the fragment reads nothing from its arguments.
     */
    public static ChaojiHomeFragment newInstance() {
        Bundle args = new Bundle();
        ChaojiHomeFragment fragment = new ChaojiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_chaoji_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns the inherited user field by parsing the user JSON string stored in shared
        // preferences, and its shop name becomes the toolbar title.
        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);
        tvToolbarTitle.setText(user.getShop_name());
        initView();
        // The first traffic load is sent with an empty store id, before any store has been picked.
        getFilterTheStore("");//获取视频流量数据
        getTongji();//获取数据
    }

    private void initView() {
        sameMonthFragment = (SameMonthFragment) getChildFragmentManager().findFragmentById(R.id.same_month_fragment);
        // A refresh reloads the child month fragment, the traffic data and the visitor statistics.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(sameMonthFragment!=null){
                    sameMonthFragment.getSameMonth();
                }
                getFilterTheStore("");//获取视频流量数据
                getTongji();//获取数据
                // finishRefresh runs as soon as the asynchronous requests are started, so the
                // header closes before their results arrive.
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setRefreshHeader(new MyClassicsHeader(getContext()));
    }

    @OnClick({R.id.select_mendian, R.id.layout_md, R.id.layout_jjr, R.id.layout_gxlm,
            R.id.weixin, R.id.douyin, R.id.kuaishou, R.id.flexible_employment_layout,
            R.id.layout_yxhk, R.id.ll_news})
    public void click(View view) {
        // Each case maps one bound view id to an action. The three platform tabs also redraw the
        // progress bars from the cached dataBean.
        switch (view.getId()) {
            case R.id.select_mendian://点击选择门店
                getMendianIalization();
                break;
            // Casts the host to MainActivity and asks it to switch to fragment position 2, so this
            // fragment depends on being hosted by MainActivity.
            case R.id.layout_yxhk:
                ((MainActivity) getActivity()).replaceFragment(2);
                break;
            // Both the store and agent tiles fall through to the same statistics screen.
            case R.id.layout_md:
            case R.id.layout_jjr:
                startActivity(new Intent(getActivity(), StatisticsActivity.class));
                break;
            case R.id.layout_gxlm:
                startActivity(new Intent(getActivity(), LeagueActivity.class));
                break;
            // The tab index is a position in dataBean's list (weixin 0, douyin 1, kuaishou 2), not
            // a match on the entry type as visitor's labels are.
            case R.id.weixin:
                checkTab(weixin, douyin, kuaishou);
                progressData(dataBean, 0);
                break;
            case R.id.douyin:
                checkTab(douyin, weixin, kuaishou);
                progressData(dataBean, 1);
                break;
            case R.id.kuaishou:
                checkTab(kuaishou, weixin, douyin);
                progressData(dataBean, 2);
                break;
            case R.id.flexible_employment_layout:
                startActivity(new Intent(getActivity(), FlexibleEmploymentActivity.class));
                break;
            case R.id.ll_news:
                startActivity(new Intent(getActivity(), XiaoxiCenterActivity.class));
                break;
        }
    }

    /**
     * Highlights one of three tabs with white text and the rounded background drawable, and resets
     * the other two to body text with no background.
     */
    private void checkTab(TextView select, TextView normal1, TextView normal2) {
        select.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        normal1.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_body));
        normal2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_body));
        select.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.new_home_origin_btn_bg));
        normal1.setBackground(null);
        normal2.setBackground(null);
    }

    /**
     * 获取店铺数据并初始化
     */
    private void getMendianIalization() {
        // A request for the store list. The loading-dialog calls around it reach the empty
        // overrides at the end of this class, and the subscription is not added to disposables.
        Api.getInstance().dataInitialization()
                .compose(RxScheduler.<MyDataInitializationBean>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog("店铺初始化");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 marks success, and any other code is passed to
                    // StateUtils.codeAnalysis together with the server message.
                    if (bean.getCode() == 0) {
                        // The popup and its store layout are built only once. Later clicks still
                        // send the request but just show the existing popup again.
                        if (whiteGradualPopupWindow == null) {
                            final SelectMendianLayout layout = new SelectMendianLayout(getActivity());
                            whiteGradualPopupWindow = new WhiteGradualPopupWindow(getActivity());
                            whiteGradualPopupWindow.setContentView(layout);
                            layout.setData(bean.getData().getStore());
                            layout.setCallBack(new SelectMendianLayout.CallBack() {

                                @Override
                                public void onClick(String id, String name) {
                                    // A null, empty or "全部" name puts the placeholder label back.
                                    // The id is still forwarded unchanged to getFilterTheStore.
                                    if (name == null || TextUtils.equals(name, "全部") || TextUtils.equals(name, "")) {
                                        selectMendian.setText("选择门店");
                                    } else {
                                        selectMendian.setText(name);
                                    }
                                    // Only the traffic section is reloaded for the chosen store,
                                    // and the visitor statistics are left as they are.
                                    getFilterTheStore(id);//按门店获取视频流量数据
                                    whiteGradualPopupWindow.dismiss();
                                }

                                @Override
                                public void onClick() {
                                    whiteGradualPopupWindow.dismiss();
                                }
                            });
                        }

                        // Anchored to the root layout.
                        if (whiteGradualPopupWindow != null)
                            whiteGradualPopupWindow.show(parent, 12, 0, 0);
                    } else {
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                    }
                }, throwable -> {
                    // The error text from ExceptionHelper goes to dismissLoadingDialog rather than
                    // to a toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(throwable));
                });
    }

    /**
     * 按门店获取视频流量数据
     */
    final void getFilterTheStore(String id) {
        // Fetches video traffic for the given store id and writes it into the douyin and kuaishou
        // counters through addVideoDateView. Failures are shown as a toast.
        disposables.add(Api.getInstance().getFilterTheStore(id)
                .compose(RxScheduler.<HomeLiuliangResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The data object is passed straight through, and addVideoDateView only checks
                    // the per-platform parts for null.
                    addVideoDateView(response.getData());
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * 获取访客统计
     */
    private void getTongji() {
        // Fetches visitor statistics, caches them in dataBean, resets the tab to weixin and draws
        // the labels, chart and bars.
        disposables.add(Api.getInstance().getTongji()
                .compose(RxScheduler.<HomeTongjiResponse>observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dataBean = response.getData();
                    // Every successful load resets the selection to the first tab, so the
                    // highlighted tab matches the index-0 bars drawn next.
                    checkTab(weixin, douyin, kuaishou);
                    progressData(dataBean, 0);
                    visitor(response.getData());
                }, throwable -> {
                    ToastUtils.show(ExceptionHelper.handleException(throwable));
                }));
    }

    /**
     * 设置图表和访客数据
     */
    private void visitor(HomeTongjiResponse.DataBean data) {
        // Labels are matched by the type string. Entries of any other type are ignored, and a
        // missing type leaves its label with its previous text.
        for (int i = 0; i < data.getList().size(); i++) {
            if ("weixin".equals(data.getList().get(i).getType())) {
                weixinNumber.setText("微信 " + data.getList().get(i).getFangke_num());
            } else if ("douyin".equals(data.getList().get(i).getType())) {
                douyinNimber.setText("抖音 " + data.getList().get(i).getFangke_num());
            } else if ("kuaishou".equals(data.getList().get(i).getType())) {
                kuaishouNimber.setText("快手 " + data.getList().get(i).getFangke_num());
            }
        }

        // Slices are drawn as percentages of the total, with a hole in the middle that holds the
        // centre text.
        pieChart.setUsePercentValues(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.getDescription().setEnabled(false);
        //不绘制扇区标签，绘制中间文字
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawCenterText(true);
        //透明圆环的半径
        pieChart.setTransparentCircleRadius(48f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //是否可以旋转
        pieChart.setRotationEnabled(false);
        //文本字体大小
        pieChart.setEntryLabelTextSize(0);

        pieChart.getLegend().setEnabled(false);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(68);
        pieChart.setRotationAngle(0);
        pieChart.animateY(1400);

        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();

        // Slices are taken from the first three list positions regardless of type, so the list
        // needs at least three entries. The colours below pair with the slices by the same
        // positions.
        PieEntry pe1 = new PieEntry(data.getList().get(0).getFangke_num());
        PieEntry pe2 = new PieEntry(data.getList().get(1).getFangke_num());
        PieEntry pe3 = new PieEntry(data.getList().get(2).getFangke_num());
        entries.add(pe1);
        entries.add(pe2);
        entries.add(pe3);
        colors.add(Color.parseColor("#3AE375"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#FE7423"));


        PieDataSet pieDataSet = new PieDataSet(entries, "");
        PieData pieData = new PieData(pieDataSet);
        pieDataSet.setColors(colors);
        pieData.setValueTextSize(0);
        // The centre total adds the same three counts. For example, 10, 20 and 30 visitors give
        // the text "60" over 累计访客, and slices of about 16.7%, 33.3% and 50%.
        int count = data.getList().get(0).getFangke_num() + data.getList().get(1).getFangke_num() + data.getList().get(2).getFangke_num();
        pieChart.setCenterText(count + "\n"+"累计访客");//饼状图中间可以添加文字
        pieDataSet.setValueTextColor(getResources().getColor(R.color.colorAccent));//设置数据字体颜色
        pieChart.setData(pieData);
        // Clears any highlighted slice left from the previous data before the chart redraws.
        pieChart.highlightValues(null);
        pieChart.invalidate(); // refresh
        progressData(data, 0);
    }

    /**
     * 设置进度条数据
     *
     * @param data
     * @param index
     */
    private void progressData(HomeTongjiResponse.DataBean data, int index) {
        // Guards against a null payload before the first response and against an empty list. The
        // index itself is not checked against the list size.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            // Each bar's max is the platform's total visitor count. With a total of 200 and a
            // seven-day count of 50, the seven-day bar is a quarter full and its text reads 50.
            progress.setMax(data.getList().get(index).getFangke_num());
            threeDaysProgress.setMax(data.getList().get(index).getFangke_num());
            sevenDaysProgress.setMax(data.getList().get(index).getFangke_num());

            number.setText(String.valueOf(data.getList().get(index).getDay_fangke_num()));
            threeDaysNumber.setText(String.valueOf(data.getList().get(index).getThree_fangke_num()));
            sevenDaysNumber.setText(String.valueOf(data.getList().get(index).getSeven_fangke_num()));

            progress.setProgress(data.getList().get(index).getDay_fangke_num());
            threeDaysProgress.setProgress(data.getList().get(index).getThree_fangke_num());
            sevenDaysProgress.setProgress(data.getList().get(index).getSeven_fangke_num());
        }
    }

    /**
     * 设置视频流量数据
     */
    private void addVideoDateView(HomeLiuliangResponse.DataBean data) {
        // Each platform block is skipped when its part is null, leaving the previous numbers on
        // screen. This response has no weixin counters.
        if (data.getDouyin() != null) {
            douyinBofang.setText(String.valueOf(data.getDouyin().getView_count()));
            douyinFenxianfg.setText(String.valueOf(data.getDouyin().getShare_count()));
            douyinDianzan.setText(String.valueOf(data.getDouyin().getLike_count()));
            douyinZhuanfa.setText(String.valueOf(data.getDouyin().getForward_count()));
            douyinXiazai.setText(String.valueOf(data.getDouyin().getDownload_count()));
            douyinComment.setText(String.valueOf(data.getDouyin().getComment_count()));
        }
        if (data.getKuaishou() != null) {
            kuaishouBofang.setText(String.valueOf(data.getKuaishou().getView_count()));
            kuaishouFenxiang.setText(String.valueOf(data.getKuaishou().getShare_count()));
            kuaishouDianzan.setText(String.valueOf(data.getKuaishou().getLike_count()));
            kuaishouZhuanfa.setText(String.valueOf(data.getKuaishou().getForward_count()));
            kuaishouXiazai.setText(String.valueOf(data.getKuaishou().getDownload_count()));
            kuaishouComment.setText(String.valueOf(data.getKuaishou().getComment_count()));
        }
    }


    @Override
    public void onDestroyView() {
        // clear disposes the running requests but, unlike dispose, leaves the container usable, so
        // requests made after the view is created again can still be added.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Both dialog hooks are overridden with empty bodies, so the loading messages and errors
     * passed to them show nothing from this class.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
