/*
 * Robolectric tests that drive the Me area's screens (main estates, my bounties, favourites,
 * new-house reports, listing collection, bounty posting, flexible employment and recommendations)
 * against a local HTTP server at server.port(). Each test seeds data through post(), which sends
 * the static UserBean.nativeToken as the token, so whoever owns a record is decided by what that
 * field holds when post runs. Tests act as other agents by storing a token from otherAgent into
 * UserBean.nativeToken and then putting their own token back. Lists are read through shown(),
 * which lays a view out full size first so that RecyclerView rows exist. The favourites tests call
 * favouritesPage before they touch the mine field, because favouritesPage is what sets it.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.bounty.BountyDetailsActivity;
import veldetor.agent.room.store.ui.activity.bounty.BountyListActivity;
import veldetor.agent.room.store.ui.activity.bounty.BountyPersonDetailActivty;
import veldetor.agent.room.store.ui.activity.bounty.BountyPersonMoreActivity;
import veldetor.agent.room.store.ui.activity.bounty.PushBountyActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.FlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.AddFlexibleEmploymentActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.add.FlexibleEmploymentDetailsActivity;
import veldetor.agent.room.store.ui.activity.flexible_employment.adapter.AddLoadPictureAdapter;
import veldetor.agent.room.store.ui.activity.recommend.ui.MeRecommendHouseDetailsActivity;
import veldetor.agent.room.store.ui.activity.recommend.ui.MeRecommendPassengerDetailsActivity;
import veldetor.agent.room.store.ui.activity.recommend.ui.RecommendActivity;

import veldetor.agent.room.store.ui.activity.wode.AddHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MainHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MyBountyActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseInfoActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHousePreviewForSecondActivity;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseSuccessActivity;
import veldetor.agent.room.store.ui.activity.liebian.RiliHouseCheckedActivity;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MyHouseBaobeiListActivity;
import veldetor.agent.room.store.ui.activity.new_house.BaobeiDetailsActivity;
import veldetor.agent.room.store.ui.activity.wode.ShoucangListActivity;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

/** The Me area's main estates and bounties, from the 我的 tab. */
public class MeAreaJobsTest extends ShellSteps {

    @Test
    public void mainEstateIsAddedThroughTheSearchThenRemovedFromTheCard() {
        // The second argument differs in every test; the test tags on the tabs it reaches are
        // distinct, so each test starts from its own new user.
        MainActivity tabs = newUserAtTabs("13800001701", "主营");
        tap(tabs, R.id.me);
        tap(tabs, R.id.tv_zyxq);
        MainHouseActivity estates = next(tabs);
        RecyclerView rv = estates.findViewById(R.id.rv_hosue);
        Screens.waitFor(() -> shown(rv).contains("翠湖小区") && shown(rv).contains("阳光花园"));
        // Both estates are listed before any is put on the card, so no row offers 移出名片 yet; after
        // the pick it must appear on the 翠湖小区 row.
        assertTrue(!shown(rv).contains("移出名片"));
        tap(estates, R.id.tv_toolbar_other);
        AddHouseActivity add = next(estates);
        RecyclerView found = add.findViewById(R.id.rv_hosue);
        Screens.waitFor(() -> shown(found).contains("阳光花园"));
        type(add, R.id.tv_home_fragment_search, "翠湖");
        tap(add, R.id.id_start_seek);
        // The wait needs the match present and 阳光花园 gone, so a search that returned the unfiltered
        // list would time out here.
        Screens.waitFor(() -> shown(found).contains("翠湖小区") && !shown(found).contains("阳光花园"));
        tapLaidOutRow(found, 0);
        Screens.waitFor(add::isFinishing);
        // Robolectric does not return a finished activity's result by itself; handing the result
        // code and intent of add to estates stands for coming back to the list, and the wait below
        // depends on it.
        shadowOf(estates).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Screens.waitFor(() -> shown(rv).contains("移出名片"));
        // withText finds the button itself; its parent is the row, so checking the parent's text
        // ties the button to the 翠湖小区 row rather than to any row.
        android.view.View onCard = withText(rv, "移出名片");
        assertTrue(Screens.text((android.view.View) onCard.getParent()).contains("翠湖小区"));
        // the Me tab of the next start names the estate on the card
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(again, R.id.me);
        // Exact equality, so the label is "主营小区:" plus the estate name plus one trailing space.
        Screens.waitFor(() -> text(again, R.id.tv_main_house).equals("主营小区:翠湖小区 "));
        // The button found before the new MainActivity was built is clicked on the first list;
        // afterwards the estate must still be listed but no longer offer 移出名片, so removal takes it
        // off the card and not out of the list.
        onCard.performClick();
        Screens.waitFor(() -> !shown(rv).contains("移出名片") && shown(rv).contains("翠湖小区"));
        assertEquals("操作成功", toast());
    }

