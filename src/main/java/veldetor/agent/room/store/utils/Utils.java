/*
 * Static helpers for screens: show or hide the soft keyboard, join lists into comma text, tint
 * parts of text, test whether a package is installed, format the distance between two map points,
 * start an APK install and convert dp to pixels. Each method works only on its arguments and keeps
 * no state.
 */
package veldetor.agent.room.store.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import com.baidu.mapapi.model.LatLng;

import veldetor.agent.room.store.ui.activity.kehu.model.ItemKeyuanXuanxianBean;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PublishhousepageBean;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class Utils {

    public static void closeSoftInput(Activity activity, View view) {
        if (view == null) {
            return;
        }
        // The window token ties the hide request to the window that holds the view, which is why a
        // null view returns early above.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // showSoftInput only acts on a view that has focus, so focusability and focus are set
        // before the request.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 用逗号连接，例如 [1, 2, 3] 得 "1,2,3"；null 或空列表得 ""
     */
    public static String getListToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            // Elements go through StringBuilder.append(Object), so a null element appears as
            // "null"; a comma goes before every element but the first.
            for (Object o : list) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(o);
            }
        }
        return sb.toString();
    }

    /**
     * Gives the same output as getListToString, typed for Integer lists.
     */
    public static String getListToString2(List<Integer> list) {
        return getListToString(list);
    }

    /**
     * 选中（isShow）项的 value，用逗号连接
     */
    public static String getListToString3(List<ItemKeyuanXuanxianBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null) {
            for (ItemKeyuanXuanxianBean bean : list) {
                // Entries that are not shown are skipped with no comma: values A, B, C with only A
                // and C shown give "A,C". Each list entry must be non-null.
                if (bean.isShow()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(bean.getValue());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 选项列表中 value 等于 id 的位置，没有时 -1
     */
    public static int getContractText(List<PublishhousepageBean.DataBean.ContentBean> list, String id) {
        if (list != null && id != null) {
            for (int i = 0; i < list.size(); i++) {
                // Returns the first match, so duplicate values map to the lowest index; id.equals
                // tolerates null values in the list.
                if (id.equals(list.get(i).getValue())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 把括号（半角或全角）里的说明染成 color
     */
    public static SpannableString matcherSearchText(int color, String text) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        String str = s.toString();
        // Math.max takes the later of the two bracket kinds when both occur, and the -1 from a
        // missing kind loses to any found position. For "三室(南)" start is 2, and the span runs to
        // the end of the text, not to the closing bracket.
        int start = Math.max(str.indexOf('('), str.indexOf('（'));
        if (start >= 0) {
            s.setSpan(new ForegroundColorSpan(color), start, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /**
     * 把 text 中每处 keyword 染成 color
     */
    public static SpannableString matcherSearchText(int color, String text, String keyword) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Without this return an empty keyword would match at the same index every time, and the
        // loop below would never end.
        if (keyword == null || keyword.isEmpty()) {
            return s;
        }
        String str = s.toString();
        int from = str.indexOf(keyword);
        while (from >= 0) {
            s.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the whole match, so matches never overlap: keyword "aa" in
            // "aaa" tints only the first two characters.
            from = str.indexOf(keyword, from + keyword.length());
        }
        return s;
    }

    /**
     * Delegates to isAppPackageInstalled.
     */
    public static boolean isAvilible(Context context, String packageName) {
        return isAppPackageInstalled(context, packageName);
    }

    public static boolean isAppPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which becomes
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 两点间的球面距离，1 公里以内以米计（"850m"），以上以公里计、一位小数（"1.2km"）
     */
    public static String getLatLngDistance(LatLng start, LatLng end) {
        double lat1 = Math.toRadians(start.latitude), lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        // Haversine formula on radians; a is the square of half the chord between the points on a
        // unit sphere.
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // 6378137 is the Earth's equatorial radius in metres; Math.min stops rounding error from
        // pushing asin past 1, where it would return NaN.
        double meters = 2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(a)));
        // The test uses the unrounded value, so 999.6 m still prints "1000m", while 1000.0 m
        // prints "1.0km".
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        // Locale.US keeps the decimal point a dot on devices whose locale uses a comma.
        return String.format(Locale.US, "%.1fkm", meters / 1000);
    }

    public static void setViewVisibility(View view, int visibility) {
        // Null views are ignored, and an unchanged visibility is not set again.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 打开系统安装界面安装 apk
     */
    public static void startApkInstall(Context context, String apkPath) {
        File file = new File(apkPath);
        // The authority must match a FileProvider declared for this app, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "veldetor.agent.room.store.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK allows starting
        // from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
