package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.bounty.BountyDetailsActivity;
import veldetor.agent.room.store.ui.activity.bounty.BountyListActivity;
import veldetor.agent.room.store.ui.activity.bounty.BountyPersonMoreActivity;
import veldetor.agent.room.store.ui.activity.bounty.PushBountyActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.FlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.AddFlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.FlexibleEmploymentDetailsActivity;
import veldetor.agent.room.store.ui.activity.recommend.ui.MeRecommendHouseDetailsActivity;
import veldetor.agent.room.store.ui.activity.recommend.ui.RecommendActivity;

import veldetor.agent.room.store.ui.activity.wode.AddHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MainHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MyBountyActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseInfoActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseBaobeiListActivity;
import veldetor.agent.room.store.ui.activity.new_house.BaobeiDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.ShoucangListActivity;

/** Issue 17: the Me area's main estates and bounties, from the 我的 tab. */
public class MeAreaJobsTest extends ShellSteps {

    @Test
    public void mainEstatesOfferAdding() {
        MainActivity tabs = newUserAtTabs("13800001701", "主营");
        tap(tabs, R.id.me);
        tap(tabs, R.id.tv_zyxq);
        Activity estates = next(tabs);
        assertTrue(estates instanceof MainHouseActivity);
        tap(estates, R.id.tv_toolbar_other);
        assertTrue(next(estates) instanceof AddHouseActivity);
    }

    @Test
    public void myBountiesShowPostedAndRecommendedTabs() {
        MainActivity tabs = newUserAtTabs("13800001702", "悬赏");
        tap(tabs, R.id.me);
        tap(tabs, R.id.ll_wd_sjlr);
        Activity mine = next(tabs);
        assertTrue(mine instanceof MyBountyActivity);
        ViewPager pager = mine.findViewById(R.id.vp_house_list);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("我推荐的", pager.getAdapter().getPageTitle(1).toString());
    }

