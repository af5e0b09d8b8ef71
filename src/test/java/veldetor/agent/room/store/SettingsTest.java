/*
 * Drives the settings screen end to end through the shared steps of ShellSteps. Each test uses
 * settings() to sign up a new user, walk from the tabs into the settings screen, and return that
 * screen, then taps rows and dialog buttons and checks the screens, files and toasts that follow.
 * Before tapping the update row, the two update tests replace the server fixture's version answer
 * with a forced update, so the update dialog reads the planted answer. Each test uses its own
 * phone number.
 */
package veldetor.agent.room.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.Permission;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import veldetor.agent.room.store.ui.activity.H5Activity;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;

/** From 我的, settings clear the cache, open an agreement page and log out to the login screen. */
public class SettingsTest extends ShellSteps {

    @Test
    public void clearCacheAgreementAndLogout() throws Exception {
        Activity settings = settings("13800000006", "赵六");

        // A 4096-byte file is placed in the external cache directory, and the clear must remove
        // it; if clearing reached only the internal cache, the assertion after the dialog would
        // fail.
        File junk = new File(settings.getExternalCacheDir(), "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        // The clear runs only after its confirmation dialog's 确定 button is tapped; tapInDialog
        // waits for that dialog to show before tapping.
        tap(settings, R.id.ll_cleancache);
        tapInDialog("确定");
        assertFalse(junk.exists());

        // The agreement row opens the in-app web screen, and its toolbar title tells which
        // agreement was loaded.
        tap(settings, R.id.id_tv_msg);
        Activity page = next(settings);
        assertTrue(page instanceof H5Activity);
        assertEquals("平台用户服务协议", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());

        // Logging out must both finish the settings screen and start the login screen; openLogin
        // then builds the main screen afresh, which routes to login when no session is kept.
        tap(settings, R.id.tv_logout);
        assertTrue(settings.isFinishing());
        assertTrue(next(settings) instanceof LoginActivity);
        // logged out, the next start asks for a login again
        assertTrue(openLogin() instanceof LoginActivity);
    }

    @Test
    public void aForcedUpdateThatCannotDownloadCanBeTriedAgain() {
        Activity settings = settings("13800000016", "钱七");
        // a forced update whose download address nobody answers, as with no network
        server.put("version", "{\"status\":\"0\",\"version\":\"9.9.9\",\"app_version\":\"1.0.0\",\"download_url\":\"http://localhost:1/app.apk\"}");
        // Storage permission is granted in advance so the tap goes on to the download and does not
        // stop at a permission prompt.
        shadowOf(settings.getApplication()).grantPermissions(Permission.Group.STORAGE);
        tap(settings, R.id.ll_up_app);
        tapInDialog("立即更新");
        // The button is looked up once, in the dialog showing now; the wait then polls its
        // visibility until the failed download has been handled and the button can be tapped
        // again.
        View update = inDialog("立即更新");
        Screens.waitFor(() -> update.getVisibility() == View.VISIBLE);
        assertEquals("下载异常，请重新下载", toast());
    }

    @Test
    public void aForcedUpdateKeepsTheDownloadedPackageInTheAppsOwnStorage() {
        Activity settings = settings("13800000026", "孙八");
        // This time the download address is on the test server's own port, so the package download
        // completes.
        server.put("version", "{\"status\":\"0\",\"version\":\"9.9.9\",\"app_version\":\"1.0.0\",\"download_url\":\"http://localhost:" + server.port() + "/files/app.apk\"}");
        shadowOf(settings.getApplication()).grantPermissions(Permission.Group.STORAGE);
        // the phone's package installer, which opens the downloaded package
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.Main");
        // Registering an activity that handles ACTION_VIEW for the package-archive type gives the
        // app's install intent a target to resolve to.
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter apk = IntentFilter.create(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(installer, apk);
        tap(settings, R.id.ll_up_app);
        tapInDialog("立即更新");
        // The installer is started only after the asynchronous download, so the test polls for a
        // started activity before reading that activity's MIME type.
        Screens.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(settings).getNextStartedActivity().getType());
        // no other app can write the package between its download and its install
        assertFalse(new File(Environment.getExternalStorageDirectory(), "aladdin.apk").exists());
        // The two checks together fix where the package was written: the absent shared copy alone
        // would pass if nothing had been downloaded.
        assertTrue(new File(settings.getFilesDir(), "aladdin.apk").exists());
    }

    /** A new user's 系统设置, opened from the 我的 tab. */
    Activity settings(String phone, String name) {
        // The 我的 tab is selected before its system-settings row is tapped; next returns the screen
        // that row started, created as the system would create it.
        MainActivity tabs = newUserAtTabs(phone, name);
        tap(tabs, R.id.me);
        tap(tabs, R.id.ll_xtsz);
        return next(tabs);
    }
}
