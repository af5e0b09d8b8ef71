/*
 * Drives a new user from SMS login to the setup screen, where each missing field (business, then
 * city, then name) blocks submission with its own toast, and checks that the tabs screen follows
 * and starts nothing more.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

/** A new user lands on the company setup, which refuses empty choices, then the tabs show. */
public class FirstRunTest extends ShellSteps {

    @Test
    public void newUserSetsUpTheCompanyOnce() {
        Activity main = smsLogin(openLogin(), "13800000003");
        Screens.waitFor(() -> started(main));
        Activity setup = next(main);
        assertTrue(setup instanceof PerfectInformationActivity);

        // Each check adds only the next field, so every toast proves the earlier fields passed.
        tap(setup, R.id.btn_ok);
        assertEquals("请最少选择一个业务", toast());
        tap(setup, R.id.cb_esfyw);
        tap(setup, R.id.btn_ok);
        assertEquals("请选择城市", toast());
        tap(setup, R.id.layout_city);
        tapInDialog("确定");
        assertEquals("北京市/北京市", ((TextView) setup.findViewById(R.id.txt_city)).getText().toString());
        tap(setup, R.id.btn_ok);
        assertEquals("请输入姓名", toast());
        type(setup, R.id.edit_name, "张三");
        tap(setup, R.id.btn_ok);
        Screens.waitFor(() -> started(setup));

        Activity tabs = next(setup);
        assertTrue(tabs instanceof MainActivity);
        Screens.settle();
        // Nothing queued after settling shows the tabs screen is the last stop.
        assertFalse(started(tabs));
    }
}
