package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.gongfang_gongke.GongFang_Gongke_Activity;
import veldetor.agent.room.store.ui.activity.houselist.ChoicenessSecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.houselist.SecondHouseListActivity;
import veldetor.agent.room.store.ui.activity.liebian.LiebianFlag;
import veldetor.agent.room.store.ui.activity.second_house.SecondHouseActivity;
import veldetor.agent.room.store.ui.fragment.houselist.SecondHouseListFragment;

/** Issue 8: the house tab's lists, their filters and search, own listings, the public pool and house picking. */
public class HouseListsTest extends ShellSteps {

    /** Publishes a second-hand listing through the backend stand-in, as the publishing flow would. */
    private void publish(String title, String district, String extra) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("house_title", title).add("house_name", title + "小区")
                .add("district_id", district).add("total_price", "100").add("is_gongxiang", extra);
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + server.port() + "/ershoufang/publish_sale/save?token=" + UserBean.nativeToken)
                .post(form.build()).build()).execute().close();
    }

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

    /** The rows the list shows (laid out tall enough for all; the last row's binding asks for the next page). */
    private static String shown(View root) {
        RecyclerView rv = root.findViewById(R.id.id_room_recycle);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        return Screens.text(rv);
    }

    private MainActivity houseTab(int listings) throws Exception {
        MainActivity tabs = newUserAtTabs("13800000081", "房源员");
        for (int i = 1; i <= listings; i++) publish("房源" + i, i % 2 == 0 ? "110102" : "110101", "0");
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
        publish("新来的", "110101", "0");
        first(list, com.scwang.smartrefresh.layout.SmartRefreshLayout.class).autoRefresh();
        Screens.waitFor(() -> shown(list).contains("tv_title: 新来的\n"));
    }

    @Test
    public void filterByRegionAndTheEmptyMessage() throws Exception {
        MainActivity tabs = houseTab(4);
        View list = page(tabs);
        Screens.waitFor(() -> shown(list).contains("房源4"));
        list.findViewById(R.id.ll_drop1).performClick();
        RecyclerView area2 = list.findViewById(R.id.id_recycle_area2);
        Screens.waitFor(() -> area2.getAdapter() != null && area2.getAdapter().getItemCount() > 2);
        clickRow(area2, 2); // 西城区 (after 不限 and 东城区)
        list.findViewById(R.id.id_true_area).performClick();
        Screens.waitFor(() -> !shown(list).contains("房源1"));
        assertTrue(shown(list).contains("房源2") && shown(list).contains("房源4"));
        assertFalse(shown(list).contains("房源3"));
        list.findViewById(R.id.ll_drop1).performClick();
        clickRow(area2, 3); // 朝阳区: nothing there
        list.findViewById(R.id.id_true_area).performClick();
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
    }

    @Test
    public void ownListingsFromTheMeArea() throws Exception {
        houseTab(2);
        String mine = UserBean.nativeToken;
        // another agent's listing does not show among mine
        newUserAtTabs("13800000082", "别人");
        publish("别人的房", "110101", "0");
        UserBean.nativeToken = mine;
        SecondHouseListActivity own = Robolectric.buildActivity(SecondHouseListActivity.class).setup().get();
        Screens.settle();
        View root = own.findViewById(R.id.fl_container);
        Screens.waitFor(() -> shown(root).contains("房源2"));
        assertFalse(shown(root).contains("别人的房"));
        assertEquals(View.GONE, root.findViewById(R.id.tv_search).getVisibility());
    }

    @Test
    public void publicPoolOpensTheListingInPublicMode() throws Exception {
        houseTab(0);
        publish("公房一号", "110101", "1");
        publish("私房", "110101", "0");
        GongFang_Gongke_Activity pool = Robolectric.buildActivity(GongFang_Gongke_Activity.class).setup().get();
        Screens.settle();
        View root = pool.getWindow().getDecorView();
        Screens.waitFor(() -> shown(root).contains("公房一号"));
        assertFalse(shown(root).contains("私房"));
        clickRow((RecyclerView) root.findViewById(R.id.id_room_recycle), 0);
        Intent open = shadowOf(pool).getNextStartedActivity();
        assertEquals(SecondHouseActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("public_house_type", 0));
    }

    @Test
    public void pickingRefusesNothingAndHandsOnThePicks() throws Exception {
        houseTab(2);
        ChoicenessSecondHouseListActivity pick = Robolectric.buildActivity(ChoicenessSecondHouseListActivity.class,
                new Intent().putExtra(LiebianFlag.LIEBIAN_TYPE, "rili")).setup().get();
        Screens.settle();
        View root = pick.findViewById(R.id.fl_container);
        Screens.waitFor(() -> shown(root).contains("房源2"));
        root.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先选择房源", toast());
        RecyclerView rv = root.findViewById(R.id.id_room_recycle);
        clickRow(rv, 0);
        clickRow(rv, 1);
        assertEquals("最多选择1套房源", toast());
        root.findViewById(R.id.tv_submit).performClick();
        Intent handed = shadowOf(pick).getNextStartedActivity();
        assertEquals("RiliHouseCheckedActivity", handed.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("ershoufang", handed.getStringExtra("house_flag"));
    }

    private static void clickRow(RecyclerView rv, int position) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        Screens.settle();
        View row = rv.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        row.performClick();
        Screens.settle();
    }
}
