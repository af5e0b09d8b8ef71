/*
 * Exercises the house tab's second-hand list and nearby screens under Robolectric. Listings are
 * created by posting forms over OkHttp to the local server at server.port(), then screens are
 * opened and their rendered text compared. page finds the list fragment's view inside the tabs,
 * and rows waits until its titles match exactly. click and clickRow tap and then settle, so queued
 * work runs before the next check. Each test signs a user in before publishing, since publish
 * without a token argument posts as UserBean.nativeToken.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.gongfang_gongke.GongFang_Gongke_Activity;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessSecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.SearchHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.SecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.houselist.SecondHouseListFragment;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

/** The house tab's lists, their filters and search, own listings, the public pool and house picking. */
public class HouseListsTest extends ShellSteps {

    /** Publishes a second-hand listing in 北京 through the backend stand-in, as the wizard would; a pool one is then moved in. */
    private void publish(String title, String district, int price, boolean pool) throws Exception {
        // Posts as UserBean.nativeToken, so callers sign a user in first, as houseTab does.
        publish(UserBean.nativeToken, title, district, price, pool);
    }

    private void publish(String token, String title, String district, int price, boolean pool) throws Exception {
        // The serial_number from the save answer is what the pool move below needs.
        String serial = post(token, "/ershoufang/publish_sale/save", new FormBody.Builder().add("house_title", title).add("house_name", title + "小区")
                .add("city_id", "1101").add("district_id", district).add("total_price", "" + price)).get("serial_number").getAsString();
        // Only pool listings make this second call; the others stay out of the pool, which is why
        // 私房 is absent from the pool screen.
        if (pool) post(token, "/ershoufang/house_sale_details/yiru", new FormBody.Builder().add("serial_number", serial).add("caozuo", "1"));
    }

    /** Another agent, signed in on their own phone (the SMS code the stand-in sent): their token. */
    private String otherAgent(String mobile) throws Exception {
        // The code request must come first, because lastCode reads the code it produced; both
        // calls go with an empty token.
        post("", "/common/mcode/getmcode", new FormBody.Builder().add("mobile", mobile));
        return post("", "/login/mobile_login/mobilelogin", new FormBody.Builder().add("mobile", mobile)
                .add("mcode", server.lastCode(mobile))).get("token").getAsString();
    }

