/*
 * Builds a comparison screen from one totals request. onCreate adds the translucent status flag,
 * inflates the layout, binds the views, sets up the toolbar and a two-column grid, then calls
 * loadData. When the Api.dataOfTotal() reply arrives, its getKuaishou() and getDouyin() groups
 * each supply six counts, which become two bar series in the chart. The same counts, with the
 * matching getTotal() value, become six Detailed rows for DetailedAdapter. ButterKnife.bind has to
 * come after setContentView and before any view is touched, and the adapter must exist before the
 * reply arrives.
 */
package veldetor.agent.room.store.ui.activity.flow.ui;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flow.adapter.DetailedAdapter;
import veldetor.agent.room.store.ui.activity.flow.model.detailed.Detailed;
import veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator.AAChartModel;
import veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator.AAChartView;
import veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator.AASeriesElement;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DataComparisonDetailsActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.chart_view)
    AAChartView chartView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private DetailedAdapter detailedAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.data_comparison_details_activity);
        // 更改状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding fills the @BindView fields from the layout that setContentView just inflated, so
        // it must follow that call; initToolbar, the grid setup and initChartView all read these
        // fields.
        ButterKnife.bind(this);

        initToolbar();

        // The adapter is attached here, before loadData starts, so the reply handler's setData
        // call always has an adapter to fill.
        detailedAdapter = new DetailedAdapter(this);

        // With two spans and no span lookup, each item takes one cell, so the six metric rows fill
        // a grid three rows deep.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(detailedAdapter);
        recyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动
        // This tells RecyclerView that adapter updates do not change its own size, so setData does
        // not trigger a re-measure of the list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        loadData();
    }

    /**
     * Sends a single request with no retry and no refresh. observeOn moves the reply to the main
     * thread, where both the chart and the adapter are updated from the same response object.
     */
    private void loadData() {
        Api.getInstance().dataOfTotal()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing happens on subscribe, so no loading indicator appears while the
                    // request is in flight.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBean -> {
                    // When the reply or its data is null, the chart and list are left empty and no
                    // message is shown; only the error branch reports anything.
                    if (responseBean != null) {
                        // Each array must keep the order forward, share, comment, like, view,
                        // download, because initChartView pairs index i with the i-th category
                        // label. For example, getComment_count() at index 2 is drawn at the third
                        // category.
                        if (responseBean.getData() != null) {
                            //图表数据
                            initChartView(
                                    new Object[]{
                                            responseBean.getData().getKuaishou().getForward_count(),
                                            responseBean.getData().getKuaishou().getShare_count(),
                                            responseBean.getData().getKuaishou().getComment_count(),
                                            responseBean.getData().getKuaishou().getLike_count(),
                                            responseBean.getData().getKuaishou().getView_count(),
                                            responseBean.getData().getKuaishou().getDownload_count()},
                                    new Object[]{
                                            responseBean.getData().getDouyin().getForward_count(),
                                            responseBean.getData().getDouyin().getShare_count(),
                                            responseBean.getData().getDouyin().getComment_count(),
                                            responseBean.getData().getDouyin().getLike_count(),
                                            responseBean.getData().getDouyin().getView_count(),
                                            responseBean.getData().getDouyin().getDownload_count()}
                            );

                            // Each Detailed row takes the total, the getKuaishou() value and the
                            // getDouyin() value for one metric, plus a label. The rows follow the
                            // same six-metric order as the chart arrays.
                            List<Detailed> list = new ArrayList<>();
                            list.add(new Detailed(
                                    responseBean.getData().getTotal().getForward_count(),
                                    responseBean.getData().getKuaishou().getForward_count(),
                                    responseBean.getData().getDouyin().getForward_count(),
                                    "总转发数")
                            );
                            list.add(new Detailed(
                                    responseBean.getData().getTotal().getShare_count(),
                                    responseBean.getData().getKuaishou().getShare_count(),
                                    responseBean.getData().getDouyin().getShare_count(),
                                    "总分享数")
                            );
                            list.add(new Detailed(
                                    responseBean.getData().getTotal().getComment_count(),
                                    responseBean.getData().getKuaishou().getComment_count(),
                                    responseBean.getData().getDouyin().getComment_count(),
                                    "总评论数")
                            );
                            list.add(new Detailed(
                                    responseBean.getData().getTotal().getLike_count(),
                                    responseBean.getData().getKuaishou().getLike_count(),
                                    responseBean.getData().getDouyin().getLike_count(),
                                    "总点赞数")
                            );
                            list.add(new Detailed(
                                    responseBean.getData().getTotal().getView_count(),
                                    responseBean.getData().getKuaishou().getView_count(),
                                    responseBean.getData().getDouyin().getView_count(),
                                    "总浏览数")
                            );
                            list.add(new Detailed(
                                    responseBean.getData().getTotal().getDownload_count(),
                                    responseBean.getData().getKuaishou().getDownload_count(),
                                    responseBean.getData().getDouyin().getDownload_count(),
                                    "总下载数")
                            );
                            detailedAdapter.setData(list);
                        }
                    }
                }, e -> {
                    // Errors go to dismissLoadingDialog, whose override below is empty, so the
                    // message is also shown as a toast; the chart and list stay blank.
                    String msg = ExceptionHelper.handleException(e);
                    dismissLoadingDialog(msg);
                    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Rebuilds the whole chart from a new AAChartModel on each call. kuaishouData becomes the
     * first series and douyinData the second, and both are matched by index to the fixed six-item
     * category list, so each array is expected to hold exactly six values.
     */
    private void initChartView(Object[] kuaishouData, Object[] douyinData) {
        // Because the title, legend and tooltips are all off, the two series can only be told
        // apart by colour (#F07050 for the first, #80C0F0 for the second). dataLabelsEnabled
        // prints each bar's value, and yAxisAllowDecimals(false) keeps the axis ticks at whole
        // numbers.
        chartView.aa_drawChartWithChartModel(new AAChartModel()
                .title("")
                .chartType("bar")
                .backgroundColor("#FFFFFF")
                .categories(new String[]{"转发数", "分享数", "评论数", "点赞数", "浏览数", "下载数"})
                .dataLabelsEnabled(true)
                .axesTextColor("#000000")
                .xAxisGridLineWidth(0.5f)
                .yAxisGridLineWidth(0.5f)
                .markerRadius(5f)
                .tooltipEnabled(false)
                .tooltipCrosshairs(false)
                .yAxisAllowDecimals(false)
                .markerSymbolStyle("normal")
                .markerSymbol("circle")
                .zoomType("none")
                .tooltipValueSuffix("%")
                .legendEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .allowPointSelect(true)
                                .negativeColor("#FFFFFF")//数据点低于阈值时显示为白色
                                .color("#F07050")
                                .data(kuaishouData),
                        new AASeriesElement()
                                .color("#80C0F0")
                                .data(douyinData),
                })
        );
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        initToolbarNav(toolbar);
        // The title is set after initToolbarNav has configured the toolbar taken from the bound
        // field.
        toolbarTitle.setText("对比数据分析");
    }

    /**
     * Both loading hooks are empty on this screen, so any call to them here has no visible effect.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }
}
