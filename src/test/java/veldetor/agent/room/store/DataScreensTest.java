package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

import veldetor.agent.room.store.ui.activity.data.DianpuDataActivity;
import veldetor.agent.room.store.ui.activity.data.MendianDataActivity;
import veldetor.agent.room.store.ui.activity.data.MendianGroupListActivity;
import veldetor.agent.room.store.ui.activity.data.MendianJingjirenListActivity;
import veldetor.agent.room.store.ui.activity.data.MendianListActivity;
import veldetor.agent.room.store.ui.activity.data.MyDataActivity;
import veldetor.agent.room.store.ui.activity.data.MySIyuHouse;
import veldetor.agent.room.store.ui.activity.data.MySiyuHuokeListActivity;
import veldetor.agent.room.store.ui.activity.data.SiyuDataActivity;
import veldetor.agent.room.store.ui.activity.data.ui.WechatDouyinKuaishouDataActivity;
import veldetor.agent.room.store.ui.activity.league.LeagueActivity;
import veldetor.agent.room.store.ui.activity.marketing_customers.MarketingCustomersActivity;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.activity.statistics.StatisticsActivity;
import veldetor.agent.room.store.ui.activity.wode.MeCustomersActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHuokeDetailActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHuokeListActivity;
import veldetor.agent.room.store.ui.fragment.marketing_customers.ui.MarketingCustomersContrastActivity;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.fragment.wode.model.MyShareRecordBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.TimeStatus;
import veldetor.agent.room.store.utils.net.Api;

/** Performance data, statistics, private-domain visitors, leads, marketing and alliance figures. */
public class DataScreensTest extends ShellSteps {

    /** From the start to the workbench, then the data tile with this name. */
    private Activity tile(String name) {
        MainActivity tabs = newUserAtTabs("13900000100", "赵六");
        tap(tabs, R.id.yuekan);
        RecyclerView tiles = tabs.findViewById(R.id.rv_data);
        Screens.waitFor(() -> withText(tiles, name) != null);
        View item = withText(tiles, name);
        while (item.getParent() != tiles) item = (View) item.getParent();
        item.performClick();
        Screens.settle();
        return next(tabs);
    }

    private static void tabTo(Activity screen, String label) {
        withText(screen.findViewById(R.id.tablayout), label).performClick();
        Screens.settle();
    }

    /** The custom range's two date fields, as shown before a date is picked. */
    private static String prompts(View root) {
        return ((TextView) root.findViewById(R.id.tv_time1)).getText() + " " + ((TextView) root.findViewById(R.id.tv_time2)).getText();
    }

    private static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void myDataByPeriodAndCustomRange() throws Exception {
        Activity data = tile("我的数据");
        assertTrue(data instanceof MyDataActivity);
        TimeStatus t = new TimeStatus();
        Screens.waitFor(() -> text(data, R.id.tv_time).equals(t.getToDay() + "至" + t.getToDay()));
        // a viewing order booked today counts in this week and not in last month
        DaikanJobsTest.clientBooks(server, "/yuekan/yuekan/add", "本周客户", "0");
        tabTo(data, "本周");
        assertEquals(t.getToWeekFirst() + "至" + t.getToWeekLast(), text(data, R.id.tv_time));
        Screens.waitFor(() -> "1".equals(text(data, R.id.tv_esf_yykfcs)));
        tabTo(data, "上月");
        assertEquals(t.getLastMonthFirst() + "至" + t.getLastMonthLast(), text(data, R.id.tv_time));
        Screens.waitFor(() -> "0".equals(text(data, R.id.tv_esf_yykfcs)));
        // a custom range needs both ends
        tap(data, R.id.ll_riqi);
        assertEquals(View.VISIBLE, data.findViewById(R.id.ll_select_time).getVisibility());
        assertEquals("请选择开始时间 请选择结束时间", prompts(data.findViewById(R.id.ll_select_time)));
        tap(data, R.id.tv_conmfirm);
        assertEquals("请选择时间", toast());
        // a start alone is refused too
        tap(data, R.id.tv_time1);
        tapInDialog("确定");
        ShadowToast.reset();
        tap(data, R.id.tv_conmfirm);
        assertEquals("请选择时间", toast());
        assertEquals(View.VISIBLE, data.findViewById(R.id.ll_select_time).getVisibility());
        ((TextView) data.findViewById(R.id.tv_time1)).setText("2024-5-1  ");
        ((TextView) data.findViewById(R.id.tv_time2)).setText("2024-5-31  ");
        tap(data, R.id.tv_conmfirm);
        assertEquals("2024-5-1  至2024-5-31  ", text(data, R.id.tv_time));
        assertEquals(View.GONE, data.findViewById(R.id.ll_select_time).getVisibility());
    }

