package veldetor.agent.room.store;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import server.BackendServer;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Base of the screen tests: a fresh backend stand-in on this machine for each test, and the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    /** The records the backend stand-in holds under coll (its own list, so later changes show). */
    @SuppressWarnings("unchecked")
    List<JsonObject> stored(String coll) throws Exception {
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        return ((Map<String, List<JsonObject>>) store.get(server)).get(coll);
    }

    @Before
    public void startServer() throws Exception {
        checkActivities();
        server = new BackendServer(0);
        server.start();
        System.setProperty("api.base_url", "http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A start fails as on a phone when the manifest lacks the screen. The phone's own screens that the app hands
     * work to (the permission prompt, dialer, camera and gallery) are there, as on a phone.
     */
    static void checkActivities() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        PackageManager pm = app.getPackageManager();
        phoneScreen(pm, pm.getPermissionControllerPackageName(), new IntentFilter(PackageManager.ACTION_REQUEST_PERMISSIONS));
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        phoneScreen(pm, "com.android.dialer", dial);
        phoneScreen(pm, "com.android.camera", new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        phoneScreen(pm, "com.android.gallery", IntentFilter.create(Intent.ACTION_PICK, "image/*"));
    }

    private static void phoneScreen(PackageManager pm, String pkg, IntentFilter filter) {
        ComponentName screen = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager shadow = shadowOf(pm);
        shadow.addActivityIfNotPresent(screen);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadow.addIntentFilterForActivity(screen, filter);
    }
}