    @Test
    public void myBountiesShowPostedAndRecommendedTabs() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001702", "悬赏");
        String me = UserBean.nativeToken;
        // B1 and B2 are posted under the other agent's token, and the token is put back before B3,
        // so B3 alone is mine.
        UserBean.nativeToken = otherAgent("13800001715");
        post("/bounty/bounty/edit", "id", "B1", "title", "他人求租", "house_type", "lease", "detail", "近公司", "deal_ratio", "3", "state", "normal");
        post("/bounty/bounty/edit", "id", "B2", "title", "他人求购", "house_type", "oldhouse", "detail", "近学校", "deal_ratio", "2", "state", "normal");
        UserBean.nativeToken = me;
        post("/bounty/bounty/edit", "id", "B3", "title", "我的求购", "house_type", "oldhouse", "detail", "近地铁", "deal_ratio", "5", "state", "normal");
        // Under my token, editInfo on B1 records my recommendation of the other agent's rental
        // bounty; B2 gets none, so the recommended tab must leave it out.
        post("/bounty/bounty/editInfo", "bounty_id", "B1");
        tap(tabs, R.id.me);
        tap(tabs, R.id.ll_wd_sjlr);
        MyBountyActivity mine = next(tabs);
        Screens.settle();
        ViewPager pager = mine.findViewById(R.id.vp_house_list);
        assertEquals("我推荐的", pager.getAdapter().getPageTitle(1).toString());
        // Asks the adapter for page 0's fragment; after settle its view exists, and first picks
        // the RecyclerView inside it.
        RecyclerView posted = first(((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView(), RecyclerView.class);
        RecyclerView recommended = first(((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView(), RecyclerView.class);
        Screens.waitFor(() -> shown(posted).contains("我的求购") && shown(recommended).contains("他人求租"));
        // Posted lists only my bounty, and recommended lists only B1, not the unrecommended B2 and
        // not my own B3.
        assertTrue(!shown(posted).contains("他人") && !shown(recommended).contains("他人求购") && !shown(recommended).contains("我的求购"));
        // the on/off switch of my bounty closes and reopens it at the backend, as its detail then shows
        for (String state : new String[]{"关闭", "开启"}) {
            android.view.View sw = posted.getLayoutManager().findViewByPosition(0).findViewById(R.id.sw_button);
            // The switch is toggled by a synthetic DOWN then UP at one time and at point (10, 10)
            // inside the view; both events must be sent for the gesture to complete.
            long t = android.os.SystemClock.uptimeMillis();
            sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            sw.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
            Screens.waitFor(() -> ("您已" + state + "悬赏").equals(toast()));
            tapLaidOutRow(posted, 0);
            BountyDetailsActivity detail = next(mine);
            // The detail button offers the opposite action: after 关闭 it reads 开启悬赏, after 开启 it
            // reads 关闭悬赏.
            Screens.waitFor(() -> text(detail, R.id.btn_login).equals(state.equals("关闭") ? "开启悬赏" : "关闭悬赏"));
        }
    }

    /** Posts a form to the backend stand-in with the logged-in token, as the app's own screens would. */
    void post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form holds name and value pairs, so i steps by 2; ("id", "B1", "title", "x") adds id=B1
        // and title=x, and an odd count throws on form[i + 1].
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // The token is read when the call is made, so changing UserBean.nativeToken between calls
        // changes the sender; execute blocks until the reply, whose body is never read and whose
        // status is not checked, and close releases it.
        new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + server.port() + path + "?token="
                + UserBean.nativeToken).post(body.build()).build()).execute().close();
    }

    /** The texts of a screen, laid out as a phone would (list rows exist only once laid out). */
    static String shown(android.view.View root) {
        // A measure spec of 0 is UNSPECIFIED, so each view takes the size it wants; the 1080 by
        // 100000 layout is tall enough for a RecyclerView to bind rows far down a list, and since
        // shown runs on every poll of waitFor, data that arrives later gets laid out as well.
        root.measure(0, 0);
        root.layout(0, 0, 1080, 100000);
        return Screens.text(root);
    }

    /**
     * Set only by favouritesPage and read by the two favourites tests after that call; other tests
     * declare locals with the same name, which hide this field.
     */
    ShoucangListActivity mine;

