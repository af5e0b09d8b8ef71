/*
 * Classifies the device's active connection as "wifi", "2g", "3g", another network's type name, or
 * "unknown", and answers yes/no network questions from that label. getNetworkType asks
 * ConnectivityManager for the active NetworkInfo and builds the label. netWorkAvailable, isWifi
 * and hasNetworkConnectionExceptWifi compare against that label, calling getNetworkType again for
 * each comparison. isOnline instead relies on NetworkInfo.isConnected, so a connected mobile link
 * with an unknown subtype counts as online there but not in netWorkAvailable.
 */
package veldetor.agent.room.store.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 检查网络状态
 */

public class NetworkStatus {

    /**
     * 获取当前网络类型：wifi、2g、3g；
     * 其他网络返回其类型名，无网络或移动网络子类型未知时返回 unknown
     * */
    public static String getNetworkType(Context context) {
        String strNetworkType = "unknown";
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return "unknown";
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) return "unknown";
        int networkType = networkInfo.getType();
        if (networkType != ConnectivityManager.TYPE_MOBILE) {
            if (networkType == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "wifi";
            } else {
                // Networks that are neither mobile nor Wi-Fi return the platform's type name,
                // which netWorkAvailable rejects and hasNetworkConnectionExceptWifi accepts.
                strNetworkType = networkInfo.getTypeName();
            }
        } else {
            int networkSubType = networkInfo.getSubtype();
            // Any mobile subtype other than GPRS and EDGE, including newer ones such as LTE, falls
            // to the default and is reported as "3g", while an unknown subtype keeps "unknown".
            switch (networkSubType) {
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    break;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    strNetworkType = "2g";
                    break;
                default:
                    strNetworkType = "3g";
                    break;
            }
        }
        return strNetworkType;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }


    public static boolean netWorkAvailable(Context context){
        if ("wifi".equals(NetworkStatus.getNetworkType(context))||
                "3g".equals(NetworkStatus.getNetworkType(context))||
                "2g".equals(NetworkStatus.getNetworkType(context))){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isWifi(Context context){
        if ("wifi".equals(NetworkStatus.getNetworkType(context))){
            return true;
        }else {
            return false;
        }
    }

    /**
     * True for 2g, 3g and other named network types; false for Wi-Fi and for every "unknown" case,
     * including having no active network.
     */
    public static boolean hasNetworkConnectionExceptWifi(Context context){
        if (!"unknown".equals(NetworkStatus.getNetworkType(context)) &&
                !"wifi".equals(NetworkStatus.getNetworkType(context))) {
            return true;
        }
        return false;
    }

}
