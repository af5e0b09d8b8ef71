/*
 * Base for activities. `onCreate` locks the screen to portrait, registers the activity with
 * `AppManager`, loads the user from JSON kept in `SharedPreUtils` and builds a shared circular
 * progress dialog. `onResume` reloads the user and reports to `MobclickAgent` analytics, and
 * `onPause` reports the pause. `startActivity` and `finish` add slide animations. `onDestroy`
 * dismisses the progress dialog, releases the binding stored in `unbinder` and unregisters the
 * activity from `AppManager`. `getResources` pins the font scale to 1.0.
 */
package veldetor.agent.room.store.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.utils.AppManager;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.view.CircleProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: APP项目 - 基础Activity (可继承的Activity基类)
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 获得的用户信息
     */
    protected UserBean user;
    /**
     * Created once in `onCreate` and reused by `showProgressDialog` and `closeProgressDialog`;
     * `onDestroy` relies on it having been set there.
     */
    private CircleProgressDialog circleProgressDialog;
    /**
     * Holds dialogs registered through `addDialog` so that `closeDialogs` can dismiss them
     * together; the list is created on the first add.
     */
    private List<Dialog> dialogList;

    protected Unbinder unbinder;

    /**
     * Adds a dialog only once. The loop compares by reference, so adding the same instance twice
     * stores it once, while two distinct dialog objects are both kept.
     */
    public void addDialog(Dialog dialog) {
        if (dialogList == null)
            dialogList = new ArrayList<>();
        if (!dialogList.isEmpty())
            for (Dialog dialogs : dialogList) {
                if (dialogs == dialog)
                    return;
            }
        dialogList.add(dialog);
    }

    /**
     * Dismisses only the registered dialogs that are currently showing. The list itself is kept,
     * so the same dialogs can be shown and closed again later.
     */
    public void closeDialogs() {
        if (dialogList != null && !dialogList.isEmpty())
            for (Dialog dialog : dialogList) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }

    }

    /**
     * Subclasses supply their own loading UI; this class never calls these two hooks itself.
     */
    public abstract void showLoadingDialog(String content);

    public abstract void dismissLoadingDialog(String content);


    /**
     * The two-argument `onCreate` runs only for activities set to persist across reboots. It
     * reloads the user but skips the portrait lock, registration and dialog setup done in the
     * one-argument version.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        user = new Gson().fromJson(SharedPreUtils.getInstance(this).getUser(), UserBean.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloading on every resume picks up a user that another screen saved to `SharedPreUtils`
        // while this one was in the background.
        user = new Gson().fromJson(SharedPreUtils.getInstance(this).getUser(), UserBean.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppManager.getAppManager().addActivity(this);
        user = new Gson().fromJson(SharedPreUtils.getInstance(this).getUser(), UserBean.class);
        // `Gson` returns null when no user JSON is stored, so a default `UserBean` is created and
        // saved back for later reads to find.
        if (user == null) {
            user = new UserBean("");
            SharedPreUtils.getInstance(this).saveUser(new Gson().toJson(user));

        }
        initViwe();
    }

    /***
     *初始化通用View
     */
    private void initViwe() {

        circleProgressDialog = new CircleProgressDialog(this, 1);

    }
    //显示dialog
    public void showProgressDialog() {
        // The `isFinishing` check keeps the dialog from being shown on an activity whose window is
        // going away.
        if (null != circleProgressDialog && !circleProgressDialog.isShowing() && !isFinishing()) {
            circleProgressDialog.show();
        }
    }

    //关闭dialog
    public void closeProgressDialog() {
        if (null != circleProgressDialog && circleProgressDialog.isShowing()) {
            circleProgressDialog.dismiss();
        }
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // `overridePendingTransition` must follow `startActivity` directly to replace the default
        // transition, here with a right-to-left slide.
        overridePendingTransition(R.anim.right_to_left_enter, R.anim.right_to_left_exit);

    }

    @Override
    public void finish() {
        super.finish();

        // Same rule for `finish`: the reverse slide plays when leaving, including from the toolbar
        // back buttons below.
        overridePendingTransition(R.anim.left_to_right_enter, R.anim.left_to_right_exit);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (circleProgressDialog.isShowing()) {
            circleProgressDialog.dismiss();
        }
        // The stored binding is released once and then cleared, so a later `onDestroy` pass does
        // not unbind it again.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
        // Unregisters by class rather than by instance.
        AppManager.getAppManager().removeActivity(this.getClass());
    }

    @Override
    public Resources getResources() {

        Resources res = super.getResources();
        // Resets the font scale to 1.0 every time resources are fetched, so text ignores the
        // system font-size setting. For example, a system scale of 1.3 still renders text at 1.0.
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 初始化toolbar返回键
     */
    protected void initToolbarNav(Toolbar toolbar) {

        // Dark back icon; tapping it calls `finish`, which plays the exit slide.
        toolbar.setNavigationIcon(R.drawable.nav_ico_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 初始化toolbar返回键----白色
     */
    protected void initToolbarNavWhite(Toolbar toolbar) {

        // Same as `initToolbarNav` but with the white back icon, for dark toolbars.
        toolbar.setNavigationIcon(R.drawable.nav_ico_back_left);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Focus is requested first because the input method is shown for the focused view.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText,  InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // `peekDecorView` returns null when the window has no decor yet; in that case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
