/*
 * Checks for blank strings and turns numbers into text rounded to two decimals without trailing
 * zeros; the HALF_UP and UP variants share one helper.
 */
package veldetor.agent.room.store.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    /**
     * null、空串和只有空白的串都算空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * 四舍五入到两位小数，去掉多余的 0：8.0 得 "8"，8.5 得 "8.5"，2.345 得 "2.35"
     */
    public static String formatDouble(double d) {
        return format(d, RoundingMode.HALF_UP);
    }

    /**
     * 两位小数，有余数就进位：2.341 得 "2.35"，5.0 得 "5"
     */
    public static String formatDoubleUp(double d) {
        return format(d, RoundingMode.UP);
    }

    private static String format(double d, RoundingMode mode) {
        // BigDecimal.valueOf goes through Double.toString, so 2.345 stays 2.345 rather than its
        // binary expansion; NaN or infinity throws NumberFormatException.
        BigDecimal bd = BigDecimal.valueOf(d).setScale(2, mode).stripTrailingZeros();
        // stripTrailingZeros can give a negative scale: 100.0 becomes 1E+2 with scale -2, and
        // setScale(0) turns it back into "100".
        return bd.scale() < 0 ? bd.setScale(0).toPlainString() : bd.toPlainString();
    }
}
