/*
 * Keeps the running Application in a static field set during onCreate, and initializes ToastUtils
 * there before any toast can be shown.
 */
package veldetor.agent.room.store;

import android.app.Application;

import com.hjq.toast.ToastUtils;

/**
 * 应用入口：保存全局实例，初始化项目调用却从未初始化的库
 */
public class App extends Application {

    public static App app;

    public static App getIntence() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        ToastUtils.init(this);
    }
}
