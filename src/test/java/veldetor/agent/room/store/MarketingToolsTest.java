package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import veldetor.agent.room.store.ui.activity.liebian.MingpianModelActivity;
import veldetor.agent.room.store.ui.activity.poster.PosterListActivity;

/** Issue 16: marketing tools, from the tabs. */
public class MarketingToolsTest extends ShellSteps {

    /** The list row that holds this view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        return v;
    }

    private static View firstRow(Activity screen, int listId) {
        RecyclerView rv = screen.findViewById(listId);
        Screens.waitFor(() -> rv.getChildCount() > 0);
        return rv.getChildAt(0);
    }

    @Test
    public void platformPostersAndADetail() {
        MainActivity tabs = newUserAtTabs("13800001601", "海报");
        Screens.waitFor(() -> withText(tabs.getWindow().getDecorView(), "海报获客") != null);
        row(withText(tabs.getWindow().getDecorView(), "海报获客")).performClick();
        Activity posters = next(tabs);
        assertTrue(posters instanceof PosterListActivity);
        RecyclerView rv = posters.findViewById(R.id.recycle_view);
        Screens.waitFor(() -> rv.getAdapter().getItemCount() >= 2);

        firstRow(posters, R.id.recycle_view).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapInDialog("关闭");
    }

    @Test
    public void cardTemplateIsPickedAndSaved() {
        MainActivity tabs = newUserAtTabs("13800001602", "名片");
        tap(tabs, R.id.me);
        tap(tabs, R.id.tv_change_mingpian);
        Activity picker = next(tabs);
        assertTrue(picker instanceof MingpianModelActivity);

        tap(picker, R.id.tv_submit);
        assertEquals("请选择模板", toast());

        firstRow(picker, R.id.rv_model).performClick();
        Screens.settle();
        tap(picker, R.id.tv_submit);
        Screens.waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