    @Test
    public void shopStoresGroupsAndAgents() {
        newUserAtTabs("13900000201", "钱七");
        DianpuDataActivity shop = Robolectric.buildActivity(DianpuDataActivity.class).setup().get();
        Screens.settle();
        tap(shop, R.id.ll_mendian_start);
        assertTrue(next(shop) instanceof MendianListActivity);

        Intent intent = new Intent().putExtra("store_serial_number", "S1").putExtra("name", "本店");
        MendianDataActivity store = Robolectric.buildActivity(MendianDataActivity.class, intent).setup().get();
        Screens.settle();
        // the store's agents: the one user of store S1
        Screens.waitFor(() -> "1".equals(text(store, R.id.tv_jjrgs)));
        assertEquals("请选择开始时间 请选择结束时间/请选择开始时间 请选择结束时间", prompts(shop.getWindow().getDecorView()) + "/" + prompts(store.getWindow().getDecorView()));
        tap(store, R.id.ll_jjr_start);
        Activity agents = next(store);
        assertTrue(agents instanceof MendianJingjirenListActivity);
        Screens.waitFor(() -> rows(agents, R.id.rv_mendian) == 1);
        assertEquals("本店全部经纪人", text(agents, R.id.toolbar_title));
        RecyclerView list = agents.findViewById(R.id.rv_mendian);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        Activity agent = next(agents);
        assertTrue(agent instanceof MyDataActivity);

        tap(store, R.id.ll_mendian_start);
        Activity groups = next(store);
        assertTrue(groups instanceof MendianGroupListActivity);
        Screens.waitFor(() -> rows(groups, R.id.rv_mendian) == 1);
        assertTrue(Screens.text(groups.getWindow().getDecorView()).contains("一组"));
    }

    @Test
    public void statisticsByPeriod() throws Exception {
        Activity stats = tile("门店数据");
        assertTrue(stats instanceof StatisticsActivity);
        assertEquals("数据统计", text(stats, R.id.toolbar_title));
        // one column a store; today's viewing order counts in this week's column, not in last month's
        Screens.waitFor(() -> withText(stats.findViewById(R.id.title_layout), "本店") != null);
        DaikanJobsTest.clientBooks(server, "/yuekan/yuekan/add", "门店客户", "0");
        tabTo(stats, "本周");
        Screens.waitFor(() -> Screens.text(stats.findViewById(R.id.recycler_view_add)).contains("category_tv: 1\n"));
        tabTo(stats, "上月");
        Screens.waitFor(() -> !Screens.text(stats.findViewById(R.id.recycler_view_add)).contains("category_tv: 1\n"));
        // the custom range's dates and buttons show only once 自定义 is tapped
        assertTrue(!stats.findViewById(R.id.tv_conmfirm).isShown());
        tap(stats, R.id.ll_riqi);
        assertTrue(stats.findViewById(R.id.tv_conmfirm).isShown());
        assertEquals("请选择开始时间 请选择结束时间", prompts(stats.findViewById(R.id.ll_select_time)));
        tap(stats, R.id.tv_conmfirm);
        assertEquals("请选择时间", toast());
    }

    /** The WeChat visitors' page of a visitor list, once both visitors show. */
    private static View wechatVisitors(MeCustomersActivity visitors) {
        Screens.settle();
        View first = visitors.getSupportFragmentManager().getFragments().stream().filter(f -> f.getArguments() != null && f.getArguments().getInt("form", -1) == 0).findFirst().get().getView();
        Screens.waitFor(() -> Screens.text(first).contains("浏览次数:1") && Screens.text(first).contains("浏览次数:2"));
        return first;
    }

