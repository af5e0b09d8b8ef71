/*
 * Reads this app's version code from the package manager, and the screen width from a given
 * context.
 */
package veldetor.agent.room.store.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import veldetor.agent.room.store.App;

public class DeviceIdUtil {

    /**
     * 本应用的 versionCode，读不到时 0
     */
    public static int getVersionCode() {
        try {
            App app = App.getIntence();
            // versionCode is the int field, deprecated on newer platforms but still readable. A
            // missing package gives 0.
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getScreenWidth(Context context) {
        // Unlike DensityUtils.getScreenWidth, this reads the passed context's display metrics.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
