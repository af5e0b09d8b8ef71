/*
 * A dialog that can blur the top-level activity behind it while shown, and that sizes itself from
 * the screen width. Each constructor records the outermost activity. show and showInLandscape
 * apply the blur when it is enabled and then set the window width. dismiss removes the blur before
 * closing.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import veldetor.agent.room.store.App;
import veldetor.agent.room.store.utils.DeviceIdUtil;
import veldetor.agent.room.store.utils.Utils;

/**
 * 模糊处理过的背景Dialog
 */
public class BlurDialog extends Dialog {

    private Activity activity;
    private boolean isBlur = false;

    public BlurDialog(Context context) {
        super(context);
        init(context);
    }

    public BlurDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected BlurDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException.
        setOwnerActivity((Activity) context);
        activity = getActivity();
    }

    @Override
    public void show() {
        super.show();
        if(isBlur){
            BlurUtils.applyBlur(activity,2,2);
        }
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // The width is the screen width less Utils.dip2px(80f), applied after super.show().
        p.width = DeviceIdUtil.getScreenWidth(getContext()) - Utils.dip2px(App.getIntence(), 80f);
        getWindow().setAttributes(p);     //设置生效

    }

    public void showInLandscape(){
        super.show();
        if(isBlur){
            BlurUtils.applyBlur(activity,2,2);
        }
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Half the screen width; for example, 1080 px gives 540 px.
        p.width = DeviceIdUtil.getScreenWidth(getContext())/2;
        getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void dismiss() {
        // The blur is removed before closing. Keep isBlur unchanged while the dialog is shown, so
        // that this matches what show applied.
        if(isBlur){
            BlurUtils.cancelBlur(activity);
        }
        super.dismiss();
    }

    public void setBlurEnable(boolean enable){
        isBlur = enable;
    }

    /**
     * Climbs getParent() to the outermost activity, which is the one that gets blurred; the owner
     * set in init gives a non-null start.
     */
    private Activity getActivity(){
        Activity activity = getOwnerActivity();
        while(activity.getParent()!=null){
            activity = activity.getParent();
        }
        return activity;
    }

}