    @Test
    public void privateDomainVisitors() {
        Activity siyu = tile("私域数据");
        assertTrue(siyu instanceof WechatDouyinKuaishouDataActivity);
        Screens.settle();
        String shown = Screens.text(siyu.getWindow().getDecorView());
        assertTrue(shown, shown.contains("微信访客") && shown.contains("快手访客") && shown.contains("抖音访客"));
        // a WeChat visitor opens the agent's shared house twice today and forwards it: 浏览量 2, 访客量 1, and the house is the most visited
        HashMap<String, String> house = new HashMap<>();
        house.put("house_name", "翠湖小区");
        String serial = Api.getInstance().pushErshoufang(house).blockingFirst().getData().getSerial_number();
        String code = Api.getInstance().getShare(serial, "ershoufang_details").blockingFirst().getData().getShort_code();
        String agent = new com.google.gson.Gson().fromJson(SharedPreUtils.getInstance(siyu).getUser(), UserBean.class).getPersonnel_serial_number();
        for (String f : new String[]{"", "", ",\"is_zhuanfa\":\"1\""}) {
            server.put("share", "{\"short_code\":\"" + code + "\",\"openid\":\"o1\",\"from\":\"0\",\"personnel_serial_number\":\"" + agent + "\",\"create_time\":\"" + new TimeStatus().getToDay() + "\"" + f + "}");
        }
        View wechat = ((androidx.fragment.app.FragmentActivity) siyu).getSupportFragmentManager().getFragments().get(0).getView();
        // the WeChat, Kuaishou and Douyin pages' custom ranges prompt for their dates
        for (androidx.fragment.app.Fragment page : ((androidx.fragment.app.FragmentActivity) siyu).getSupportFragmentManager().getFragments()) assertEquals("请选择开始时间 请选择结束时间", prompts(page.getView()));
        withText(wechat.findViewById(R.id.tablayout), "本周").performClick();
        Screens.waitFor(() -> "2".equals(((TextView) wechat.findViewById(R.id.tv_llcs)).getText().toString()));
        assertEquals("1", ((TextView) wechat.findViewById(R.id.tv_fkcs)).getText().toString());
        // o3 opens the agent's shared rental and another agent's shared house: the rental shows its rent, the other agent's house not at all
        HashMap<String, String> rental = new HashMap<>();
        rental.put("house_name", "江景公寓");
        rental.put("zujin", "3000");
        String rent = Api.getInstance().getShare(Api.getInstance().pushRentHouse(rental).blockingFirst().getData().getSerial_number(), "zufang_details")
                .blockingFirst().getData().getShort_code();
        server.put("ershoufang", "{\"serial_number\":\"ER9\",\"house_name\":\"别家小区\"}");
        server.put("share", "{\"short_code\":\"OT1\",\"type\":\"ershoufang_details\",\"itemType\":\"2\",\"relevance_value\":\"ER9\",\"personnel_serial_number\":\"P999\"}");
        for (String c : new String[]{rent, "OT1"}) {
            server.put("share", "{\"short_code\":\"" + c + "\",\"openid\":\"o3\",\"from\":\"0\",\"create_time\":\"" + new TimeStatus().getToDay() + "\"}");
        }
        Activity most = Robolectric.buildActivity(MySIyuHouse.class, new Intent().putExtra("title", "访问最多的房源")).setup().get();
        Screens.waitFor(() -> withText(most.getWindow().getDecorView(), "翠湖小区") != null);
        assertTrue(withText(most.getWindow().getDecorView(), "3000万元") != null && withText(most.getWindow().getDecorView(), "别家小区") == null);
        // a phone click on the agent's shared page, then 私域数据 again: 电话 1, a row a kind of share, the heads of the recent visitors
        Api.getInstance().callPhoneNum(agent).blockingFirst();
        androidx.fragment.app.FragmentActivity again = Robolectric.buildActivity(WechatDouyinKuaishouDataActivity.class,
                new Intent().putExtra("personnel_serial_number", agent)).setup().get();
        // the agent's 私域的数据 screen (nothing in the app opens it: by intent) prompts for its custom range's dates too
        Activity own = Robolectric.buildActivity(SiyuDataActivity.class, new Intent().putExtra("personnel_serial_number", agent).putExtra("name", "赵六")).setup().get();
        assertEquals("请选择开始时间 请选择结束时间", prompts(own.findViewById(R.id.ll_select_time)));
        View today = again.getSupportFragmentManager().getFragments().get(0).getView();
        Screens.waitFor(() -> "1".equals(((TextView) today.findViewById(R.id.tv_dhdjl)).getText().toString())
                && ((android.view.ViewGroup) today.findViewById(R.id.fl_heads1)).getChildCount() == 2);
        RecyclerView kinds = today.findViewById(R.id.rv_data);
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 2000);
        assertTrue(Screens.text(kinds), Screens.text(kinds).contains("tv_title: 二手房\ntv_fxl: 0\ntv_lll: 2\ntv_fkl: 1\ntv_zfl: 1") && Screens.text(kinds).contains("租房"));

