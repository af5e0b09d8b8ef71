/*
 * Checks StateUtils.codeAnalysis, which turns a server code and message into a toast or a jump to
 * LoginActivity, and PatternCheckUtils.isPhoneLegal. Each test builds a bare Activity with
 * Robolectric as the context and reads the results from ShadowToast and the shadow's queue of
 * started intents. AppTestBase.checkActivities runs before every test.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.utils.PatternCheckUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StateUtils;

/** The rules the start rests on: how server codes are answered, and which phone numbers pass. */
@RunWith(RobolectricTestRunner.class)
public class StateRulesTest {

    @Before
    public void checkActivities() {
        AppTestBase.checkActivities();
    }

    @Test
    public void serverCodesAreAnswered() {
        // A plain Activity is enough as context; the toasts and intents it produces are read back
        // through Robolectric shadows.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // -1 gives the generic text alone, 10004 appends its code, 40000 passes the server message
        // through, and 40400 has a fixed text; the dummy message "x" shows that only 40000 uses
        // the message.
        StateUtils.codeAnalysis(screen, -1, "x");
        assertEquals("系统错误，请稍候再试", ShadowToast.getTextOfLatestToast());
        StateUtils.codeAnalysis(screen, 10004, "x");
        assertEquals("系统错误，请稍候再试! 错误码10004", ShadowToast.getTextOfLatestToast());
        StateUtils.codeAnalysis(screen, 40000, "验证码错误");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        StateUtils.codeAnalysis(screen, 40400, "x");
        assertEquals("该房源不存在", ShadowToast.getTextOfLatestToast());

        // 10001 is checked only for starting LoginActivity.
        StateUtils.codeAnalysis(screen, 10001, "x");
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredLoginIsForgotten() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Saving a user marked logged in with a token lets the test see that 10002 rewrites the
        // stored user as logged out, not just shows a toast.
        UserBean user = new UserBean("");
        user.setLogin(true);
        user.setToken("t1");
        SharedPreUtils.getInstance(screen).saveUser(new Gson().toJson(user));
        StateUtils.codeAnalysis(screen, 10002, "x");
        assertEquals("用户登录已过期", ShadowToast.getTextOfLatestToast());
        UserBean after = new Gson().fromJson(SharedPreUtils.getInstance(screen).getUser(), UserBean.class);
        assertFalse(after.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginOpensOneLoginScreen() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        StateUtils.codeAnalysis(screen, 10002, "x");
        // Taking the first started intent off the queue must leave it empty, so 10002 starts
        // exactly one LoginActivity.
        shadowOf(screen).getNextStartedActivity();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void phoneNumbers() {
        // Eleven digits pass with prefix 13 but fail with 12 or at ten digits; eight digits pass
        // starting with 5 and fail starting with 4.
        assertTrue(PatternCheckUtils.isPhoneLegal("13800000000"));
        assertFalse(PatternCheckUtils.isPhoneLegal("12800000000"));
        assertFalse(PatternCheckUtils.isPhoneLegal("1380000000"));
        assertTrue(PatternCheckUtils.isPhoneLegal("51234567"));
        assertFalse(PatternCheckUtils.isPhoneLegal("41234567"));
    }
}
