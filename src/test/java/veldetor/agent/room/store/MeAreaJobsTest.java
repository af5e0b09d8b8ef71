package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import veldetor.agent.room.store.ui.activity.wode.AddHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MainHouseActivity;
import veldetor.agent.room.store.ui.activity.wode.MyBountyActivity;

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
}