    /** Posts a form to the backend stand-in with the logged-in token, as the app's own screens would. */
    void post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + server.port() + path + "?token="
                + UserBean.nativeToken).post(body.build()).build()).execute().close();
    }

    /** Taps a row of a list, laid out tall enough to hold it. */
    static void tapRow(RecyclerView rv, int position) {
        Screens.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        Screens.settle();
        rv.getLayoutManager().findViewByPosition(position).performClick();
        Screens.settle();
    }

    /** The texts of a screen, laid out as a phone would (list rows exist only once laid out). */
    static String shown(android.view.View root) {
        root.measure(0, 0);
        root.layout(0, 0, 1080, 100000);
        return Screens.text(root);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    ShoucangListActivity mine;

    /** A new user's two favourite second-hand listings, shown on the 二手房 tab of 我的收藏; answers that tab's page. */
    android.view.View favouritesPage(String phone) throws Exception {
        MainActivity tabs = newUserAtTabs(phone, "收藏");
        for (String sn : new String[]{"ES1", "ES2"}) {
            post("/ershoufang/publish_sale/save", "serial_number", sn, "house_title", "收藏房" + sn, "total_price", "100");
            post("/ershoufang/house_sale_details/collect", "serial_number", sn, "status", "1");
        }
        tap(tabs, R.id.me);
        tap(tabs, R.id.ll_wdsc);
        mine = next(tabs);
        Screens.settle();
        ViewPager pages = mine.findViewById(R.id.vp_house_list);
        int second = 0;
        while (!"二手房".equals(String.valueOf(pages.getAdapter().getPageTitle(second)))) second++;
        pages.setCurrentItem(second);
        Screens.settle();
        android.view.View page = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, second)).getView();
        RecyclerView rv = first(page, RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("收藏房ES1") && shown(rv).contains("收藏房ES2"));
        return page;
    }

    @Test
    public void favouritesAreAllClearedAfterConfirming() throws Exception {
        android.view.View page = favouritesPage("13800001709");
        tap(mine, R.id.tv_toolbar_other);
        page.findViewById(R.id.ll_cancle).performClick();
        tapInDialog("确定");
        assertEquals("成功取消收藏", toast());
        Screens.waitFor(() -> shown(page).contains("暂无收藏") && !shown(page).contains("收藏房ES1"));
    }

    @Test
    public void favouritesDeleteTheSelectedOnesAfterConfirming() throws Exception {
        android.view.View page = favouritesPage("13800001703");
        RecyclerView rv = first(page, RecyclerView.class);
        tapRow(rv, 0);
        assertEquals("ES2", shadowOf(mine).getNextStartedActivity().getStringExtra("serial_number"));
        tap(mine, R.id.tv_toolbar_other);
        assertEquals("取消", text(mine, R.id.tv_toolbar_other));
        page.findViewById(R.id.ll_commint).performClick();
        assertEquals("请选择房源", toast());
        tapRow(rv, 0);
        page.findViewById(R.id.ll_commint).performClick();
        tapInDialog("确定");
        assertEquals("成功取消收藏", toast());
        Screens.waitFor(() -> !shown(rv).contains("收藏房ES2") && shown(rv).contains("收藏房ES1"));
    }

    @Test
    public void newHouseReportsGroupedByEstateExpandToTheirDetail() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001710", "报备");
        post("/xinfang/residential_quarters/add", "serial_number_quarters", "XF1", "name", "报备楼盘");
        post("/xinfang/bao_bei/add", "serial_number_quarters", "XF1", "name", "张三", "mobile", "13900001710");
        tap(tabs, R.id.me);
        tap(tabs, R.id.ll_wdxfbb);
        MyHouseBaobeiListActivity reports = next(tabs);
        Screens.settle();
        ViewPager pages = reports.findViewById(R.id.vp_house_list);
        assertEquals("即将失效", pages.getAdapter().getPageTitle(1).toString());
        android.view.View page = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        RecyclerView rv = first(page, RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("报备楼盘"));
        assertTrue(!shown(rv).contains("张三"));
        tapRow(rv, 0);
        Screens.waitFor(() -> shown(rv).contains("张三  13900001710"));
        RecyclerView reportsOfEstate = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_baobei);
        reportsOfEstate.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_start_details).performClick();
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(BaobeiDetailsActivity.class.getName(), detail.getComponent().getClassName());
        BaobeiDetailsActivity shownDetail = Robolectric.buildActivity(BaobeiDetailsActivity.class, detail).setup().get();
        Screens.waitFor(() -> shown(shownDetail.getWindow().getDecorView()).contains("13900001710"));
    }

    @Test
    public void collectingFromAPlatformRefusedWithTheAgreementUnticked() {
        MainActivity tabs = newUserAtTabs("13800001711", "采集");
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.layout_caiji);
        CollectHouseActivity platforms = next(tabs);
        Screens.settle();
        ViewPager pages = platforms.findViewById(R.id.vp_house_list);
        assertEquals("二手房", pages.getAdapter().getPageTitle(0).toString());
        RecyclerView rv = first(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView(), RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("链家") && shown(rv).contains("安居客"));
        tapRow(rv, 0);
        CollectHouseInfoActivity site = next(platforms);
        Screens.settle();
        assertEquals(text(site, R.id.toolbar_title), shown(rv).indexOf("链家") < shown(rv).indexOf("安居客") ? "链家在售房源" : "安居客在售房源");
        tap(site, R.id.img_known_service_agreement);
        tap(site, R.id.txt_caiji);
        assertEquals("请先勾选\"我已知悉《服务协议》权益\"", toast());
    }

    @Test
    public void postingABountyRefusesEachMissingItemThenListsIt() {
        MainActivity tabs = newUserAtTabs("13800001704", "悬赏主");
        tabs.findViewById(R.id.ll_sjlr).performClick();
        Screens.settle();
        BountyListActivity list = next(tabs);
        tap(list, R.id.btn_login);
        PushBountyActivity form = next(list);
        Screens.settle();
        tap(form, R.id.btn_login);
        assertEquals("请输入悬赏标题", toast());
        type(form, R.id.et_title, "求购学区房");
        tap(form, R.id.btn_login);
        assertEquals("请选择租售意向", toast());
        tap(form, R.id.id_zushou_yixiang_ll);
        tapInDialog("确定");
        tap(form, R.id.btn_login);
        assertEquals("请选择城市区域", toast());
        tap(form, R.id.id_city_ll);
        tapInDialog("确定");
        tap(form, R.id.btn_login);
        assertEquals("请选择悬赏描述", toast());
        tap(form, R.id.id_xsms_ll);
        Intent describe = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(describe, Activity.RESULT_OK, new Intent().putExtra("HOUSEMESSAGEFLAG", "两居以上，近地铁"));
        tap(form, R.id.btn_login);
        assertEquals("请选择悬赏规则", toast());
        tap(form, R.id.ll_chengjiao_bili_checked);
        type(form, R.id.et_chengjiao_bili, "120");
        tap(form, R.id.btn_login);
        assertEquals("佣金比例过大，请填写正常比例佣金！", toast());
        type(form, R.id.et_chengjiao_bili, "5");
        tap(form, R.id.btn_login);
        Screens.waitFor(form::isFinishing);
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.waitFor(() -> Screens.text(list.getWindow().getDecorView()).contains("求购学区房"));
    }

    /** Logs another agent in through the stand-in's SMS login, as their own phone would, and answers the token. */
    String otherAgent(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = "http://localhost:" + server.port();
        http.newCall(new Request.Builder().url(base + "/common/mcode/getmcode").post(new FormBody.Builder()
                .add("mobile", phone).build()).build()).execute().close();
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(base + "/login/mobile_login/mobilelogin")
                .post(new FormBody.Builder().add("mobile", phone).add("mcode", server.lastCode(phone)).build()).build()).execute()) {
            return com.google.gson.JsonParser.parseString(r.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
        }
    }

    @Test
    public void bountyIsRecommendedByOthersClosedAndReopenedByItsOwner() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001705", "悬赏主");
        String mine = UserBean.nativeToken;
        UserBean.nativeToken = otherAgent("13800001706");
        post("/bounty/bounty/edit", "id", "B2", "title", "求租一居", "house_type", "lease", "detail", "近公司", "deal_ratio", "3", "state", "normal");
        UserBean.nativeToken = mine;
        post("/bounty/bounty/edit", "id", "B1", "title", "求购两居", "house_type", "oldhouse", "detail", "近地铁", "deal_ratio", "5", "state", "normal");
        UserBean.nativeToken = otherAgent("13800001706");
        post("/bounty/bounty/editInfo", "bounty_id", "B1");
        UserBean.nativeToken = mine;

        tabs.findViewById(R.id.ll_sjlr).performClick();
        Screens.settle();
        BountyListActivity list = next(tabs);
        RecyclerView rv = first(list.getWindow().getDecorView(), RecyclerView.class);
        tapRow(rv, 1);
        BountyDetailsActivity theirs = next(list);
        Screens.waitFor(() -> text(theirs, R.id.btn_login).equals("立即推荐"));
        tap(theirs, R.id.btn_login);
        Screens.waitFor(() -> inDialog("恭喜您推荐成功！") != null);
        tapInDialog("确定");

        tapRow(rv, 0);
        BountyDetailsActivity own = next(list);
        Screens.waitFor(() -> text(own, R.id.btn_login).equals("关闭悬赏"));
        tap(own, R.id.btn_login);
        Screens.waitFor(() -> text(own, R.id.btn_login).equals("开启悬赏"));
        tap(own, R.id.btn_login);
        Screens.waitFor(() -> text(own, R.id.btn_login).equals("关闭悬赏"));
        tap(own, R.id.tv_start_tuijianren);
        Activity all = next(own);
        assertTrue(all instanceof BountyPersonMoreActivity);
        Screens.settle();
    }

    @Test
    public void flexibleEmploymentIntroApplyRefusalsAndDetails() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001707", "用工");
        tap(tabs, R.id.me);
        tap(tabs, R.id.tv_yonggong);
        FlexibleEmploymentDetailsActivity details = next(tabs);
        Screens.settle();
        Screens.waitFor(() -> shown(details.getWindow().getDecorView()).contains("暂无申请"));
        tap(details, R.id.tv_toolbar_other);
        FlexibleEmploymentActivity intro = next(details);
        tap(intro, R.id.add_flexible_employment);
        AddFlexibleEmploymentActivity form = next(intro);
        tap(form, R.id.add_flexible_employment);
        assertEquals("请选择类型", toast());
        tap(form, R.id.personal_social_security);
        tap(form, R.id.add_flexible_employment);
        assertEquals("请输入人数", toast());
        type(form, R.id.number_applicants, "5");
        tap(form, R.id.add_flexible_employment);
        assertEquals("请输入公司法人手机号", toast());
        type(form, R.id.corporate_telephone, "13800001707");
        tap(form, R.id.add_flexible_employment);
        assertEquals("身份证上传缺少", toast());

        post("/linghuoyonggong/linghuoyonggong/add", "shebao", "个人社保,", "renshi", "", "laowupaiqian", "", "num", "5",
                "mobile", "13800001707");
        FlexibleEmploymentDetailsActivity again = Robolectric.buildActivity(FlexibleEmploymentDetailsActivity.class).setup().get();
        Screens.waitFor(() -> shown(again.getWindow().getDecorView()).contains("个人社保"));
        assertTrue(shown(again.getWindow().getDecorView()).contains("未处理"));
    }

    @Test
    public void recommendedListingsAndTheirDetails() throws Exception {
        newUserAtTabs("13800001708", "推荐");
        post("/ershoufang/publish_sale/save", "serial_number", "ES1", "house_title", "推荐两居", "total_price", "100");
        post("/gongxiang/gongfang/gongfang/tigong", "serial_number", "ES1", "house_title", "推荐两居", "status", "1",
                "bili_fangyuan", "2");
        RecommendActivity mine = Robolectric.buildActivity(RecommendActivity.class, new Intent().putExtra("index", 0)).setup().get();
        Screens.settle();
        RecyclerView rv = first(mine.getWindow().getDecorView(), RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("推荐两居"));
        assertTrue(shown(rv).contains("获2%佣金奖励"));
        tapRow(rv, 0);
        Activity detail = next(mine);
        assertTrue(detail instanceof MeRecommendHouseDetailsActivity);
        assertEquals("ES1", detail.getIntent().getStringExtra("serial_number"));
    }
}