    /** A new user's two favourite second-hand listings, shown on the 二手房 tab of 我的收藏; answers that tab's page. */
    android.view.View favouritesPage(String phone) throws Exception {
        MainActivity tabs = newUserAtTabs(phone, "收藏");
        // Each serial number is saved as a sale listing and then marked favourite with status 1,
        // giving two favourites, ES1 saved before ES2.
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
        // The page view is returned so that callers can reach its own ll_cancle and ll_commint
        // buttons.
        android.view.View page = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, second)).getView();
        RecyclerView rv = first(page, RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("收藏房ES1") && shown(rv).contains("收藏房ES2"));
        // A total_price of 100 must show as 100万元; the message argument is the whole list text, so
        // a failure shows what the rows held.
        assertTrue(shown(rv), shown(rv).contains("100万元"));
        return page;
    }

    @Test
    public void favouritesAreAllClearedAfterConfirming() throws Exception {
        android.view.View page = favouritesPage("13800001709");
        // A new-house estate is favourited too, so the test can show that clearing the second-hand
        // tab leaves it alone.
        post("/xinfang/residential_quarters/add", "serial_number_quarters", "XF1", "name", "收藏楼盘");
        post("/xinfang/details/collect", "serial_number_quarters", "XF1", "status", "1");
        // a colleague's favourite of the same house is theirs: kept by my 清空
        String me = UserBean.nativeToken, colleague = otherAgent("13800001716");
        UserBean.nativeToken = colleague;
        // With the colleague's token, this marks ES1 as their favourite as well.
        post("/ershoufang/house_sale_details/collect", "serial_number", "ES1", "status", "1");
        UserBean.nativeToken = me;
        tap(mine, R.id.tv_toolbar_other);
        // After the toolbar tap puts the page into edit mode, ll_cancle clears every favourite on
        // this tab once the dialog is confirmed.
        page.findViewById(R.id.ll_cancle).performClick();
        tapInDialog("确定");
        assertEquals("成功取消收藏", toast());
        Screens.waitFor(() -> shown(page).contains("暂无收藏") && !shown(page).contains("收藏房ES1"));
        // only this tab's favourites are cleared: the new house stays a favourite
        veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity house = NewHouseJobsTest.open(veldetor.agent.room.store.ui.activity.new_house.NewHouseActivity.class, "XF1");
        Screens.waitFor(() -> "已收藏".equals(text(house, R.id.tv_shouchang)));
        // Switches to the colleague's token and leaves it there to the test's end; their ES1
        // detail must still read 已收藏.
        UserBean.nativeToken = colleague;
        SecondHouseActivity theirs = Robolectric.buildActivity(SecondHouseActivity.class, new Intent().putExtra("serial_number", "ES1")).setup().get();
        Screens.waitFor(() -> "已收藏".equals(text(theirs, R.id.tv_shouchang)));
    }

    @Test
    public void favouritesDeleteTheSelectedOnesAfterConfirming() throws Exception {
        android.view.View page = favouritesPage("13800001703");
        RecyclerView rv = first(page, RecyclerView.class);
        // Before edit mode a tap opens the listing; row 0 carries ES2, the favourite saved last,
        // so it is listed first.
        tapLaidOutRow(rv, 0);
        assertEquals("ES2", shadowOf(mine).getNextStartedActivity().getStringExtra("serial_number"));
        tap(mine, R.id.tv_toolbar_other);
        // Edit mode turns the toolbar button's text into 取消.
        assertEquals("取消", text(mine, R.id.tv_toolbar_other));
        // Submitting with no row selected is refused with 请选择房源 and no dialog.
        page.findViewById(R.id.ll_commint).performClick();
        assertEquals("请选择房源", toast());
        // In edit mode the same tap selects row 0, ES2, instead of opening it.
        tapLaidOutRow(rv, 0);
        page.findViewById(R.id.ll_commint).performClick();
        tapInDialog("确定");
        assertEquals("成功取消收藏", toast());
        // Only the selected ES2 goes; ES1 stays a favourite.
        Screens.waitFor(() -> !shown(rv).contains("收藏房ES2") && shown(rv).contains("收藏房ES1"));
    }

    @Test
    public void newHouseReportsGroupedByEstateExpandToTheirDetail() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001710", "报备");
        post("/xinfang/residential_quarters/add", "serial_number_quarters", "XF2", "name", "有效楼盘");
        // XF2 gets one unedited report; XF1 gets two, and the one with id 9002 is edited to type 2
        // below.
        post("/xinfang/bao_bei/add", "serial_number_quarters", "XF2", "name", "王五", "mobile", "13900001712");
        post("/xinfang/residential_quarters/add", "serial_number_quarters", "XF1", "name", "报备楼盘");
        post("/xinfang/bao_bei/add", "serial_number_quarters", "XF1", "name", "张三", "mobile", "13900001710");
        post("/xinfang/bao_bei/add", "id", "9002", "serial_number_quarters", "XF1", "name", "李四", "mobile", "13900001711");
        post("/xinfang/bao_bei/edit", "id", "9002", "type", "2");
        tap(tabs, R.id.me);
        tap(tabs, R.id.ll_wdxfbb);
        MyHouseBaobeiListActivity reports = next(tabs);
        Screens.settle();
        ViewPager pages = reports.findViewById(R.id.vp_house_list);
        assertEquals("即将失效", pages.getAdapter().getPageTitle(1).toString());
        android.view.View page = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        RecyclerView rv = first(page, RecyclerView.class);
        // Rows group reports by estate; XF1's row is row 0 although XF2 was added first, and it
        // starts collapsed with no reporter shown.
        Screens.waitFor(() -> shown(rv).contains("报备楼盘"));
        assertTrue(!shown(rv).contains("张三"));
        tapLaidOutRow(rv, 0);
        // A tap expands the estate row; each report line shows name and mobile separated by two
        // spaces.
        Screens.waitFor(() -> shown(rv).contains("张三  13900001710"));
        // The report edited to type 2 is not listed on this first tab.
        assertTrue(!shown(rv).contains("李四"));
        // The expanded estate row holds its own nested RecyclerView of reports; its first row's
        // tv_start_details opens the report detail.
        RecyclerView reportsOfEstate = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_baobei);
        reportsOfEstate.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_start_details).performClick();
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(BaobeiDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // Robolectric only records the start, so the detail is built from the captured intent,
        // which must carry enough to load the report.
        BaobeiDetailsActivity shownDetail = Robolectric.buildActivity(BaobeiDetailsActivity.class, detail).setup().get();
        Screens.waitFor(() -> shown(shownDetail.getWindow().getDecorView()).contains("13900001710"));
        pages.setCurrentItem(2);
        Screens.settle();
        RecyclerView expired = first(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 2)).getView(), RecyclerView.class);
        Screens.waitFor(() -> shown(expired).contains("报备楼盘"));
        // The third tab lists XF1, whose report was edited to type 2, but not XF2, whose only
        // report is unedited.
        assertTrue(!shown(expired).contains("有效楼盘"));
    }

    /** From the workbench's 采集 to the first platform's site, then along its link to a listing's own page, where the collect bar shows. */
    CollectHouseInfoActivity listingOnSite(String phone) {
        MainActivity tabs = newUserAtTabs(phone, "采集");
        // The collect entry is reached through the yuekan tab, then layout_caiji.
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.layout_caiji);
        CollectHouseActivity platforms = next(tabs);
        Screens.settle();
        ViewPager pages = platforms.findViewById(R.id.vp_house_list);
        assertEquals("二手房", pages.getAdapter().getPageTitle(0).toString());
        RecyclerView rv = first(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView(), RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("链家") && shown(rv).contains("安居客"));
        // Opens whichever platform is in row 0; the next line works out which one it was.
        tapLaidOutRow(rv, 0);
        CollectHouseInfoActivity site = next(platforms);
        Screens.settle();
        // The expected title is chosen by which platform name comes first in the list text, so the
        // test holds whatever order the server lists them in.
        assertEquals(text(site, R.id.toolbar_title), shown(rv).indexOf("链家") < shown(rv).indexOf("安居客") ? "链家在售房源" : "安居客在售房源");
        WebView web = site.findViewById(R.id.web_view);
        // On the platform's own start page the collect bar is hidden.
        assertEquals(View.GONE, site.findViewById(R.id.layout_collect).getVisibility());
        // Feeding the WebViewClient the last loaded URL plus ershoufang/101.html acts as following
        // a link to a second-hand listing page, which makes the bar appear.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl() + "ershoufang/101.html");
        Screens.waitFor(() -> site.findViewById(R.id.layout_collect).getVisibility() == View.VISIBLE);
        return site;
    }

    /** Taps 采集 and answers the WebView's script with the page (its html element, wrapped as the script wraps it) as a JSON string literal. */
    static void collect(CollectHouseInfoActivity site, String html) {
        // Tapping 采集 makes the screen evaluate a script in its WebView; the test then answers that
        // script's callback itself.
        tap(site, R.id.txt_caiji);
        shadowOf((WebView) site.findViewById(R.id.web_view)).getLastEvaluatedJavascriptCallback()
                .onReceiveValue(new Gson().toJson("<head>" + html + "</head>"));
        Screens.settle();
    }

    /** A listing's page as a site serves it: its title, its fields as meta tags and two photos. */
    static String listingPage(String title, String... fields) {
        StringBuilder page = new StringBuilder("<head><title>" + title + "</title>");
        // Each name and value pair becomes one meta tag; ("total_price", "300") gives <meta
        // name="total_price" content="300">. Values are inserted as they are, so they must hold no
        // double quote.
        for (int i = 0; i < fields.length; i += 2) page.append("<meta name=\"" + fields[i] + "\" content=\"" + fields[i + 1] + "\">");
        String png = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOwqTiBFTEMLQkA++RfATZqD84AAAAASUVORK5CYII=";
        // The same image is used for both img tags with a paragraph between them; preview counts
        // on exactly two images.
        return page.append("</head><body><img src=\"" + png + "\"><p>户型图</p><img src=\"" + png + "\"></body>").toString();
    }

    /** The preview the collect opened, once it lists the collected page's photos. */
    static CollectHousePreviewForSecondActivity preview(CollectHouseInfoActivity site) {
        // Collecting opens the preview only once the page has been read, so the test waits for the
        // start first.
        Screens.waitFor(() -> started(site));
        CollectHousePreviewForSecondActivity preview = next(site);
        // The count of 2 matches listingPage's two images, so a page built any other way would
        // leave this wait to time out.
        Screens.waitFor(() -> ((RecyclerView) preview.findViewById(R.id.recycle_view)).getAdapter().getItemCount() == 2);
        return preview;
    }

    @Test
    public void collectingFromAPlatformRefusedWithTheAgreementUnticked() {
        CollectHouseInfoActivity site = listingOnSite("13800001711");
        // The agreement starts ticked here, so one tap unticks it and the collect tap is refused
        // with the toast below.
        tap(site, R.id.img_known_service_agreement);
        tap(site, R.id.txt_caiji);
        assertEquals("请先勾选\"我已知悉《服务协议》权益\"", toast());
        WebView web = site.findViewById(R.id.web_view);
        // A rental path on this second-hand platform hides the bar again.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl() + "zufang/102.html");
        Screens.waitFor(() -> site.findViewById(R.id.layout_collect).getVisibility() == View.GONE);
        // the site opened once more and left again no longer listens for collected houses
        int observers = GlobalObserverHelper.collect_house_list.countObservers();
        Robolectric.buildActivity(CollectHouseInfoActivity.class, site.getIntent()).setup().pause().stop().destroy();
        assertEquals(observers, GlobalObserverHelper.collect_house_list.countObservers());
    }

    @Test
    public void rentalPlatformsOpenTheirRentalsAfterRotation() {
        // a company with both second-hand and rental business: a platform tab each
        Activity main = smsLogin(openLogin(), "13800001714");
        Screens.waitFor(() -> started(main));
        Activity setup = next(main);
        // Ticking cb_zfyw before finishing setup gives the company rental business alongside
        // second-hand.
        tap(setup, R.id.cb_zfyw);
        perfectInformation(setup, "采集");
        // The collect screen is only built once the modules chosen in setup have been stored.
        Screens.waitFor(CustomerJobsTest::storedModules);
        ActivityController<CollectHouseActivity> platforms = Robolectric.buildActivity(CollectHouseActivity.class).setup();
        // recreate tears the activity down and builds it again, as a configuration change such as
        // rotation does, so the tabs below are those of the rebuilt screen.
        platforms.recreate();
        Screens.settle();
        ViewPager pages = platforms.get().findViewById(R.id.vp_house_list);
        // The rental tab is at 0 or 1 depending on its title; if neither title is 租房, the next
        // assert fails.
        int rent = "租房".contentEquals(pages.getAdapter().getPageTitle(0)) ? 0 : 1;
        assertEquals("租房", pages.getAdapter().getPageTitle(rent).toString());
        RecyclerView rv = first(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, rent)).getView(), RecyclerView.class);
        tapLaidOutRow(rv, 0);
        CollectHouseInfoActivity site = next(platforms.get());
        // The message is the toolbar title, so a failure shows which title the rental platform
        // opened with.
        assertTrue(text(site, R.id.toolbar_title), text(site, R.id.toolbar_title).endsWith("在租房源"));
    }

    @Test
    public void collectedListingIsPublishedThenSharedEditedAndViewed() {
        CollectHouseInfoActivity site = listingOnSite("13800001712");
        collect(site, listingPage("阳光花园南北三居", "total_price", "300", "room", "3", "hall", "2", "toilet", "1",
                "jianzhu_area", "120", "unit_price", "25000", "floor", "5", "total_floor", "18", "orientation", "5",
                "orientation_text", "南北", "zhuangxiuleixing", "3", "zhuangxiuleixing_text", "精装", "province_id", "11",
                "province_name", "北京市", "city_id", "1101", "city_name", "北京市", "district_id", "110103",
                "district_name", "朝阳区", "house_name", "阳光花园", "lat", "39.9", "lng", "116.4",
                "thirdparty_agent_name", "王经纪", "thirdparty_agent_mobile", "13900001712", "thirdparty_agent_company", "链家地产"));
        CollectHousePreviewForSecondActivity preview = preview(site);
        String fields = shown(preview.getWindow().getDecorView());
        // Each expected value is derived from the meta fields: total_price 300 gives 300万元, room,
        // hall and toilet 3, 2, 1 give 3室2厅1卫, jianzhu_area 120 gives 120㎡ and unit_price gives
        // 25000元/㎡; orientation and decoration show their _text fields.
        for (String f : new String[]{"阳光花园南北三居", "300万元", "3室2厅1卫", "120㎡", "25000元/㎡", "18", "南北", "精装", "王经纪", "13900001712", "链家地产"}) {
            assertTrue(f, fields.contains(f));
        }
        tap(preview, R.id.txt_caiji);
        // Publishing asks for confirmation first; 继续发布 goes ahead with it.
        tapInDialog("继续发布");
        Screens.waitFor(() -> "发布成功".equals(toast()) && started(preview));
        CollectHouseSuccessActivity success = next(preview);
        // The success screen receives the new listing's serial number, which both share and 查看房源
        // then have to pass on.
        String serial = success.getIntent().getStringExtra("serial_number");

        tap(success, R.id.txt_share);
        Screens.waitFor(() -> inDialog("房产日历") != null);
        android.app.AlertDialog board = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        // The board's item index is looked up by text, so the order of share targets does not
        // matter.
        shadowOf(board).clickOnItem(java.util.Arrays.asList(shadowOf(board).getItems()).indexOf("房产日历"));
        started(success);
        Intent calendar = shadowOf(success).getNextStartedActivity();
        assertEquals(RiliHouseCheckedActivity.class.getName(), calendar.getComponent().getClassName());
        // The calendar screen receives the same serial number under the jingxuanfangyuan extra.
        assertEquals(serial, calendar.getStringExtra("jingxuanfangyuan"));
        tap(success, R.id.txt_edit);
        Screens.waitFor(() -> started(success));
        PushErshoufangActivity1 edit = next(success);
        // name and region come from the saved draft at once; rooms and orientation with the options' answer
        Screens.waitFor(() -> !text(edit, R.id.id_shuxing_tv).isEmpty());
        assertEquals("阳光花园", text(edit, R.id.id_house_tv));
        assertEquals("北京市/北京市/朝阳区", text(edit, R.id.id_city_tv));
        // Rooms and orientation are checked in one string: 3室/2厅/1卫 followed by a space and 南北.
        assertEquals("3室/2厅/1卫 南北", text(edit, R.id.id_shuxing_tv) + " " + text(edit, R.id.id_oritation_tv));
        // btn_login moves to the wizard's next step, where the collected decoration type 精装 must
        // be preselected.
        tap(edit, R.id.btn_login);
        assertEquals("精装", text(next(edit), R.id.id_zhuangxiu_tv));

        // editing closed the success page; it opens again as before for 查看房源
        CollectHouseSuccessActivity again = Robolectric.buildActivity(CollectHouseSuccessActivity.class, success.getIntent()).setup().get();
        // 查看房源 opens the second-hand detail with the serial number from the success screen's
        // intent, and the detail loads the collected title from the server.
        tap(again, R.id.txt_look_house);
        SecondHouseActivity house = next(again);
        assertEquals(serial, house.getIntent().getStringExtra("serial_number"));
        Screens.waitFor(() -> shown(house.getWindow().getDecorView()).contains("阳光花园南北三居"));
    }

    @Test
    public void collectedPageWithoutAListingIsRefusedAndOneLackingFieldsGoesToTheWizard() {
        CollectHouseInfoActivity site = listingOnSite("13800001713");
        // A page with no listing fields at all is refused with a toast and no preview opens.
        collect(site, "<head></head><body>房源列表</body>");
        Screens.waitFor(() -> "该房源不可采集录入".equals(toast()));
        collect(site, listingPage("只有标题和总价", "total_price", "200"));
        CollectHousePreviewForSecondActivity preview = preview(site);
        assertEquals("只有标题和总价", text(preview, R.id.tv_house_title));
        // With no room, hall or toilet fields the preview shows dashes in each count.
        assertEquals("--室--厅--卫", text(preview, R.id.id_hall_room));
        tap(preview, R.id.txt_caiji);
        // Without an estate the publish is refused, and instead of publishing the screen opens the
        // wizard to fill in the rest.
        assertEquals("您的小区信息有误请重新填写", toast());
        PushErshoufangActivity1 wizard = next(preview);
        assertTrue(wizard.getIntent().getBooleanExtra("isCollectHouse", false));
        // The wizard is told it comes from a collect and gets both collected images as a
        // serializable list.
        assertEquals(2, ((java.util.List<?>) wizard.getIntent().getSerializableExtra("images")).size());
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
        // Each tap of btn_login checks one more item in a fixed order: title, intent, region,
        // description, rule, ratio size, ratio format.
        tap(form, R.id.btn_login);
        assertEquals("请输入悬赏标题", toast());
        type(form, R.id.et_title, "求购学区房");
        tap(form, R.id.btn_login);
        assertEquals("请选择租售意向", toast());
        tap(form, R.id.id_zushou_yixiang_ll);
        // Confirming the intent dialog without a choice keeps its default, which the detail later
        // shows as 新房 with house type 不限.
        tapInDialog("确定");
        tap(form, R.id.btn_login);
        assertEquals("请选择城市区域", toast());
        tap(form, R.id.id_city_ll);
        // The region is picked in three steps, province, city, then district, before confirming.
        inDialog("广东省").performClick();
        inDialog("深圳市").performClick();
        inDialog("南山区").performClick();
        tapInDialog("确定");
        tap(form, R.id.btn_login);
        assertEquals("请选择悬赏描述", toast());
        tap(form, R.id.id_xsms_ll);
        Intent describe = shadowOf(form).getNextStartedActivityForResult().intent;
        // The description screen is started for a result; the test answers it with the description
        // under the HOUSEMESSAGEFLAG extra.
        shadowOf(form).receiveResult(describe, Activity.RESULT_OK, new Intent().putExtra("HOUSEMESSAGEFLAG", "两居以上，近地铁"));
        tap(form, R.id.btn_login);
        assertEquals("请选择悬赏规则", toast());
        tap(form, R.id.ll_chengjiao_bili_checked);
        type(form, R.id.et_chengjiao_bili, "120");
        tap(form, R.id.btn_login);
        // 120 is refused as too large, "." is refused as not a valid ratio, and 5 is then
        // accepted.
        assertEquals("佣金比例过大，请填写正常比例佣金！", toast());
        type(form, R.id.et_chengjiao_bili, ".");
        tap(form, R.id.btn_login);
        assertEquals("请输入正确的佣金比例", toast());
        type(form, R.id.et_chengjiao_bili, "5");
        // The form offers 开启悬赏 before the switch is touched.
        assertTrue(Screens.text(form.getWindow().getDecorView()).contains("开启悬赏"));
        android.view.View open = form.findViewById(R.id.sw_button);
        long t = android.os.SystemClock.uptimeMillis();
        open.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        open.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        Screens.settle();
        tapLaidOutRow(form.findViewById(R.id.rv_lable), 0);
        tap(form, R.id.btn_login);
        Screens.waitFor(form::isFinishing);
        // Hands the finished form's result back to the list, which must then show the new bounty.
        shadowOf(list).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        Screens.waitFor(() -> Screens.text(list.getWindow().getDecorView()).contains("求购学区房"));
        // its detail names the picked region, sent as ids
        tapLaidOutRow(first(list.getWindow().getDecorView(), RecyclerView.class), 0);
        BountyDetailsActivity detail = next(list);
        // The region is shown as names joined by "-", rebuilt from the ids that were sent.
        Screens.waitFor(() -> text(detail, R.id.tv_address).equals("广东省-深圳市-南山区"));
        // tv_name shows the user's name, here the test tag 悬赏主.
        assertEquals("悬赏主 新房 不限", text(detail, R.id.tv_name) + " " + text(detail, R.id.tv_yixiang) + " " + text(detail, R.id.tv_house_type));
        Screens.waitFor(() -> "关闭悬赏".equals(text(detail, R.id.btn_login)));
    }

    /** Logs another agent in through the stand-in's SMS login, as their own phone would, and answers the token. */
    String otherAgent(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String base = "http://localhost:" + server.port();
        // The first call asks the server for an SMS code; server.lastCode then reads back the code
        // issued to this phone, which the login needs.
        http.newCall(new Request.Builder().url(base + "/common/mcode/getmcode").post(new FormBody.Builder()
                .add("mobile", phone).build()).build()).execute().close();
        // Try-with-resources closes the reply; a body without data.token makes the calling test
        // fail with an exception. UserBean.nativeToken is left alone, so callers store the token
        // themselves.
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
        // B3 and B2 belong to the other agent; B3's ratio of 12.3 checks how a fractional ratio is
        // shown.
        post("/bounty/bounty/edit", "id", "B3", "title", "求租两居", "house_type", "lease", "detail", "近公司", "deal_ratio", "12.3", "state", "normal");
        post("/bounty/bounty/edit", "id", "B2", "title", "求租一居", "house_type", "lease", "detail", "近公司", "deal_ratio", "3", "state", "normal");
        UserBean.nativeToken = mine;
        post("/bounty/bounty/edit", "id", "B1", "title", "求购两居", "house_type", "oldhouse", "detail", "近地铁", "deal_ratio", "5", "state", "normal");
        // Four different agents each recommend B1, the first being the same agent who posted B2
        // and B3; the order they are sent in decides which count as newest.
        for (String phone : new String[]{"13800001706", "13800001712", "13800001713", "13800001714"}) {
            UserBean.nativeToken = otherAgent(phone);
            post("/bounty/bounty/editInfo", "bounty_id", "B1");
        }
        UserBean.nativeToken = mine;

        tabs.findViewById(R.id.ll_sjlr).performClick();
        Screens.settle();
        BountyListActivity list = next(tabs);
        RecyclerView rv = first(list.getWindow().getDecorView(), RecyclerView.class);
        // my bounty's row counts its four recommendations and shows its deal reward, a ratio
        Screens.waitFor(() -> shown(rv).contains("tv_clues_num: 4\n") && shown(rv).contains("tv_chengjiao: 5%"));
        // a ratio such as 12.3 shows as typed, not rounded up a hundredth
        assertTrue(shown(rv).contains("tv_chengjiao: 12.3%"));
        // Row 1 is another agent's bounty, so its detail offers 立即推荐 instead of a close button.
        tapLaidOutRow(rv, 1);
        BountyDetailsActivity theirs = next(list);
        Screens.waitFor(() -> text(theirs, R.id.btn_login).equals("立即推荐"));
        assertEquals("本店：本店", text(theirs, R.id.tv_mendian));
        tap(theirs, R.id.btn_login);
        Screens.waitFor(() -> inDialog("恭喜您推荐成功！") != null);
        tapInDialog("确定");

        tapLaidOutRow(rv, 0);
        BountyDetailsActivity own = next(list);
        Screens.waitFor(() -> text(own, R.id.btn_login).equals("关闭悬赏"));
        // My bounty's ratio 5 shows as 佣金5%.
        assertEquals("佣金5%", text(own, R.id.tv_yongjing));
        tap(own, R.id.btn_login);
        Screens.waitFor(() -> text(own, R.id.btn_login).equals("开启悬赏"));
        tap(own, R.id.btn_login);
        Screens.waitFor(() -> text(own, R.id.btn_login).equals("关闭悬赏"));
        // the owner sees the three newest of the four recommenders, and one's detail marks that clue invalid
        RecyclerView three = own.findViewById(R.id.rv_tuijianren);
        // Of the four recommenders sent in order 1706, 1712, 1713, 1714, the owner sees the last
        // three, so 1706 is left out.
        Screens.waitFor(() -> shown(three).contains("13800001714") && shown(three).contains("13800001712"));
        assertTrue(!shown(three).contains("13800001706"));
        // Row 0 is the newest recommender, 13800001714, whose detail is then opened.
        three.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_start_details).performClick();
        BountyPersonDetailActivty one = next(own);
        assertEquals("13800001714", text(one, R.id.tv_name));
        assertEquals("未查看", text(one, R.id.tv_status));
        // ll_cancle marks this clue invalid, which its status then shows.
        tap(one, R.id.ll_cancle);
        Screens.waitFor(() -> text(one, R.id.tv_status).equals("无效线索"));
        // all of them, by state: the invalid clue is done, the others are not
        assertEquals(android.view.View.VISIBLE, own.findViewById(R.id.tv_start_tuijianren).getVisibility());
        tap(own, R.id.tv_start_tuijianren);
        BountyPersonMoreActivity all = next(own);
        Screens.settle();
        ViewPager pages = all.findViewById(R.id.vp_house_list);
        assertEquals("已完成", pages.getAdapter().getPageTitle(1).toString());
        android.view.View open = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        android.view.View done = ((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView();
        // The open tab still holds 1706, and the done tab holds only the clue marked invalid.
        Screens.waitFor(() -> shown(open).contains("13800001706") && shown(done).contains("13800001714"));
        assertTrue(!shown(open).contains("13800001714") && !shown(done).contains("13800001712"));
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
        // Each tap of add_flexible_employment checks one more item in order: type, head count,
        // legal person's mobile, identity card photos, business licence, work environment photos.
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
        // The identity card list needs both slots filled before the form moves on to the licence.
        pickPhoto(form, R.id.shenfenzheng, 0, "相册");
        pickPhoto(form, R.id.shenfenzheng, 1, "相册");
        tap(form, R.id.add_flexible_employment);
        assertEquals("请上传营业执照", toast());
        // The camera permission is granted before choosing 拍照.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        pickPhoto(form, R.id.business_license, 0, "拍照");
        tap(form, R.id.add_flexible_employment);
        assertEquals("请上传工作环境图", toast());
        pickPhoto(form, R.id.corporate_environment, 0, "相册");
        pickPhoto(form, R.id.corporate_environment, 1, "相册");
        tap(form, R.id.add_flexible_employment);
        Screens.waitFor(() -> started(form));
        FlexibleEmploymentDetailsActivity again = next(form);
        // After submitting, a new details screen lists the application with its type 个人社保 and the
        // status 未处理.
        Screens.waitFor(() -> shown(again.getWindow().getDecorView()).contains("个人社保"));
        assertTrue(shown(again.getWindow().getDecorView()).contains("未处理"));
    }

    /**
     * Taps a photo slot, chooses 相册 (answered with a small real PNG) or 拍照 (the camera writes one to the
     * file behind the app's FileProvider uri), and waits for its upload to fill the slot.
     */
    static void pickPhoto(AddFlexibleEmploymentActivity form, int list, int slot, String how) throws Exception {
        RecyclerView rv = form.findViewById(list);
        // The slot is tapped as a laid-out row, then the chosen dialog item decides which intent
        // the form starts.
        tapLaidOutRow(rv, slot);
        tapInDialog(how);
        Intent asked = shadowOf(form).getNextStartedActivity();
        // An 8 by 8 RGB image, written as PNG, is enough for the form to load and upload.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        if (how.equals("拍照")) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
            Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The camera is asked to write to the uri in EXTRA_OUTPUT; the test writes the file
            // into the external cache dir under that uri's last path segment and returns RESULT_OK
            // with no data.
            ImageIO.write(image, "png", new File(form.getExternalCacheDir(), output.getLastPathSegment()));
            shadowOf(form).receiveResult(asked, Activity.RESULT_OK, null);
        } else {
            assertEquals(Intent.ACTION_PICK, asked.getAction());
            // The file name holds the list id and slot, so each picked photo has its own file, for
            // example slot 1 gives photo<id>_1.png.
            File png = new File(form.getCacheDir(), "photo" + list + "_" + slot + ".png");
            ImageIO.write(image, "png", png);
            shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        }
        // A slot counts as filled once its adapter item has a non-empty id, that is once the
        // upload has answered.
        Screens.waitFor(() -> !((AddLoadPictureAdapter) rv.getAdapter()).getData().get(slot).getId().isEmpty());
    }

    @Test
    public void recommendedListingsPageOnPastTheFirstTen() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001709", "推荐页");
        // Eleven listings, each saved and then shared.
        for (int i = 1; i <= 11; i++) {
            post("/ershoufang/publish_sale/save", "serial_number", "ES" + i, "house_title", "推荐房" + i + "号");
            post("/gongxiang/gongfang/gongfang/tigong", "house_serial_number", "ES" + i);
        }
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.txt_my_gongfang_recommended);
        RecommendActivity mine = next(tabs);
        Screens.settle();
        RecyclerView rv = first(mine.getWindow().getDecorView(), RecyclerView.class);
        // The wait needs the first and the eleventh listing together, so the one that sits past
        // the first ten rows has to be loaded as well.
        Screens.waitFor(() -> shown(rv).contains("推荐房1号") && shown(rv).contains("推荐房11号"));
    }

    @Test
    public void recommendedListingsAndCustomersFromTheWorkbenchShowTheirDetails() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001708", "推荐");
        post("/ershoufang/publish_sale/save", "serial_number", "ES1", "house_title", "推荐两居", "house_name", "翠湖", "room", "2",
                "hall", "1", "total_price", "100");
        // yiru with bili_fangyuan 2 sets the reward that the row shows as 获2%佣金奖励.
        post("/ershoufang/house_sale_details/yiru", "serial_number", "ES1", "caozuo", "1", "bili_fangyuan", "2");
        post("/gongxiang/gongfang/gongfang/tigong", "house_serial_number", "ES1");
        post("/customer/customer/add", "customer_number", "KH1", "yixiang", "购二手房", "yixiangquyu", "南山", "xiaoqu_name", "翠湖",
                "huxing", "3室", "zongjia_min", "200", "zongjia_max", "300", "bili_keyuan", "3");
        post("/gongxiang/gongke/gongke/tigong", "customer_number", "KH1", "house_serial_number", "ES1", "status", "2");
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.txt_my_gongfang_recommended);
        RecommendActivity mine = next(tabs);
        Screens.settle();
        RecyclerView rv = first(mine.getWindow().getDecorView(), RecyclerView.class);
        Screens.waitFor(() -> shown(rv).contains("推荐两居"));
        // The customer's area 南山 must not appear, so the house list holds no customers.
        assertTrue(shown(rv).contains("获2%佣金奖励") && !shown(rv).contains("南山"));
        tapLaidOutRow(rv, 0);
        MeRecommendHouseDetailsActivity house = next(mine);
        // The title starts with house_name followed by room and hall as 2室1厅, and total_price 100
        // shows as 100万.
        Screens.waitFor(() -> text(house, R.id.tv_title).startsWith("翠湖2室1厅") && text(house, R.id.tv_price).equals("100万"));
        tap(tabs, R.id.txt_my_gongke_recommended);
        RecommendActivity customers = next(tabs);
        Screens.settle();
        ViewPager pager = customers.findViewById(R.id.vp_house_list);
        // Opening from the customer entry lands on page 1, the customers page.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView crv = first(((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView(), RecyclerView.class);
        Screens.waitFor(() -> shown(crv).contains("南山(翠湖)"));
        // zongjia_min and zongjia_max show as 200-300, bili_keyuan 3 as 获3%佣金奖励, and the house
        // title stays off this list.
        assertTrue(shown(crv).contains("200-300") && shown(crv).contains("获3%佣金奖励") && !shown(crv).contains("推荐两居"));
        tapLaidOutRow(crv, 0);
        MeRecommendPassengerDetailsActivity customer = next(customers);
        Screens.waitFor(() -> text(customer, R.id.tv_title).equals("南山(翠湖)") && text(customer, R.id.tv_zongjia).equals("200-300"));
        // The customer detail's list shows 未跟进.
        assertTrue(shown(customer.findViewById(R.id.recycler_view)).contains("未跟进"));
    }

    @Test
    public void recommendedCustomersPastTheFirstTenLoadAtTheListEnd() throws Exception {
        MainActivity tabs = newUserAtTabs("13800001709", "推荐客");
        for (int i = 1; i <= 11; i++) {
            // Customer numbers KH71 to KH711 and areas 区1 to 区11 are all distinct, so each of the
            // eleven rows can be told apart.
            post("/customer/customer/add", "customer_number", "KH7" + i, "yixiang", "购二手房", "yixiangquyu", "区" + i, "xiaoqu_name", "翠湖");
            post("/gongxiang/gongke/gongke/tigong", "customer_number", "KH7" + i, "house_serial_number", "ES7", "status", "2");
        }
        tap(tabs, R.id.yuekan);
        tap(tabs, R.id.txt_my_gongke_recommended);
        RecommendActivity customers = next(tabs);
        Screens.settle();
        ViewPager pager = customers.findViewById(R.id.vp_house_list);
        RecyclerView crv = first(((androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView(), RecyclerView.class);
        // Both the first and the eleventh customer must be shown, so the row past the first ten
        // has to load when the list's end is reached.
        Screens.waitFor(() -> shown(crv).contains("区1(翠湖)") && shown(crv).contains("区11(翠湖)"));
    }
}
