package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.get_customers.GetCustomersFragment;
import veldetor.agent.room.store.ui.fragment.gonzuotai.GonzuotaiFragment;
import veldetor.agent.room.store.ui.fragment.houselist.HouseListFragment;
import veldetor.agent.room.store.ui.fragment.message_core.MessageCoreFragment;
import veldetor.agent.room.store.ui.fragment.wode.WodeFragment;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;

/** The five tabs switch and show the user's data; a newer version is offered. */
public class MainTabsTest extends ShellSteps {

    /** The tab whose page shows in the tab container (a tab's own pages are added beside it, inside its view). */
    private static Fragment shown(MainActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            View v = f.getView();
            if (f.isAdded() && !f.isHidden() && v != null && v.getParent() == tabs.findViewById(R.id.frame_container)) return f;
        }
        return null;
    }

    @Test
    public void tabsSwitchAndShowTheUser() {
        MainActivity tabs = newUserAtTabs("13800000004", "李四");
        assertTrue(shown(tabs) instanceof GetCustomersFragment);

        tap(tabs, R.id.me);
        Fragment me = shown(tabs);
        assertTrue(me instanceof WodeFragment);
        Screens.waitFor(() -> Screens.text(me.getView()).contains("李四 (13800000004)"));

        tap(tabs, R.id.xiaoxi);
        assertTrue(shown(tabs) instanceof HouseListFragment);
        tap(tabs, R.id.jiaoyi);
        assertTrue(shown(tabs) instanceof MessageCoreFragment);
        tap(tabs, R.id.yuekan);
        Fragment workbench = shown(tabs);
        assertTrue(workbench instanceof GonzuotaiFragment);

        // the welcome notice of a new account is unread: the count reaches the workbench's bell
        Screens.waitFor(() -> MessageWeiduBean.weiduCount == 1);
        Screens.settle();
        assertFalse(workbench.getView().findViewById(R.id.iv_news).isSelected());

        tap(tabs, R.id.fangyuan);
        assertTrue(shown(tabs) instanceof GetCustomersFragment);
        // the stand-in knows of no newer version: nothing is offered
        assertNull(inDialog("发现需要更新的版本，现在去更新?"));
    }

    @Test
    public void closedTabsLetGoOfTheUserChannel() {
        newUserAtTabs("13800000007", "钱七");
        int before = GlobalObserverHelper.user_info.countObservers();
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.settle();
        assertTrue(shown(tabs.get()) instanceof GetCustomersFragment);
        tabs.pause().stop().destroy();
        assertEquals(before, GlobalObserverHelper.user_info.countObservers());
    }

    @Test
    public void newerVersionIsOffered() {
        server.put("version", "{\"app_version\":\"1.0.0\",\"version\":\"1.0.1\",\"status\":\"1\",\"content\":\"修复问题\"}");
        newUserAtTabs("13800000005", "王五");
        Screens.waitFor(() -> inDialog("发现需要更新的版本，现在去更新?") != null);
    }

    @Test
    public void dashboardCountsTodaysSharesViewsAndVisitors() throws Exception {
        newUserAtTabs("13800000006", "赵六");
        // a listing shared out (as the share board sends it), then its page's visitors as the service records them
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        for (String path : new String[]{"/common/share/create", "/fenxiang/record/shareOut"}) {
            http.newCall(new okhttp3.Request.Builder().url("http://localhost:" + server.port() + path + "?token="
                    + veldetor.agent.room.store.model.UserBean.nativeToken).post(new okhttp3.FormBody.Builder()
                    .add("short_code", "DS1").build()).build()).execute().close();
        }
        String today = new veldetor.agent.room.store.utils.TimeStatus().getToDay();
        // one record a visit: o1 three times and o2 once today, o3 on an earlier day
        for (String visit : new String[]{"o1\",\"create_time\":\"" + today + " 10:00:00", "o1\",\"create_time\":\"" + today + " 10:05:00",
                "o1\",\"create_time\":\"" + today + " 10:10:00", "o2\",\"create_time\":\"" + today + " 11:00:00",
                "o3\",\"create_time\":\"2024-05-01 09:00:00"}) {
            server.put("share", "{\"short_code\":\"DS1\",\"openid\":\"" + visit + "\"}");
        }
        // another agent's share of today and its visitor: none of the user's figures
        server.put("share", "{\"short_code\":\"DS9\",\"share_count\":\"1\",\"personnel_serial_number\":\"P999\",\"create_time\":\"" + today + " 09:00:00\"}");
        server.put("share", "{\"short_code\":\"DS9\",\"openid\":\"o4\",\"create_time\":\"" + today + " 12:00:00\"}");
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.settle();
        assertTrue(shown(again) instanceof GetCustomersFragment);
        // today's: one share, four views by two visitors (an earlier day's visitor and the other agent's are not counted)
        Screens.waitFor(() -> "4".equals(text(again, R.id.tv_jrfk)));
        assertEquals("1", text(again, R.id.tv_jrtgfy));
        assertEquals("2", text(again, R.id.tv_jrhk));
    }
}
