// Stand-in for Umeng analytics (the served com.umeng.umsdk:common fails bytecode verification under Robolectric): counts page resumes and pauses, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static int resumed;
    private static int paused;

    public static void onResume(Context context) {
        resumed++;
        Log.d("MobclickAgent", "resume " + context.getClass().getSimpleName() + " #" + resumed);
    }

    public static void onPause(Context context) {
        paused++;
        Log.d("MobclickAgent", "pause " + context.getClass().getSimpleName() + " #" + paused);
    }
}
