/*
 * Drives the login and password-retrieval screens through helpers inherited from ShellSteps
 * (openLogin, type, tap, toast, started, next) against its server field. After a code request,
 * each test polls server.lastCode(phone) until it is non-null and types that value as the SMS
 * code. Outcomes are read from toast texts, view texts and the activity started next, which must
 * be MainActivity once login succeeds.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.ui.activity.login.RetrievePWActivity;

/** The start: the login screen, SMS-code login, password login after setting one. */
public class StartLoginTest extends ShellSteps {

    @Test
    public void startOpensLoginWhenLoggedOut() {
        Activity login = openLogin();
        assertTrue(login instanceof LoginActivity);
        assertEquals("登录", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
    }

    @Test
    public void smsCodeLogsInAfterTheRefusals() {
        LoginActivity login = openLogin();
        // Seven digits fail the phone check, so the code request stops at the format toast instead
        // of reaching the server.
        type(login, R.id.et_inputnumber, "1380000");
        tap(login, R.id.btn_getverify);
        assertEquals("手机号格式错误", toast());

        String phone = "13800000001";
        type(login, R.id.et_inputnumber, phone);
        tap(login, R.id.btn_getverify);
        Screens.waitFor(() -> server.lastCode(phone) != null);
        // Once a code is requested the button turns into a countdown such as 59s, which the
        // pattern \d+s checks.
        assertTrue(((TextView) login.findViewById(R.id.btn_getverify)).getText().toString().matches("\\d+s"));

        // Appending 9 makes the code wrong on purpose; the first tap is refused earlier for the
        // unticked agreement (tv_select), and only after ticking does the server's refusal arrive,
        // asynchronously, hence waitFor instead of a direct assert.
        type(login, R.id.et_password, server.lastCode(phone) + "9");
        tap(login, R.id.btn_login);
        assertEquals("请先勾选平台服务协议以及隐私保护政策", toast());
        tap(login, R.id.tv_select);
        tap(login, R.id.btn_login);
        Screens.waitFor(() -> "验证码错误".equals(toast()));

        type(login, R.id.et_password, server.lastCode(phone));
        tap(login, R.id.btn_login);
        Screens.waitFor(() -> started(login));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void passwordLoginAfterRetrievePassword() {
        LoginActivity login = openLogin();
        // The test taps tv_phone before tv_backpaw and again before password login; the screen
        // started from tv_backpaw is RetrievePWActivity.
        tap(login, R.id.tv_phone);
        tap(login, R.id.tv_backpaw);
        RetrievePWActivity retrieve = next(login);
        String phone = "13800000002";
        type(retrieve, R.id.et_inputnumber, phone);
        tap(retrieve, R.id.btn_getverify);
        Screens.waitFor(() -> server.lastCode(phone) != null);
        type(retrieve, R.id.et_password, server.lastCode(phone));
        type(retrieve, R.id.et_password1, "abc12345");
        // The confirmation differs by one digit, so the first submit must stop at the mismatch
        // toast before the matching retry.
        type(retrieve, R.id.et_password2, "abc12346");
        tap(retrieve, R.id.btn_login);
        assertEquals("两次输入的密码不一致", toast());
        type(retrieve, R.id.et_password2, "abc12345");
        tap(retrieve, R.id.btn_login);
        Screens.waitFor(() -> started(retrieve));

        // After the new password is saved a fresh LoginActivity comes next, where the same phone
        // with abc12345 must reach MainActivity.
        LoginActivity again = next(retrieve);
        tap(again, R.id.tv_phone);
        type(again, R.id.et_inputnumber, phone);
        type(again, R.id.et_password, "abc12345");
        tap(again, R.id.tv_select);
        tap(again, R.id.btn_login);
        Screens.waitFor(() -> started(again));
        assertTrue(next(again) instanceof MainActivity);
    }
}
