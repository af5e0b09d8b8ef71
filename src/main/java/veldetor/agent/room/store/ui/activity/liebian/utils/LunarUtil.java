/*
 * Converts a Gregorian date to a lunar month and day name. It counts days from 1900-01-31, then
 * peels off whole lunar years and then whole months, reading their lengths from LUNAR_INFO.
 * yearDays, monthDays, leapMonth and leapDays all read the same per-year entry, so they only work
 * for years inside the table. A date whose lunar year runs past the table indexes beyond the array
 * and throws.
 */
package veldetor.agent.room.store.ui.activity.liebian.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 公历转农历（1900-01-31 至 2049 年底）。
 */
public class LunarUtil {

    /**
     * 1900-2049 每年一项：低 4 位为闰月（0 无闰月），0x8000 >> (月-1) 位为 1 表示该月 30 天，
     * 0x10000 位为 1 表示闰月 30 天
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0};

    /**
     * The month names are indexed by lunarMonth - 1, so the first lunar month is index 0.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * TENS is indexed by day / 10: days 1-9 use index 0, 11-19 use index 1 and 21-29 use index 2.
     */
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * 公历 year-month-day 的农历月日，如 2020-1-25 得 "正月初一"，闰月前加“闰”
     */
    public static String oneDay(int year, int month, int day) {
        // Day 0 is 1900-01-31 itself, which the year loop below treats as the first day of lunar
        // year 1900.
        long days = daysSinceBase(year, month, day);
        int lunarYear = 1900;
        // Each pass removes one full lunar year, so afterwards days is the offset within
        // lunarYear.
        while (days >= yearDays(lunarYear)) {
            days -= yearDays(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        boolean isLeap = false;
        int lunarMonth = 1;
        // Walks the regular months in order and, right after the month numbered leap, the leap
        // month with that same number; with leap 4, for example, the order is 4, leap 4, 5.
        while (true) {
            int length = monthDays(lunarYear, lunarMonth);
            if (days < length) {
                break;
            }
            days -= length;
            // When days lands inside the leap month, lunarMonth keeps the regular month's number
            // and only isLeap marks the difference.
            if (leap == lunarMonth) {
                length = leapDays(lunarYear);
                if (days < length) {
                    isLeap = true;
                    break;
                }
                days -= length;
            }
            lunarMonth++;
        }
        // days is zero-based, so adding 1 gives the day of the month; offset 0 becomes day 1.
        return (isLeap ? "闰" : "") + MONTHS[lunarMonth - 1] + "月" + dayName((int) days + 1);
    }

    private static String dayName(int day) {
        // For 10 and 20 the formula below would pair a tens prefix with the "十" digit and give a
        // wrong label, so these days, and 30, are returned directly.
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        // For example, day 15 gives TENS[1] + DIGITS[4], and day 23 gives TENS[2] + DIGITS[2].
        return TENS[day / 10] + DIGITS[(day - 1) % 10];
    }

    private static long daysSinceBase(int year, int month, int day) {
        // UTC has no daylight-saving shifts, so every day spans exactly 86,400,000 ms and the
        // division below is exact.
        TimeZone utc = TimeZone.getTimeZone("UTC");
        GregorianCalendar base = new GregorianCalendar(utc);
        // clear() zeroes the time fields, putting both dates at midnight.
        base.clear();
        base.set(1900, Calendar.JANUARY, 31);
        GregorianCalendar date = new GregorianCalendar(utc);
        date.clear();
        // Calendar months start at 0, hence month - 1. The calendar is lenient by default, so an
        // out-of-range day rolls into the next month instead of failing.
        date.set(year, month - 1, day);
        return (date.getTimeInMillis() - base.getTimeInMillis()) / 86400000L;
    }

    private static int leapMonth(int year) {
        // Index 0 is 1900, and the 150 entries cover years 1900 to 2049.
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int year, int month) {
        // Month 1 tests bit 0x8000 and month 12 tests bit 0x10, which matches the bit order
        // described above LUNAR_INFO.
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    private static int yearDays(int year) {
        // 348 is twelve months of 29 days; each set month bit adds one day.
        int sum = 348;
        // The loop checks the twelve bits from 0x8000 down to 0x10 and stops before the low four
        // leap-month bits; seven set bits, for example, give 355 days before any leap month is
        // added.
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[year - 1900] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(year);
    }
}
