/*
 * Pins the behaviour of app helpers by calling them directly: StringUtil money formatting, Utils
 * list joining and option lookup, LunarUtil lunar dates, FileTools size labels and the AppManager
 * activity stack. Robolectric supplies the Activities that AppManager tracks; the other checks
 * need no Android state.
 */
package veldetor.agent.room.store.utils;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import veldetor.agent.room.store.ui.activity.liebian.utils.LunarUtil;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean.DataBean.ContentBean;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the own helpers that the money labels, publish forms, filters, calendar posters and the
 * publish flow rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void moneyFormatsDropZeroFractionAndRound() {
        assertEquals("8", StringUtil.formatDouble(8.0));
        assertEquals("8.5", StringUtil.formatDouble(8.5));
        // formatDouble keeps at most two decimals, 2.345 to 2.35 and 2.341 to 2.34, while
        // formatDoubleUp rounds any remainder upward, 2.341 to 2.35; both drop a zero fraction,
        // 8.0 to 8.
        assertEquals("2.35", StringUtil.formatDouble(2.345));
        assertEquals("2.34", StringUtil.formatDouble(2.341));
        assertEquals("2.35", StringUtil.formatDoubleUp(2.341));
        assertEquals("5", StringUtil.formatDoubleUp(5.0));
        // isEmpty treats null and whitespace-only text alike.
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty("  "));
    }

    @Test
    public void listsJoinWithCommasAndOptionsAreFoundByValue() {
        assertEquals("1,2,3", Utils.getListToString(Arrays.asList("1", "2", "3")));
        assertEquals("7", Utils.getListToString2(Collections.singletonList(7)));
        // Empty and null lists both join to the empty string rather than failing.
        assertEquals("", Utils.getListToString(Collections.emptyList()));
        assertEquals("", Utils.getListToString(null));
        java.util.List<ContentBean> floors = Arrays.asList(new ContentBean("10", "1层"), new ContentBean("11", "2层"));
        // getContractText returns the index of the option whose value matches, 1 for "11", and -1
        // when no option does.
        assertEquals(1, Utils.getContractText(floors, "11"));
        assertEquals(-1, Utils.getContractText(floors, "99"));
    }

    @Test
    public void lunarDatesIncludingLeapMonths() {
        assertEquals("正月初一", LunarUtil.oneDay(2020, 1, 25));
        // In 2023 a leap second month runs from 22 March to 19 April, and 20 April opens the third
        // month.
        assertEquals("闰二月初一", LunarUtil.oneDay(2023, 3, 22));
        assertEquals("闰二月廿九", LunarUtil.oneDay(2023, 4, 19));
        assertEquals("三月初一", LunarUtil.oneDay(2023, 4, 20));
        // Early Gregorian dates can still fall in the last month of the previous lunar year.
        assertEquals("腊月廿九", LunarUtil.oneDay(2025, 1, 28));
        assertEquals("八月廿九", LunarUtil.oneDay(2024, 10, 1));
    }

    @Test
    public void fileSizesAreLabelledInBinaryUnits() {
        assertEquals("512B", FileTools.formetFileSize(512));
        // Sizes are divided by 1024 with two decimals, so 1536 bytes is 1.50KB; below 1024 plain
        // bytes show with no decimals.
        assertEquals("1.50KB", FileTools.formetFileSize(1536));
        assertEquals("2.00MB", FileTools.formetFileSize(2L * 1024 * 1024));
    }

    @Test
    public void appManagerFinishesEarlierStepsByClass() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Step2> second = Robolectric.buildActivity(Step2.class).create();
        AppManager.getAppManager().addActivity(first.get());
        AppManager.getAppManager().addActivity(second.get());
        // The activity added last is the top one.
        assertSame(second.get(), AppManager.getTopActivity());

        // Finishing by class finishes the Step2 instance, and the top falls back to the activity
        // added before it.
        AppManager.getAppManager().finishActivity(Step2.class);
        assertTrue(second.get().isFinishing());
        assertSame(first.get(), AppManager.getTopActivity());

        // Removing by class drops the entry without finishing the activity, so first is still
        // running but no longer on top.
        AppManager.getAppManager().removeActivity(Activity.class);
        assertTrue(!first.get().isFinishing());
        assertNotSame(first.get(), AppManager.getTopActivity());
    }

    /**
     * A distinct subclass lets finishing and removing by class tell the two steps apart.
     */
    public static class Step2 extends Activity {
    }
}
