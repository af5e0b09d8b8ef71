/*
 * Converts between dp, sp and pixels using the display density, rounding to the nearest whole
 * pixel.
 */
package veldetor.agent.room.store.utils;

import android.content.Context;
import android.content.res.Resources;

public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth() {
        // It uses system resources, so no Context is needed, and returns the system display width
        // in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
