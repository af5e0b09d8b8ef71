/*
 * Keeps one process-wide stack of Activity references in a static field, so getTopActivity can be
 * static while add, remove and finish go through the singleton. Matching by class uses exact class
 * equality, so subclasses of the given class are never touched.
 */
package veldetor.agent.room.store.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 打开的 Activity 栈：BaseActivity 创建时入栈，销毁时出栈；发布流程结束时按类关闭前面的步骤。
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 只移出栈，不关闭
     */
    public void removeActivity(Class<?> cls) {
        // Removing through the iterator avoids ConcurrentModificationException while every
        // instance of the class is dropped.
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            if (it.next().getClass().equals(cls)) {
                it.remove();
            }
        }
    }

    /**
     * 关闭并移出该类的全部实例
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                // The entry is removed before finish, so it is gone even though onDestroy runs
                // later. The isFinishing check avoids finishing an activity that is already
                // closing.
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 最后打开、还在栈中的 Activity，栈空时为 null
     */
    public static Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }
}
