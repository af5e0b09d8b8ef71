/*
 * Turns a numeric result code from the server into feedback on the current screen. The int
 * constants name the codes, and codeAnalysis switches on them. Most codes show a fixed toast,
 * which carries the code number for the protocol errors. A few show the server's own msg, and two
 * send the user to LoginActivity. An expired login also wipes the saved user and the three saved
 * house-listing drafts before the login screen opens, so the next session starts empty.
 */
package veldetor.agent.room.store.utils;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.LoginActivity;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;

public class StateUtils {
    private static final String TAG = "StateUtils";
    /**
     *系统错误
     */
    public final static int XITONFANMANG = -1;
    /**
     *未登录
     */
    public final static int WEIDENGLU = 10001;
    /**
     *登录已过期
     */
    public final static int TONKENGUOQI = 10002;
    /**
     *接口错误
     */
    public final static int APIJIEKOUCUOWU = 10004;
    /**
     *没这数据
     */
    public final static int MEIYOUSHUJU404 = 10005;
    /**
     *签名错误
     */
    public final static int QIANMINGCUOWU = 10096;
    /**
     *签名过期
     */
    public final static int QIANMINGGUOQI = 10097;
    /**
     *AppKey错误,
     */
    public final static int APPKEYCUOWU = 10098;
    /**
     *请求方式错误
     */
    public final static int QINGQIUFANGSCUOWU = 10099;
    /**
     *该手机已注册
     */
    public final static int GAISJIHAOYIZHUCHE = 40102;
    /**
     *业务请求失败
     */
    public final static int YEWUQQIUSBAI = 40000;
    /**
     *实名过期
     */
    public final static int SHIMINGGUOQU = 40202;
    /**
     *未实名
     */
    public final static int WEISHIMING = 40201;
    /**
     *实名认证已失效
     */
    public final static int SHIMINGRENZXHENGYISHIXIAO = 40203;
    /**
     *用户未通过活体检查
     */
    public final static int  YONHUWEITONGUOHUOTIJIANCHE = 40204;
    /**
     *内容检测失败
     */
    public final static int  NEIRONJIANCHESHIBAI = 40300;
    /**
     *图片内容违规
     */
    public final static int  TUPIANNEIRONWEIGUI = 40301;
    /**
     *文字内容违规
     */
    public final static int  WENZINEIRONWEIGUI = 40302;
    /**
     *该房源不存在
     */
    public final static int  FANGYUANBUCHUNZAI = 40400;
    /**
     *房源图片缺失
     */
    public final static int  FANGYUANTUPIANQUESHI = 40401;
    /**
     * Call with the code and message from a failed response; msg is shown only for the
     * pass-through codes and the default branch. The method returns nothing and does not stop the
     * caller, so any work after it still runs.
     */
    public static void codeAnalysis(Context context, int code, String msg){
        UserBean userBean=new Gson().fromJson(SharedPreUtils.getInstance(context).getUser(),UserBean.class);
        switch (code){
            // -1 gets the same retry-later text as the protocol errors below, but without a code
            // number.
            case XITONFANMANG:
                ToastUtils.show("系统错误，请稍候再试");
                break;
            // Starts LoginActivity without FLAG_ACTIVITY_NEW_TASK, so context should be an
            // Activity; unlike the expired case below, the stored user is left as it is.
            case WEIDENGLU:
                Intent intent=new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                break;
            case TONKENGUOQI:
                ToastUtils.show("用户登录已过期");
                // Logs out in place: a UserBean built with an empty string replaces the stored
                // user JSON, and the static nativeToken is cleared too, so both the saved copy and
                // the in-memory token read as logged out.
                UserBean userBeanEmpty=new UserBean("");
                UserBean.nativeToken="";
                SharedPreUtils.getInstance(context).saveUser(new Gson().toJson(userBeanEmpty));
                // Each saved house draft (sell, rent, new) is overwritten with the JSON of a
                // freshly built bean, so half-finished listings from the expired account do not
                // carry over to the next login.
                PushErshoufangContentBean pushErshoufangContentBean=new PushErshoufangContentBean();
                SharedPreUtils.getInstance(context).saveHouseSell(new Gson().toJson(pushErshoufangContentBean));
                SharedPreUtils.getInstance(context).saveHouseRent(new Gson().toJson(new PushRentHouseContentBean()));
                SharedPreUtils.getInstance(context).saveHouseNew(new Gson().toJson(new PushNewHouseContentBean()));
                Intent intent111=new Intent(context, LoginActivity.class);
                context.startActivity(intent111);
                break;
            case APIJIEKOUCUOWU:
                ToastUtils.show("系统错误，请稍候再试! 错误码10004");
                break;
            case MEIYOUSHUJU404:
                ToastUtils.show("系统错误，请稍候再试！错误码 10005");
                break;
            case QIANMINGCUOWU:
                ToastUtils.show("系统错误，请稍候再试！错误码 10096");
                break;
            case QIANMINGGUOQI:
                ToastUtils.show("系统错误，请稍候再试！错误码 10097");
                break;
            case APPKEYCUOWU:
                ToastUtils.show("系统错误，请稍候再试！错误码 10098");
                break;
            case QINGQIUFANGSCUOWU:
                ToastUtils.show("系统错误，请稍候再试！错误码 10099");
                break;
            // These three cases show the server's text unchanged, the same as the default branch.
            case GAISJIHAOYIZHUCHE:
                ToastUtils.show(msg);
                break;
            case YEWUQQIUSBAI:
                ToastUtils.show(msg);
                break;
            case  SHIMINGRENZXHENGYISHIXIAO:
                ToastUtils.show(msg);
                break;
            case  NEIRONJIANCHESHIBAI:
                ToastUtils.show("内容检测失败 稍后再试");
                break;
            case TUPIANNEIRONWEIGUI:
                ToastUtils.show("图片内容违规");
                break;
            case WENZINEIRONWEIGUI:
                ToastUtils.show("文字内容违规");
                break;
            case FANGYUANBUCHUNZAI:
                ToastUtils.show("该房源不存在");
                break;
            case FANGYUANTUPIANQUESHI:
                ToastUtils.show("房源图片缺失");
                break;
            // Any code without its own case lands here, including defined constants such as
            // SHIMINGGUOQU, WEISHIMING and YONHUWEITONGUOHUOTIJIANCHE, so their text comes only
            // from the server's msg.
            default:
                ToastUtils.show(msg);
                break;
        }
    }
}
