package veldetor.agent.room.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import veldetor.agent.room.store.ui.activity.news.model.MessageWeiduBean;
import veldetor.agent.room.store.ui.fragment.get_customers.GetCustomersFragment;
import veldetor.agent.room.store.ui.fragment.gonzuotai.GonzuotaiFragment;
import veldetor.agent.room.store.ui.fragment.houselist.HouseListFragment;
import veldetor.agent.room.store.ui.fragment.message_core.MessageCoreFragment;
import veldetor.agent.room.store.ui.fragment.wode.WodeFragment;

/** Jobs 5 and 6: the five tabs switch and show the user's data; a newer version is offered. */
public class MainTabsTest extends ShellSteps {

    private static Fragment shown(MainActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) return f;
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
    }

    @Test
    public void newerVersionIsOffered() {
        newUserAtTabs("13800000005", "王五");
        // the market prompt, or the forced download when the stand-in marks the version as required
        Screens.waitFor(() -> inDialog("发现需要更新的版本，现在去更新?") != null || inDialog("立即更新") != null);
    }
}