        // a newer WeChat visitor of one visit: 浏览最多的访客 lists the visitor of two visits first
        server.put("share", "{\"short_code\":\"" + code + "\",\"openid\":\"o2\",\"from\":\"0\",\"create_time\":\"" + new TimeStatus().getToDay() + "\"}");
        Intent intent = new Intent().putExtra("title", "浏览最多的访客").putExtra("index_tab", 2);
        MeCustomersActivity visitors = Robolectric.buildActivity(MeCustomersActivity.class, intent).setup().get();
        View first = wechatVisitors(visitors);
        assertTrue(Screens.text(first), Screens.text(first).indexOf("浏览次数:2") < Screens.text(first).indexOf("浏览次数:1"));
        assertEquals("浏览最多的访客", text(visitors, R.id.toolbar_title));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) visitors.findViewById(R.id.view_pager)).getCurrentItem());
        // 最近来访记录 lists the newest visitor first
        wechat.findViewById(R.id.ll_zuijin_laifang).performClick();
        View recent = wechatVisitors(next(siyu));
        assertTrue(Screens.text(recent), Screens.text(recent).indexOf("浏览次数:1") < Screens.text(recent).indexOf("浏览次数:2"));
        // the visitor list screen of 私域数据 (nothing in the app opens it: by intent) loads the recent visitors
        Activity huoke = Robolectric.buildActivity(MySiyuHuokeListActivity.class, new Intent().putExtra("title", "最近来访记录")).setup().get();
        Screens.waitFor(() -> NewHouseJobsTest.rows(huoke.findViewById(R.id.rv_my_huoke)) > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void leadsListDetailAndCall() throws Exception {
        newUserAtTabs("13900000202", "孙八");
        // the agent shares a published second-hand house to WeChat from its detail
        HashMap<String, String> house = new HashMap<>();
        String[][] fields = {{"house_name", "阳光花园"}, {"house_title", "阳光花园 三室"}, {"total_price", "120"}, {"jianzhu_area", "98"},
                {"room", "3室"}, {"hall", "1厅"}, {"toilet", "1卫"}, {"orientation", "南"}};
        for (String[] f : fields) house.put(f[0], f[1]);
        String serial = Api.getInstance().pushErshoufang(house).blockingFirst().getData().getSerial_number();
        SecondHouseActivity shared = Robolectric.buildActivity(SecondHouseActivity.class, new Intent().putExtra("serial_number", serial)).setup().get();
        Screens.settle();
        tap(shared, R.id.ll_fenxiang);
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Screens.waitFor(() -> !ShadowLog.getLogsForTag("BuriedPointUtils").isEmpty());
        String log = ShadowLog.getLogsForTag("BuriedPointUtils").get(0).msg, code = log.substring(9, log.indexOf(':'));
        // a WeChat visitor of the shared page and of a shared office (a kind the visit list has no row for), and a Kuaishou visitor,
        // as the share service records each visit under the share's code
        String office = Api.getInstance().getShare("OF1", "office_building_details").blockingFirst().getData().getShort_code();
        // then twice, later, the agent's second shared house; o1 and o3 open another agent's share of the first house: not the agent's
        house.put("house_title", "阳光花园 两室");
        String second = Api.getInstance().getShare(Api.getInstance().pushErshoufang(house).blockingFirst().getData().getSerial_number(), "ershoufang_details")
                .blockingFirst().getData().getShort_code();
        server.put("share", "{\"short_code\":\"OT1\",\"type\":\"ershoufang_details\",\"itemType\":\"2\",\"relevance_value\":\"" + serial + "\",\"personnel_serial_number\":\"P999\"}");
        String o1 = "\"openid\":\"o1\",\"nickname\":\"访客甲\",\"f_mobile\":\"13900000299\",\"mobile\":\"13900000202\",\"from\":\"0\",\"create_time\":\"2026-12-0";
        for (String v : new String[]{code + "\"," + o1 + "1 10:00", office + "\"," + o1 + "1 10:00", second + "\"," + o1 + "2 10:00",
                second + "\"," + o1 + "2 10:05", "OT1\"," + o1 + "3 10:00", "OT1\",\"openid\":\"o3\",\"from\":\"0"}) {
            server.put("share", "{\"short_code\":\"" + v + "\"}");
        }
        server.put("share", "{\"short_code\":\"" + code + "\",\"openid\":\"o2\",\"f_mobile\":\"13900000298\",\"from\":\"1\"}");
        Intent intent = new Intent().putExtra("title", "我的获客");
        MyHuokeListActivity leads = Robolectric.buildActivity(MyHuokeListActivity.class, intent).setup().get();
        Screens.settle();
        assertEquals("我的获客", text(leads, R.id.toolbar_title));
        RecyclerView rows = leads.findViewById(R.id.rv_my_huoke);
        Screens.waitFor(() -> withText(rows, "13900000299") != null);
        assertEquals(1, NewHouseJobsTest.rows(rows));

        tapRow(rows, 0);
        Activity detail = next(leads);
        assertTrue(detail instanceof MyHuokeDetailActivity);
        assertEquals("访客甲", text(detail, R.id.tv_phone));
        assertEquals("浏览次数：4", text(detail, R.id.tv_num));
        Screens.waitFor(() -> withText(detail.getWindow().getDecorView(), "阳光花园 三室") != null);
        RecyclerView records = detail.findViewById(R.id.rv_gongfang);
        assertEquals(2, NewHouseJobsTest.rows(records));
        // 访问次数正序: the house of one visit before the newer house of two
        tap(detail, R.id.ll_fwjl_sx);
        tapLaidOutRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_share_sort), 2);
        Screens.waitFor(() -> NewHouseJobsTest.rows(records) == 2 && "阳光花园 三室".equals(((MyShareRecordBean.DataBean.ListBean)
                ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().get(0)).getErshoufang_details().getHouse_title()));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.call_phone).performClick();
        Screens.settle();
        assertTrue(inDialog("13900000202") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_call).performClick();
        // the dialer gets the privacy number the bind allotted (requests for permissions passed over)
        Intent[] dial = new Intent[1];
        Screens.waitFor(() -> (dial[0] = shadowOf(leads).getNextStartedActivity()) != null && Intent.ACTION_DIAL.equals(dial[0].getAction()));
        assertTrue(dial[0].getDataString().matches("tel:170\\d{8}"));
        // closing the dialog releases the privacy number at the service
        List<?> binds = stored("phone_bind");
        assertEquals(1, binds.size());
        ShadowDialog.getLatestDialog().dismiss();
        Screens.waitFor(binds::isEmpty);
    }

    /** The figures of a marketing tool's row, opened by a tap. */
    private static String opened(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        Screens.settle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        row.performClick();
        Screens.settle();
        return Screens.text(row);
    }

    @Test
    public void marketingFiguresAndComparison() {
        // a curated page and a shared second-hand house: the curated pages count one made and none shared
        server.put("marketing", "{\"jingxuan_serial_number\":\"JX1\",\"title\":\"好房推荐\"}");
        server.put("share", "{\"short_code\":\"S9\",\"type\":\"ershoufang_details\",\"share_count\":\"1\"}");
        Activity marketing = tile("营销获客");
        assertTrue(marketing instanceof MarketingCustomersActivity);
        Screens.waitFor(() -> rows(marketing, R.id.recycler_view) == 9);
        Screens.waitFor(() -> withText(marketing.getWindow().getDecorView(), "精选好房") != null);
        String figures = Screens.text(marketing.findViewById(R.id.recycler_view));
        assertTrue(figures, figures.contains("number: 1\nnumber_tips: 创建量") && figures.contains("number: 0\nnumber_tips: 分享量"));
        // the user's bounty and another agent's, each with a clue marked valid, and a review poster's QR code (biz_type house_comment):
        // 赏金猎人 counts the user's bounty and its clue alone, 房产短评 the user's share (not another agent's) and its visit
        String me = new com.google.gson.Gson().fromJson(SharedPreUtils.getInstance(marketing).getUser(), UserBean.class).getPersonnel_serial_number();
        for (String[] b : new String[][]{{"B1", me}, {"B2", "P999"}}) {
            server.put("bounty", "{\"id\":\"" + b[0] + "\",\"personnel_serial_number\":\"" + b[1] + "\"}");
            server.put("bounty_info", "{\"bounty_id\":\"" + b[0] + "\",\"clue_state\":\"valid\",\"personnel_serial_number\":\"P998\"}");
        }
        for (String[] s : new String[][]{{"S8", me}, {"S7", "P999"}}) {
            server.put("share", "{\"short_code\":\"" + s[0] + "\",\"type\":\"ershoufang_details\",\"biz_type\":\"house_comment\",\"personnel_serial_number\":\"" + s[1] + "\"}");
        }
        server.put("share", "{\"short_code\":\"S8\",\"openid\":\"o1\"}");
        // a review and a calendar poster the user saves on the pages opened for them, and a colleague's calendar poster:
        // each kind's 创建量 counts the user's own posters, not the pages opened
        String review = Api.getInstance().duanpingAddPage().blockingFirst().getData().getNumber();
        Api.getInstance().addDuanpinghaofang(review, "好房点评", "模板", "1", "南北通透", "ershoufang", "ES1", "").blockingFirst();
        String calendar = Api.getInstance().riliAddPage().blockingFirst().getData().getNumber();
        Api.getInstance().addRilihaofang(calendar, "五月日历", "2024-05-01", "模板", "1", "南北通透", "ershoufang", "ES1", "").blockingFirst();
        server.put("marketing", "{\"serial_number\":\"MA9\",\"type\":\"house_calendar\",\"select_date\":\"2024-05-01\",\"personnel_serial_number\":\"P999\"}");
        Activity again = Robolectric.buildActivity(MarketingCustomersActivity.class).setup().get();
        Screens.waitFor(() -> rows(again, R.id.recycler_view) == 9);
        String tools = opened(again, 2) + opened(again, 7);
        assertTrue(tools, tools.contains("number: 1\nnumber_tips: 创建悬赏\nnumber: 1\nnumber_tips: 标为有效") && tools.contains("number: 1\nnumber_tips: 分享量\nnumber: 1\nnumber_tips: 浏览量"));
        String made = tools + opened(again, 8);
        assertTrue(made, made.contains("房产短评\nnumber: 1\nnumber_tips: 创建量") && made.contains("房产日历\nnumber: 1\nnumber_tips: 创建量"));
        ((RecyclerView) marketing.findViewById(R.id.recycler_view)).scrollToPosition(8);
        Screens.waitFor(() -> withText(marketing.getWindow().getDecorView(), "房产日历") != null);
        tap(marketing, R.id.tv_toolbar_other);
        Activity contrast = next(marketing);
        assertTrue(contrast instanceof MarketingCustomersContrastActivity);
        // the user's chart: 房产短评 (its second bars) of no forward, one visitor, one view, one share
        com.github.mikephil.charting.charts.BarChart mine = contrast.findViewById(R.id.personnel_bar_chart);
        Screens.waitFor(() -> mine.getData() != null);
        assertEquals("[0, 1, 1, 1]", java.util.Arrays.toString(mine.getData().getDataSets().get(1).getValues().stream().mapToInt(e -> (int) e.getY()).toArray()));
        // each of the four charts has a height of its own on the screen
        for (int chart : new int[]{R.id.shop_bar_chart, R.id.store_bar_chart, R.id.personnel_bar_chart, R.id.house_bar_chart}) {
            assertTrue(contrast.findViewById(chart).getHeight() > 0);
        }
    }

    @Test
    public void marketingCardsKeepWhatTheUserFoldsAndOpens() {
        Activity marketing = tile("营销获客");
        RecyclerView list = marketing.findViewById(R.id.recycler_view);
        Screens.waitFor(() -> rows(marketing, R.id.recycler_view) == 9);
        // the user folds 精选好房 and opens 海报获客, 赏金猎人 and 优惠券, scrolls to the last card and back
        for (int i = 0; i < 4; i++) opened(marketing, i);
        list.scrollBy(0, 10000);
        Screens.settle();
        list.scrollBy(0, -10000);
        Screens.settle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void allianceData() {
        // a pool listing and two colleagues' offers of customers for it
        server.put("ershoufang", "{\"serial_number\":\"ER1\",\"is_gongxiang\":\"1\"}");
        for (String agent : new String[]{"P1", "P2"}) server.put("tigong", "{\"house_serial_number\":\"ER1\",\"personnel_serial_number\":\"" + agent + "\"}");
        Activity league = tile("共享联盟数据");
        assertTrue(league instanceof LeagueActivity);
        Screens.waitFor(() -> withText(league.getWindow().getDecorView(), "公客数据") != null);
        assertTrue(withText(league.getWindow().getDecorView(), "公房数据") != null);
        assertTrue(withText(league.getWindow().getDecorView(), "提供客源人数") != null);
        String figures = Screens.text(league.getWindow().getDecorView());
        assertTrue(figures, figures.contains("number: 1\nnumber_tips: 公房数量\nnumber: 2\nnumber_tips: 提供客源人数"));
    }
}
