/*
 * Shows one screen of four grouped bar charts that compare marketing counts taken from a single
 * server response. onCreate binds the views and sets up the toolbar, then calls getContrast. Its
 * success callback runs on the main thread and hands the response data to addChart, addStoreChart,
 * addPersonnelChart and addHouseChart in that order. Each builder appends four entries to each of
 * its two entry-list fields, wraps them in two coloured data sets, and groups them into four pairs
 * along x from 1 to 5. Each pair is labelled with a metric name. The request's Disposable is kept
 * in a field so that onDestroy can cancel it.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.ui;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersContrastResponse;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MarketingCustomersContrastActivity extends BaseActivity implements OnChartValueSelectedListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.shop_bar_chart)
    BarChart shopBarChat;
    @BindView(R.id.store_bar_chart)
    BarChart storeBarChart;
    @BindView(R.id.personnel_bar_chart)
    BarChart personnelBarChart;
    @BindView(R.id.house_bar_chart)
    BarChart houseBarChart;
   /**
    * The entry lists come in one pair per chart: shop/shop1, store/store2, personnel/personnel1
    * and house/house2. Each builder appends entries at x = 1 to 4 to its pair, and groupBars later
    * moves those same entry objects to their final x positions.
    */
   private List<BarEntry> shop = new ArrayList<>();
    private List<BarEntry> shop1 = new ArrayList<>();
    private List<BarEntry> store = new ArrayList<>();
    private List<BarEntry> store2 = new ArrayList<>();
    private List<BarEntry> personnel = new ArrayList<>();
    private List<BarEntry> personnel1 = new ArrayList<>();
    private List<BarEntry> house = new ArrayList<>();
    private List<BarEntry> house2 = new ArrayList<>();
    /**
     * Holds the comparison request's subscription. It stays null until getContrast runs, which is
     * why onDestroy checks for null before disposing.
     */
    private Disposable compareDisposable;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         *  //===================沉浸式========顶部状态栏透明
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//状态栏透明
        setContentView(R.layout.activity_marketing_customers_contrast);
        /**
         * 状态栏白色，字体黑色
         */
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        // Binding has to come before init and getContrast, because both read the bound views. init
        // reads the toolbar views and the response callback reads the four charts. The returned
        // Unbinder is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this);
        init();
        getContrast();
    }

    /**
     * The request runs on the io scheduler, and its result is observed on the main thread, where
     * the chart views can be changed. Any data object passes through the four builders. A null
     * data object makes each of them return early, which leaves the charts empty and raises no
     * error.
     */
    private void getContrast() {
        // The error handler shows a short message when the request or chart building fails.
        compareDisposable = Api.getInstance().getCompare().subscribeOn(Schedulers.io())
                .compose(RxScheduler.<MarketingCustomersContrastResponse>observableTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // If one builder throws, the builders after it do not run and the error
                    // callback runs instead. This happens, for example, when a nested getter such
                    // as getShop() returns null or a count cannot be converted by Integer.valueOf.
                    // Charts already filled stay drawn.
                    addChart(response.getData());
                    addStoreChart(response.getData());
                    addPersonnelChart(response.getData());
                    addHouseChart(response.getData());
                }, (throwable) -> {
                    Toast.makeText(this, "数据加载失败", Toast.LENGTH_SHORT).show();
                });


    }


    /**
     * Fills shopBarChat from data.getShop(). In each pair, the left bar holds the house_comment
     * counts and the right bar holds the house_calendar counts, for relay, visitor, view and share
     * at x = 1, 2, 3 and 4. Touch, drag and scaling are switched off, so the chart is
     * display-only.
     */
    private void addChart(MarketingCustomersContrastResponse.DataBean data) {
        if (data == null) {
            return;
        }
        shopBarChat.getXAxis().setCenterAxisLabels(true);
        // The range is 1 to 5 because groupBars below lays four groups of width 1 starting at 1.
        // Each group is 0.6 group space plus 2 × (0.2 bar width + 0 bar space) = 1.0 wide, so the
        // groups fill 1–2, 2–3, 3–4 and 4–5 and end exactly at the maximum.
        shopBarChat.getXAxis().setAxisMaximum(5);
        shopBarChat.getXAxis().setAxisMinimum(1);
        // There are four labels, one per group. With centred axis labels, each label is drawn
        // midway across its step, so the label for value 1 appears under the 1–2 group.
        shopBarChat.getXAxis().setLabelCount(4,false);
        shopBarChat.getDescription().setEnabled(false);
        shopBarChat.setDrawValueAboveBar(true);
        //去除数据xy没有选中效果
        shopBarChat.setTouchEnabled(false);
        //设置XY轴拖动
        shopBarChat.setDragEnabled(false);
        // 设置XY轴缩放
        shopBarChat.setScaleEnabled(false);
        shopBarChat.setPinchZoom(false);
        //坐标轴
        final XAxis xAxis = shopBarChat.getXAxis();
        YAxis leftAxis = shopBarChat.getAxisLeft();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置
        xAxis.setDrawGridLines(false);
        // The left axis starts at zero with a granularity of 1. This keeps small counts, such as a
        // maximum of 3, from getting fractional tick labels like 0.5.
        leftAxis.setStartAtZero(true);
        leftAxis.setGranularity(1f);
        shopBarChat.getAxisRight().setEnabled(false);
        xAxis.setAvoidFirstLastClipping(false);
        shopBarChat.zoom(1f, 1f, 0, 0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                // Maps the x values 1 to 4 to the four metric names, in the same order as the
                // entries added below. Any other value, such as the axis end at 5, gets an empty
                // label.
                if (value == 1) {
                    str = "转发量";
                } else if (value == 2) {
                    str = "访客量";
                } else if (value == 3) {
                    str = "浏览量";
                } else if (value == 4) {
                    str = "分享量";
                }

                return str;
            }
        });
        // The x values here must match the formatter's cases 1 to 4. Each count goes through
        // Integer.valueOf before it becomes the entry's float height.
        shop.add(new BarEntry(1, Integer.valueOf(data.getShop().getHouse_comment().getRelay())));   //信息
        shop.add(new BarEntry(2, Integer.valueOf(data.getShop().getHouse_comment().getVisitor())));
        shop.add(new BarEntry(3, Integer.valueOf(data.getShop().getHouse_comment().getView())));
        shop.add(new BarEntry(4, Integer.valueOf(data.getShop().getHouse_comment().getShare())));
        shop1.add(new BarEntry(1, Integer.valueOf(data.getShop().getHouse_calendar().getRelay())));    //楼盘
        shop1.add(new BarEntry(2, Integer.valueOf(data.getShop().getHouse_calendar().getVisitor())));
        shop1.add(new BarEntry(3, Integer.valueOf(data.getShop().getHouse_calendar().getView())));
        shop1.add(new BarEntry(4, Integer.valueOf(data.getShop().getHouse_calendar().getShare())));
        // The data sets get empty labels, and the legend is switched off below, so no series names
        // are shown.
        BarDataSet house_comment = new BarDataSet(shop, "");
        house_comment.setColor(ContextCompat.getColor(this, R.color.zhuzi));
        BarDataSet house_calendar = new BarDataSet(shop1, "");
        house_calendar.setColor(ContextCompat.getColor(this, R.color.zhuzi1));
        BarData data1 = new BarData(house_comment);
        data1.addDataSet(house_calendar);
        // The bar width has to be set before groupBars, because groupBars uses it to place bars.
        // Group 1 starts at 1, adds half the group space (0.3) and half a bar (0.1), which puts
        // the first bar at 1.4 and the second at 1.6. The next group then starts at 2.0.
        data1.setBarWidth(0.2f);
        data1.groupBars(1, 0.6f, 0f);
        Legend l = shopBarChat.getLegend();
        l.setEnabled(false);
        shopBarChat.setData(data1);
        // The formatter is attached after setData, to the sets the chart now holds. Values are
        // printed above the bars as whole numbers with three-digit grouping, so 12345.0 shows as
        // "12,345", with the separator taken from the default locale.
        for (IDataSet set : shopBarChat.getData().getDataSets()) {
            set.setDrawValues(true);
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0").format(value);
                }
            });
        }
        // Makes the chart recalculate its value ranges from the new data before the next draw.
        shopBarChat.notifyDataSetChanged();

    }

    /**
     * Fills storeBarChart from data.getStore() with the same axis, grouping and formatting as
     * addChart. The left bar holds the house_comment counts and the right bar holds the
     * house_calendar counts.
     */
    private void addStoreChart(MarketingCustomersContrastResponse.DataBean data) {
        if (data == null) {
            return;
        }
        storeBarChart.getXAxis().setCenterAxisLabels(true);
        storeBarChart.getXAxis().setAxisMaximum(5);
        storeBarChart.getXAxis().setAxisMinimum(1);
        storeBarChart.getXAxis().setLabelCount(4,false);
        storeBarChart.getDescription().setEnabled(false);
        storeBarChart.setDrawValueAboveBar(true);
        //去除数据xy没有选中效果
        storeBarChart.setTouchEnabled(false);
        //设置XY轴拖动
        storeBarChart.setDragEnabled(false);
        // 设置XY轴缩放
        storeBarChart.setScaleEnabled(false);
        storeBarChart.setPinchZoom(false);
        //坐标轴
        final XAxis xAxis = storeBarChart.getXAxis();
        YAxis leftAxis = storeBarChart.getAxisLeft();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置
        xAxis.setDrawGridLines(false);
        leftAxis.setStartAtZero(true);
        leftAxis.setGranularity(1f);
        storeBarChart.getAxisRight().setEnabled(false);
        xAxis.setAvoidFirstLastClipping(false);
        storeBarChart.zoom(1f, 1f, 0, 0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                if (value == 1) {
                    str = "转发量";
                } else if (value == 2) {
                    str = "访客量";
                } else if (value == 3) {
                    str = "浏览量";
                } else if (value == 4) {
                    str = "分享量";
                }

                return str;
            }
        });
        // checkIntString gets an Integer here, so it returns the converted value unchanged. A
        // value that Integer.valueOf cannot convert still throws before checkIntString is reached.
        store.add(new BarEntry(1, checkIntString(Integer.valueOf(data.getStore().getHouse_comment().getRelay()))));   //信息
        store.add(new BarEntry(2, Integer.valueOf(data.getStore().getHouse_comment().getVisitor())));
        store.add(new BarEntry(3, Integer.valueOf(data.getStore().getHouse_comment().getView())));
        store.add(new BarEntry(4, Integer.valueOf(data.getStore().getHouse_comment().getShare())));
        store2.add(new BarEntry(1, Integer.valueOf(data.getStore().getHouse_calendar().getRelay())));// 楼盘
        store2.add(new BarEntry(2, Integer.valueOf(data.getStore().getHouse_calendar().getVisitor())));
        store2.add(new BarEntry(3, Integer.valueOf(data.getStore().getHouse_calendar().getView())));
        store2.add(new BarEntry(4, Integer.valueOf(data.getStore().getHouse_calendar().getShare())));
        BarDataSet Bardata = new BarDataSet(store, "");
        Bardata.setColor(ContextCompat.getColor(this, R.color.zhuzi));
        BarDataSet bardata2 = new BarDataSet(store2, "");
        bardata2.setColor(ContextCompat.getColor(this, R.color.zhuzi1));
        BarData data2 = new BarData(Bardata);
        data2.addDataSet(bardata2);
        data2.setBarWidth(0.2f);
        data2.groupBars(1, 0.6f, 0f);
        Legend l = storeBarChart.getLegend();
        l.setEnabled(false);
        storeBarChart.setData(data2);
        for (IDataSet set : storeBarChart.getData().getDataSets()) {
            set.setDrawValues(true);
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0").format(value);
                }
            });
        }
        storeBarChart.notifyDataSetChanged();

    }

    /**
     * Fills personnelBarChart from data.getPersonnel(). Here the left bar of each pair holds the
     * house_calendar counts and the right bar holds the house_comment counts, which is the reverse
     * of the shop and store charts even though the data-set variables use the same names.
     */
    private void addPersonnelChart(MarketingCustomersContrastResponse.DataBean data) {
        if (data == null) {
            return;
        }
        personnelBarChart.getXAxis().setCenterAxisLabels(true);
        personnelBarChart.getXAxis().setAxisMaximum(5);
        personnelBarChart.getXAxis().setAxisMinimum(1);
        personnelBarChart.getXAxis().setLabelCount(4,false);
        personnelBarChart.getDescription().setEnabled(false);
        personnelBarChart.setDrawValueAboveBar(true);
        //去除数据xy没有选中效果
        personnelBarChart.setTouchEnabled(false);
        //设置XY轴拖动
        personnelBarChart.setDragEnabled(false);
        // 设置XY轴缩放
        personnelBarChart.setScaleEnabled(false);
        personnelBarChart.setPinchZoom(false);
        //坐标轴
        final XAxis xAxis = personnelBarChart.getXAxis();
        YAxis leftAxis = personnelBarChart.getAxisLeft();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置
        xAxis.setDrawGridLines(false);
        leftAxis.setStartAtZero(true);
        leftAxis.setGranularity(1f);
        personnelBarChart.getAxisRight().setEnabled(false);
        xAxis.setAvoidFirstLastClipping(false);
        personnelBarChart.zoom(1f, 1f, 0, 0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                if (value == 1) {
                    str = "转发量";
                } else if (value == 2) {
                    str = "访客量";
                } else if (value == 3) {
                    str = "浏览量";
                } else if (value == 4) {
                    str = "分享量";
                }

                return str;
            }
        });
        personnel.add(new BarEntry(1, Integer.valueOf(data.getPersonnel().getHouse_calendar().getRelay())));   //楼盘
        personnel.add(new BarEntry(2, Integer.valueOf(data.getPersonnel().getHouse_calendar().getVisitor())));
        personnel.add(new BarEntry(3, Integer.valueOf(data.getPersonnel().getHouse_calendar().getView())));
        personnel.add(new BarEntry(4, Integer.valueOf(data.getPersonnel().getHouse_calendar().getShare())));
        personnel1.add(new BarEntry(1, Integer.valueOf(data.getPersonnel().getHouse_comment().getRelay())));    //信息
        personnel1.add(new BarEntry(2, Integer.valueOf(data.getPersonnel().getHouse_comment().getVisitor())));
        personnel1.add(new BarEntry(3, Integer.valueOf(data.getPersonnel().getHouse_comment().getView())));
        personnel1.add(new BarEntry(4, Integer.valueOf(data.getPersonnel().getHouse_comment().getShare())));
        BarDataSet house_comment = new BarDataSet(personnel, "");
        house_comment.setColor(ContextCompat.getColor(this, R.color.zhuzi));
        BarDataSet house_calendar = new BarDataSet(personnel1, "");
        house_calendar.setColor(ContextCompat.getColor(this, R.color.zhuzi1));
        BarData data3 = new BarData(house_comment);
        data3.addDataSet(house_calendar);
        data3.setBarWidth(0.2f);
        data3.groupBars(1, 0.6f, 0f);
        Legend l = personnelBarChart.getLegend();
        l.setEnabled(false);
        personnelBarChart.setData(data3);
        for (IDataSet set : personnelBarChart.getData().getDataSets()) {
            set.setDrawValues(true);
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0").format(value);
                }
            });
        }
        personnelBarChart.notifyDataSetChanged();

    }

    /**
     * Fills houseBarChart from data.getHouse(). The left bar holds the getHouse() counts in the
     * lanzhuzi colour, and the right bar holds the house_comment counts in the zhuzi colour.
     */
    private void addHouseChart(MarketingCustomersContrastResponse.DataBean data) {
        if (data == null) {
            return;
        }
        houseBarChart.getXAxis().setCenterAxisLabels(true);
        houseBarChart.getXAxis().setAxisMaximum(5);
        houseBarChart.getXAxis().setAxisMinimum(1);
        houseBarChart.getXAxis().setLabelCount(4,false);
        houseBarChart.getDescription().setEnabled(false);
        houseBarChart.setDrawValueAboveBar(true);
        //去除数据xy没有选中效果
        houseBarChart.setTouchEnabled(false);
        //设置XY轴拖动
        houseBarChart.setDragEnabled(false);
        // 设置XY轴缩放
        houseBarChart.setScaleEnabled(false);
        houseBarChart.setPinchZoom(false);
        //坐标轴
        final XAxis xAxis = houseBarChart.getXAxis();
        YAxis leftAxis = houseBarChart.getAxisLeft();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的位置
        xAxis.setDrawGridLines(false);
        leftAxis.setStartAtZero(true);
        leftAxis.setGranularity(1f);
        houseBarChart.getAxisRight().setEnabled(false);
        xAxis.setAvoidFirstLastClipping(false);
        houseBarChart.zoom(1f, 1f, 0, 0);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String str = "";
                if (value == 1) {
                    str = "转发量";
                } else if (value == 2) {
                    str = "访客量";
                } else if (value == 3) {
                    str = "浏览量";
                } else if (value == 4) {
                    str = "分享量";
                }

                return str;
            }
        });
        house.add(new BarEntry(1, Integer.valueOf(data.getHouse().getHouse().getRelay())));         // 楼盘
        house.add(new BarEntry(2, Integer.valueOf(data.getHouse().getHouse().getVisitor())));
        house.add(new BarEntry(3, Integer.valueOf(data.getHouse().getHouse().getView())));
        house.add(new BarEntry(4, Integer.valueOf(data.getHouse().getHouse().getShare())));
        house2.add(new BarEntry(1, Integer.valueOf(data.getHouse().getHouse_comment().getRelay())));    //信息
        house2.add(new BarEntry(2, Integer.valueOf(data.getHouse().getHouse_comment().getVisitor())));
        house2.add(new BarEntry(3, Integer.valueOf(data.getHouse().getHouse_comment().getView())));
        house2.add(new BarEntry(4, Integer.valueOf(data.getHouse().getHouse_comment().getShare())));
        // These locals share names with the entry-list fields, so this.house and this.house2 are
        // needed to reach the lists filled above.
        BarDataSet house = new BarDataSet(this.house, "");
        house.setColor(ContextCompat.getColor(this, R.color.lanzhuzi));
        BarDataSet house2 = new BarDataSet(this.house2, "");
        house2.setColor(ContextCompat.getColor(this, R.color.zhuzi));
        BarData data4 = new BarData(house);
        data4.addDataSet(house2);
        data4.setBarWidth(0.2f);
        data4.groupBars(1, 0.6f, 0f);
        Legend l = houseBarChart.getLegend();
        l.setEnabled(false);
        houseBarChart.setData(data4);
        for (IDataSet set : houseBarChart.getData().getDataSets()) {
            set.setDrawValues(true);
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return new DecimalFormat("###,###,##0").format(value);
                }
            });
        }
        houseBarChart.notifyDataSetChanged();

    }

    /**
     * Both selection callbacks of OnChartValueSelectedListener are left empty.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Disposing before super.onDestroy stops a response that arrives late from filling charts or
     * showing a Toast for an activity that is already finishing.
     */
    @Override
    protected void onDestroy() {
        if (compareDisposable != null) {
            compareDisposable.dispose();
        }
        super.onDestroy();
    }
    private void init() {
        initToolbar();
    }
    /**
     * Turns a String, an Integer or another object into an int. A String that StringUtil.isEmpty
     * reports as empty gives 0, and an Integer gives its value. Anything else gives 0, including
     * null and any non-empty String, because only the Integer branch assigns a value other than 0.
     */
    private int checkIntString(Object object) {
        int i = 0;
        if (object instanceof String && StringUtil.isEmpty((String) object)) {
            i = 0;
        } else if (object instanceof Integer) {
            i = (int) object;
        }
        return i;
    }

    /**
     * Sets the screen title and passes the toolbar to the inherited initToolbarNav. This must run
     * after ButterKnife.bind, or both views are still null.
     */
    private void initToolbar() {
        toolbarTitle.setText("数据对比");
        initToolbarNav(toolbar);
    }

    /**
     * Both loading-dialog hooks are left empty, so this screen shows no loading dialog while the
     * request runs.
     */
    @Override
    public void showLoadingDialog(String s) {

    }

    @Override
    public void dismissLoadingDialog(String s) {

    }

}
