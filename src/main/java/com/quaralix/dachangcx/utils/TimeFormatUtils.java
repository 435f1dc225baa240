/*
 * Turns epoch-millisecond timestamps into Chinese display text and computes day and month
 * boundaries. The relative-day formatters share one rule: getWeeOfToday gives local midnight, and
 * a time in the first, second or third 24-hour block after it is labelled 今天, 明天 or 后天. Anything
 * else, including times before today, gets an absolute date. Boundary methods shift Joda-Time's
 * current time back by whole days or months.
 */
package com.quaralix.dachangcx.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;

public class TimeFormatUtils {

    /**
     * 将毫秒时间转为更友好的格式
     *
     * @param millis
     */
    public static String millis2Recently(long millis) {
        long todayStart = getWeeOfToday();//今天零点零分零秒
        long oneDayMillis = 24 * 60 * 60 * 1000;
        // Ranges are half-open, so exactly midnight tomorrow counts as 明天, not 今天.
        if (millis >= todayStart && millis < todayStart + oneDayMillis) {
            return String.format("今天 %tR", millis);
        }
        if (millis >= todayStart + oneDayMillis && millis < todayStart + 2 * oneDayMillis) {
            return String.format("明天 %tR", millis);
        }
        if (millis >= todayStart + 2 * oneDayMillis && millis < todayStart + 3 * oneDayMillis) {
            return String.format("后天 %tR", millis);
        }
        // %tF prints yyyy-MM-dd and %tR prints 24-hour HH:mm.
        return String.format("%tF %tR", millis, millis);
    }

    /**
     * Local midnight in the default time zone, found by zeroing hour, minute, second and
     * millisecond of a Calendar set to now.
     */
    public static long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static long getDayStartMills(int currentDay) {
        // currentDay 0 is today and 1 is yesterday; hour, minute and second are set to their
        // minimum, while the millisecond field keeps the current time's value.
        long mills = DateTime.now().minusDays(currentDay).hourOfDay().withMinimumValue().minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue().getMillis();
        // A value of exactly 10 digits is read as seconds and scaled by 1000; 13-digit millisecond
        // values pass unchanged.
        if (String.valueOf(mills).length() == 10) {
            mills = mills * 1000;
        }
        return mills;
    }

    public static long getDayEndMills(int currentDay) {
        // Same day shift as above, with the time set to 23:59:59.
        long mills = DateTime.now().minusDays(currentDay).hourOfDay().withMaximumValue().minuteOfHour().withMaximumValue().secondOfMinute().withMaximumValue().getMillis();
        if (String.valueOf(mills).length() == 10) {
            mills = mills * 1000;
        }
        return mills;
    }

    /**
     * 获取指定月份前的 月份起始时间
     *
     * @param currentMonth 1 表示上个月 0 表示当月
     */
    public static long getMonthStartMills(int currentMonth) {
        // minusMonths clamps the day to the target month's length before dayOfMonth is set to 1
        // and the time to 00:00:00.
        long mills = DateTime.now().minusMonths(currentMonth).dayOfMonth().withMinimumValue().hourOfDay().withMinimumValue().minuteOfHour().withMinimumValue().secondOfMinute().withMinimumValue().getMillis();
        if (String.valueOf(mills).length() == 10) {
            mills = mills * 1000;
        }
        return mills;
    }

    /**
     * 获取指定月份前的 月份中最后一天的时间
     *
     * @param currentMonth
     */
    public static long getMonthEndMills(int currentMonth) {
        // Day goes to the month's last day (28 to 31 depending on month and year) and the time to
        // 23:59:59.
        long mills = DateTime.now().minusMonths(currentMonth).dayOfMonth().withMaximumValue().hourOfDay().withMaximumValue().minuteOfHour().withMaximumValue().secondOfMinute().withMaximumValue().getMillis();
        if (String.valueOf(mills).length() == 10) {
            mills = mills * 1000;
        }
        return mills;
    }

    /**
     * 毫秒时间格式化
     *
     * @param millis
     * @param precision 精度，即枚举中的前precision个值，如天和小时
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        // Negative durations or non-positive precision return null, not text.
        if (millis < 0 || precision <= 0) return null;
        precision = Math.min(precision, 5);
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        // Zero is shown in the smallest kept unit, e.g. precision 2 gives 0小时.
        if (millis == 0) return 0 + units[precision - 1];
        StringBuilder sb = new StringBuilder();
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        // Greedy split from the largest unit down; units with a zero count are skipped and any
        // remainder below the last kept unit is dropped. Example: 90061001 ms at precision 4 gives
        // 1天1小时1分钟1秒, losing 1 ms; 500 ms at precision 1 gives an empty string.
        for (int i = 0; i < precision; i++) {
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }

    public static String bookOrderMillis2Str(long millis) {
        long todayStart = getWeeOfToday();//今天零点零分零秒
        long oneDayMillis = 24 * 60 * 60 * 1000;
        // Stays null outside the three-day window, so no label is added.
        String day = null;
        if (millis >= todayStart && millis < todayStart + oneDayMillis) {
            day = "今天";
        } else if (millis >= todayStart + oneDayMillis && millis < todayStart + 2 * oneDayMillis) {
            day = "明天";
        } else if (millis >= todayStart + 2 * oneDayMillis && millis < todayStart + 3 * oneDayMillis) {
            day = "后天";
        }
        StringBuilder builder = new StringBuilder();
        // The pattern becomes M月d日, an optional (明天)-style label, then HH:mm; SimpleDateFormat
        // treats the CJK characters and parentheses as literals, giving e.g. 3月5日(明天) 08:30.
        builder.append("M月d日");
        if (!TextUtils.isEmpty(day)) {
            builder.append("(").append(day).append(")");
        }
        builder.append(" HH:mm");
        return TimeUtils.millis2String(millis, new SimpleDateFormat(builder.toString()));
    }

    /**
     * 时间转换为天描述
     *
     * @param millis
     */
    public static String timeToDayDesc(long millis) {
        long todayStart = getWeeOfToday();//今天零点零分零秒
        long oneDayMillis = 24 * 60 * 60 * 1000;
        String day;
        if (millis >= todayStart && millis < todayStart + oneDayMillis) {
            day = "今天";
        } else if (millis >= todayStart + oneDayMillis && millis < todayStart + 2 * oneDayMillis) {
            day = "明天";
        } else if (millis >= todayStart + 2 * oneDayMillis && millis < todayStart + 3 * oneDayMillis) {
            day = "后天";
        } else {
            // Outside the window only month and day are shown, with no year or time.
            day = TimeUtils.millis2String(millis, new SimpleDateFormat("M月d日"));
        }
        return day;
    }
}
