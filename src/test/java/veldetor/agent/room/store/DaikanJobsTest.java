package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;

import veldetor.agent.room.store.ui.activity.wode.AddSecondHouseDaikanActivity;
import veldetor.agent.room.store.ui.activity.wode.MyDaikanActivity;

/** Issue 13, jobs 6 and 7: my viewings by type, and the add button's order form refusing a missing item. */
public class DaikanJobsTest extends ShellSteps {

    void loggedIn() {
        newUserAtTabs("13800000066", "带看店");
    }

    @Test
    public void myViewingsThenAddFormRefusesMissingTime() {
        loggedIn();
        MyDaikanActivity daikan = Robolectric.buildActivity(MyDaikanActivity.class).setup().get();
        Screens.settle();
        // "全部" plus the second-hand module the setup switched on.
        assertEquals(2, ((ViewPager) daikan.findViewById(R.id.vp_house_list)).getAdapter().getCount());
        tap(daikan, R.id.tv_submit);
        tapInDialog("二手房带看");
        AddSecondHouseDaikanActivity add = next(daikan);
        Screens.settle();
        tap(add, R.id.tv_submit);
        assertEquals("请选择客户预约时间", toast());
    }
}
