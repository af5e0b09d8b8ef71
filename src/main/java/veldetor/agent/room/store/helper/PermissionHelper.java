/*
 * Requests a fixed set of runtime permissions through XXPermissions and records the outcome in
 * shared preferences. storage writes the video_permission flag and, on denial, a JSON list of the
 * denied permissions. getPermission later reads that list back. showDialog shows a prompt that
 * points the user to settings and forwards its two buttons to a Call supplied by the caller.
 */
package veldetor.agent.room.store.helper;

import android.content.Context;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import veldetor.agent.room.store.utils.GsonUtils;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.view.LogoutDialog;

import java.util.List;

public class PermissionHelper {

    public static void storage(Context context){
        // The request is asynchronous: results arrive later in one of the two callbacks, which
        // capture context to reach shared preferences.
        XXPermissions.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE","android.permission.ACCESS_FINE_LOCATION","android.permission.RECORD_AUDIO","android.permission.READ_PHONE_STATE","android.permission.CALL_PHONE","android.permission.ACCESS_NOTIFICATION_POLICY").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                Log.e("all", GsonUtils.toJSONString(permissions));
                // all is true only when every requested permission was granted, so a partial grant
                // stores false.
                SharedPreUtils.getInstance(context).putBoolean("video_permission",all);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                Log.e("never",GsonUtils.toJSONString(permissions));
                // The denied list is stored as JSON text, and getPermission later searches that
                // text.
                SharedPreUtils.getInstance(context).putString("permissions_not",GsonUtils.toJSONString(permissions));
                SharedPreUtils.getInstance(context).putBoolean("video_permission",never);
            }
        });
    }

    public boolean getPermission(Context context){
        String permission = SharedPreUtils.getInstance(context).getString("permissions_not", null);
        if (permission==null){
                if (StringUtil.isEmpty(permission)){
                    return true;
                }else {
                    return true;
                }
            } else {
                // The result is a plain substring test on the stored JSON text, so it is true only
                // if that exact character sequence appears.
                if (permission.contains("Permission.WRITE_EXTERNAL_STORAGEPermission.READ_EXTERNAL_STORAGE")){
                    return true;
                }else {
                    return false;
                }
            }
    }

    public void showDialog(Context context, Call call){
        LogoutDialog dialog=new LogoutDialog(context);
        dialog.show();
        dialog.setDialogTitle("权限申请");
        dialog.setDialogContentMsg("在设置-应用-房店通-权限中开启\n相机、电话、位置信息、\n电话、日历权限，已正常使用房店通\n各个功能！");
        dialog.setDialogCancel("取消");
        dialog.setDialogConfirm("去设置");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogCallback(new LogoutDialog.DialogCallback() {
            @Override
            public void cancel() {
                // Each button dismisses the dialog before notifying the caller, so the Call never
                // has to close it.
                dialog.dismiss();
                call.cancel();
            }

            @Override
            public void confirm() {
                dialog.dismiss();
                call.confirm();
            }
        });

    }

    public interface Call{
        public void confirm();

        public void cancel();
    }

}