    /**
     * Returns only the reply's data object. The token rides in the query string and the form is
     * the POST body, and try-with-resources closes the Response. An empty token, as otherAgent
     * sends, gives "?token=".
     */
    private JsonObject post(String token, String path, FormBody.Builder form) throws Exception {
        try (Response answer = new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + server.port() + path + "?token=" + token).post(form.build()).build()).execute()) {
            return JsonParser.parseString(answer.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /**
     * Looks one level below each top-level fragment, first in its child manager and then in the
     * manager holding it, and returns the first SecondHouseListFragment's view. If no list is
     * attached yet, it fails with the AssertionError.
     */
    private static View page(MainActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof SecondHouseListFragment) return c.getView();
            }
            for (Fragment c : f.getFragmentManager().getFragments()) {
                if (c instanceof SecondHouseListFragment) return c.getView();
            }
        }
        throw new AssertionError("no second-hand list");
    }

    /** Waits until the list shows just these titles, in this order. */
    private static void rows(View root, String... titles) {
        // The regex drops every line of the rendered text that doesn't start with "tv_title: ",
        // leaving one newline-ended line per title. The expected string is built the same way:
        // rows(v, "A", "B") waits for "tv_title: A\ntv_title: B\n", and no titles waits for "".
        Screens.waitFor(() -> shown(root).replaceAll("(?m)^(?!tv_title: ).*\n", "").equals(
                titles.length == 0 ? "" : "tv_title: " + String.join("\ntv_title: ", titles) + "\n"));
    }

    private MainActivity houseTab(int listings) throws Exception {
        MainActivity tabs = newUserAtTabs("13800000081", "房源员");
        // Listing i costs 100*i, and even i goes to 110102 and odd i to 110101. So houseTab(4)
        // puts 房源2 and 房源4 in one district and 房源1 and 房源3 in the other, priced 100 to 400.
        for (int i = 1; i <= listings; i++) publish("房源" + i, i % 2 == 0 ? "110102" : "110101", 100 * i, false);
        // The tab opens after publishing, so the list's first load already sees these listings.
        tap(tabs, R.id.xiaoxi);
        Screens.settle();
        return tabs;
    }

    @Test
    public void browseTheHouseTabWithRefreshAndLoadMore() throws Exception {
        MainActivity tabs = houseTab(12);
        View list = page(tabs);
        Screens.waitFor(() -> shown(list).contains("tv_title: 房源12\n"));
        // the first page held 10 (newest first); binding its end loaded the last 2
        Screens.waitFor(() -> shown(list).contains("tv_title: 房源1\n"));
        publish("新来的", "110101", 100, false);
        // A listing posted after the first load appears only once the first SmartRefreshLayout in
        // the list reloads.
        first(list, com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        Screens.waitFor(() -> shown(list).contains("tv_title: 新来的\n"));
    }

    @Test
    public void filterByRegionAndTheEmptyMessage() throws Exception {
        MainActivity tabs = houseTab(4);
        View list = page(tabs);
        Screens.waitFor(() -> shown(list).contains("房源4"));
        click(list, R.id.ll_drop1);
        RecyclerView area2 = list.findViewById(R.id.id_recycle_area2);
        // The district adapter is filled later, and clickRow(area2, 2) needs at least three rows.
        Screens.waitFor(() -> area2.getAdapter() != null && area2.getAdapter().getItemCount() > 2);
        clickRow(area2, 2); // 西城区 (after 不限 and 东城区)
        click(list, R.id.id_true_area);
        // Only the even-numbered listings, published in the second district, should remain.
        Screens.waitFor(() -> !shown(list).contains("房源1"));
        assertTrue(shown(list).contains("房源2") && shown(list).contains("房源4"));
        assertFalse(shown(list).contains("房源3"));
        click(list, R.id.ll_drop1);
        clickRow(area2, 3); // 朝阳区: nothing there
        click(list, R.id.id_true_area);
        Screens.waitFor(() -> shown(list).contains("未筛选到指定信息"));
    }

    @Test
    public void searchNarrowsTheListAndClearingRestoresIt() throws Exception {
        MainActivity tabs = houseTab(3);
        View list = page(tabs);
        Screens.waitFor(() -> shown(list).contains("房源3"));
        tap(tabs, R.id.id_start_seek);
        SeekActivity seek = next(tabs);
        ((EditText) seek.findViewById(R.id.tv_home_fragment_search)).setText("房源2");
        tap(seek, R.id.tv_seek);
        assertTrue(seek.isFinishing());
        // The result SeekActivity set is delivered to tabs against the request tabs started, and
        // that triggers the filtered reload.
        shadowOf(tabs).receiveResult(shadowOf(tabs).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(seek).getResultIntent());
        Screens.settle();
        Screens.waitFor(() -> !shown(list).contains("房源3"));
        assertTrue(shown(list).contains("房源2"));
        tap(tabs, R.id.img_clear);
        Screens.waitFor(() -> shown(list).contains("房源3"));
        // the keyword was kept in the second-hand history
        SeekActivity again = Robolectric.buildActivity(SeekActivity.class,
                new Intent().putExtra("seekType", 10002)).setup().get();
        assertTrue(Screens.text(again.findViewById(R.id.id_biaoqian_liushi)).contains("房源2"));
        // clearing the history keeps it cleared: reopened, the screen shows no tag, not even a blank one
        tap(again, R.id.ll_clear);
        SeekActivity cleared = Robolectric.buildActivity(SeekActivity.class,
                new Intent().putExtra("seekType", 10002)).setup().get();
        assertEquals(0, ((RecyclerView) cleared.findViewById(R.id.id_biaoqian_liushi)).getAdapter().getItemCount());
    }

    @Test
    public void closedRentalSearchResultsLetGoOfTheKeywordChannel() {
        newUserAtTabs("13800000084", "租房员");
        // Counting before and after discounts observers that other screens already registered. The
        // results screen must add exactly one and remove it on destroy.
        int before = GlobalObserverHelper.rent_house.countObservers();
        ActivityController<SearchHouseListActivity> results = Robolectric.buildActivity(SearchHouseListActivity.class,
                new Intent().putExtra("seekType", SeekActivity.ZU_FANG).putExtra("search", "江景")).setup();
        Screens.settle();
        assertEquals(before + 1, GlobalObserverHelper.rent_house.countObservers());
        results.pause().stop().destroy();
        assertEquals(before, GlobalObserverHelper.rent_house.countObservers());
    }

    @Test
    public void relatedToMeToggleAndOwnListingsWithCityChoice() throws Exception {
        // Published under the second agent's token, so the list holds one listing that is not the
        // signed-in user's.
        publish(otherAgent("13800000082"), "别人的房", "110101", 100, false);
        View list = page(houseTab(1));
        rows(list, "房源1", "别人的房");
        // tv_search switches between all listings and the user's own; while filtered, its label
        // reads 查看全部.
        click(list, R.id.tv_search);
        rows(list, "房源1");
        assertEquals("查看全部", ((TextView) list.findViewById(R.id.tv_search)).getText().toString());
        click(list, R.id.tv_search);
        rows(list, "房源1", "别人的房");

        // the Me area's own list: only mine, no toggle, and the city picker reloads it
        SecondHouseListActivity own = Robolectric.buildActivity(SecondHouseListActivity.class).setup().get();
        Screens.settle();
        View root = own.findViewById(R.id.fl_container);
        rows(root, "房源1");
        assertEquals(View.GONE, root.findViewById(R.id.tv_search).getVisibility());
        tap(own, R.id.tv_city);
        clickRow(popup().findViewById(R.id.rv_city), 1); // 上海市
        assertEquals("上海市", ((TextView) own.findViewById(R.id.tv_city)).getText().toString());
        // Nothing was published in 上海市, so the reload ends on the empty message.
        Screens.waitFor(() -> shown(root).contains("未筛选到指定信息"));
    }

    @Test
    public void priceTagsAndATypedRangeExcludeEachOther() throws Exception {
        View list = page(houseTab(4)); // 100 to 400 (万)
        rows(list, "房源4", "房源3", "房源2", "房源1");
        click(list, R.id.ll_drop2);
        RecyclerView tags = list.findViewById(R.id.id_recycle_price);
        Screens.waitFor(() -> tags.getAdapter().getItemCount() == 3);
        // With prices 100 to 400, this tag keeps 房源3 (300) and 房源2 (200).
        clickRow(tags, 1); // 150-300万
        click(list, R.id.id_true_pirce);
        rows(list, "房源3", "房源2");
        // typing a range drops the tag: only the range is sent
        click(list, R.id.ll_drop2);
        EditText min = list.findViewById(R.id.id_first_price);
        min.setText("350");
        click(list, R.id.id_true_pirce);
        // A minimum of 350 with no maximum keeps only 房源4 at 400.
        rows(list, "房源4");
        // tapping a tag clears the typed range
        click(list, R.id.ll_drop2);
        clickRow(tags, 0); // 150万以下
        assertEquals("", min.getText().toString());
        click(list, R.id.id_true_pirce);
        // Below 150 keeps only 房源1 at 100.
        rows(list, "房源1");
    }

    @Test
    public void moreTagsNarrowTheListByTheirGroups() throws Exception {
        MainActivity tabs = newUserAtTabs("13800000086", "更多店");
        // Each row is title, orientation and floor, all out of 30 floors; orientation 南 plus the
        // low-floor tag should keep only 南向低层.
        String[][] listings = {{"南向低层", "南", "3"}, {"南向高层", "南", "25"}, {"北向低层", "北", "2"}};
        for (String[] l : listings) {
            post(UserBean.nativeToken, "/ershoufang/publish_sale/save", new FormBody.Builder().add("house_title", l[0])
                    .add("city_id", "1101").add("district_id", "110101").add("orientation", l[1]).add("floor", l[2]).add("total_floor", "30"));
        }
        tap(tabs, R.id.xiaoxi);
        View list = page(tabs);
        // Newest first, the reverse of posting order.
        rows(list, "北向低层", "南向高层", "南向低层");
        click(list, R.id.ll_drop4);
        RecyclerView tags = list.findViewById(R.id.id_recycle_other);
        Screens.waitFor(() -> {
            // Measure and layout are forced on every poll so the tag rows get bound; the wait ends
            // once the 楼层 group header and its 低楼层 tag are present.
            tags.measure(0, 0);
            tags.layout(0, 0, 1080, 10000);
            return Screens.text(tags).contains("tv_home_rent_header: 楼层") && withText(tags, "低楼层") != null;
        });
        withText(tags, "南").performClick();
        withText(tags, "低楼层").performClick();
        Screens.settle();
        // Tags toggle their selected state on click and apply only when id_true_other is tapped.
        assertTrue(withText(tags, "南").isSelected());
        click(list, R.id.id_true_other);
        rows(list, "南向低层");
    }

    @Test
    public void addButtonOffersTheModulesFlowsAndTheDraft() throws Exception {
        MainActivity tabs = RentHouseJobsTest.userAtTabs(this, "13800000085", "租售店", R.id.cb_zfyw);
        tap(tabs, R.id.xiaoxi);
        // the house tab's pages follow the modules, in the order they were chosen
        ViewPager pages = tabs.findViewById(R.id.vp_house_list);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("租房", pages.getAdapter().getPageTitle(0));
        assertEquals("二手房", pages.getAdapter().getPageTitle(1));
        tap(tabs, R.id.img_add_house);
        View offer = popup();
        // Only the modules this user chose are offered: tv_xf and tv_xzl are hidden and tv_esf is
        // shown.
        assertEquals(View.GONE, offer.findViewById(R.id.tv_xf).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.tv_xzl).getVisibility());
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_esf).getVisibility());
        click(offer, R.id.tv_zf);
        Screens.settle();
        // no draft yet: the rental wizard opens at once; leaving it with a field typed keeps a draft
        ActivityController<PushRentHouseActivity1> wizard = RentHouseJobsTest.opened(tabs, () -> { });
        // A null here means no resume prompt appeared, because no draft exists yet.
        assertNull(inDialog("上次发布房源未完成，是否继续"));
        type(wizard.get(), R.id.id_jianzhu_area, "89");
        // Destroying the wizard after typing an area leaves the draft that the next open asks
        // about.
        wizard.pause().stop().destroy();
        tap(tabs, R.id.img_add_house);
        popup().findViewById(R.id.tv_zf).performClick();
        tapInDialog("取消"); // start anew: the draft is dropped
        ActivityController<PushRentHouseActivity1> fresh = RentHouseJobsTest.opened(tabs, () -> { });
        // An empty area field confirms the dropped draft was not loaded into the new wizard.
        assertEquals("", ((EditText) fresh.get().findViewById(R.id.id_jianzhu_area)).getText().toString());
    }

    /** The popup window shown last. */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void publicPoolOpensTheListingInPublicMode() throws Exception {
        // Signs a user in and opens the tab without publishing, so only the two listings below
        // exist.
        houseTab(0);
        publish("公房一号", "110101", 100, true);
        publish("私房", "110101", 100, false);
        GongFang_Gongke_Activity pool = Robolectric.buildActivity(GongFang_Gongke_Activity.class).setup().get();
        Screens.settle();
        View root = pool.getWindow().getDecorView();
        Screens.waitFor(() -> shown(root).contains("公房一号"));
        assertFalse(shown(root).contains("私房"));
        clickRow(root.findViewById(R.id.id_room_recycle), 0);
        Intent open = shadowOf(pool).getNextStartedActivity();
        assertEquals(SecondHouseActivity.class.getName(), open.getComponent().getClassName());
        // getIntExtra's default of 0 would mean the extra was missing; 1 is the public mode.
        assertEquals(1, open.getIntExtra("public_house_type", 0));
    }

    @Test
    public void publicPoolSearchWithRentalsOnly() throws Exception {
        // a new user whose only business line is rentals: the pool's first page is the rental list
        Activity main = smsLogin(openLogin(), "13800000083");
        Screens.waitFor(() -> started(main));
        Activity setup = next(main);
        tap(setup, R.id.cb_zfyw);
        tap(setup, R.id.layout_city);
        tapInDialog("确定");
        type(setup, R.id.edit_name, "租房员");
        tap(setup, R.id.btn_ok);
        Screens.waitFor(() -> started(setup));
        next(setup);
        Screens.settle();
        for (String name : new String[]{"江景", "花园"}) {
            // Rental listings use the /zufang save and move paths, unlike publish.
            String serial = post(UserBean.nativeToken, "/zufang/publish_rent/save", new FormBody.Builder()
                    .add("house_title", name + "两居").add("house_name", name)).get("serial_number").getAsString();
            post(UserBean.nativeToken, "/zufang/house_rent_details/yiru", new FormBody.Builder().add("serial_number", serial).add("caozuo", "1"));
        }
        GongFang_Gongke_Activity pool = Robolectric.buildActivity(GongFang_Gongke_Activity.class).setup().get();
        Screens.settle();
        View root = pool.getWindow().getDecorView();
        Screens.waitFor(() -> shown(root).contains("花园两居"));
        tap(pool, R.id.ll_search);
        SeekActivity seek = next(pool);
        type(seek, R.id.tv_home_fragment_search, "江景");
        tap(seek, R.id.tv_seek);
        shadowOf(pool).receiveResult(shadowOf(pool).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(seek).getResultIntent());
        Screens.settle();
        // The pool stays open after the result arrives and hands the keyword to its rental page.
        assertFalse(pool.isFinishing());
        // the search reaches the rental list
        Screens.waitFor(() -> !shown(root).contains("花园两居"));
        assertTrue(shown(root).contains("江景两居"));
    }

    @Test
    public void pickingRefusesNothingAndHandsOnThePicks() throws Exception {
        houseTab(2);
        // In rili mode at most one listing may be picked, as the toast below confirms.
        ChoicenessSecondHouseListActivity pick = Robolectric.buildActivity(ChoicenessSecondHouseListActivity.class,
                new Intent().putExtra(LiebianFlag.LIEBIAN_TYPE, "rili")).setup().get();
        Screens.settle();
        View root = pick.findViewById(R.id.fl_container);
        Screens.waitFor(() -> shown(root).contains("房源2"));
        click(root, R.id.tv_submit);
        assertEquals("请先选择房源", toast());
        RecyclerView rv = root.findViewById(R.id.id_room_recycle);
        clickRow(rv, 0);
        // The second pick is refused with a toast, and the first stays selected.
        clickRow(rv, 1);
        assertEquals("最多选择1套房源", toast());
        click(root, R.id.tv_submit);
        Intent handed = shadowOf(pick).getNextStartedActivity();
        // The regex strips everything up to the last dot, so only the simple class name is
        // compared.
        assertEquals("RiliHouseCheckedActivity", handed.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("ershoufang", handed.getStringExtra("house_flag"));
    }

    /** Taps a view of this tree and lets the screen settle (ButterKnife takes one tap a frame). */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Screens.settle();
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        // A 100000-pixel-tall layout binds every row, because findViewByPosition only returns rows
        // that are laid out. A missing row then fails naming its position rather than with a
        // NullPointerException.
        rv.layout(0, 0, 1080, 100000);
        Screens.settle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        row.performClick();
        Screens.settle();
    }
}
