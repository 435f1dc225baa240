/*
 * Converts between epoch milliseconds, formatted strings and Date values, and splits a duration
 * into hours, minutes and seconds. parseServiceTime accepts digit strings, ISO 8601 text and the
 * patterns in SERVICE_PATTERNS, trying the patterns strictly until one parses. Every method is
 * static and builds its own SimpleDateFormat or Calendar per call, except millis2String, which
 * uses the format the caller passes in.
 */
package com.quaralix.dachangcx.utils;

import android.text.TextUtils;

import com.quaralix.dachangcx.business.bean.HourMinuteSecondBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    //服务端默认的时间格式
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    //服务端可能返回的时间格式
    private static final String[] SERVICE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy/MM/dd HH:mm:ss",
            "yyyy-MM-dd"
    };

    private TimeUtils() {
    }

    /**
     * 毫秒转为指定格式的时间字符串
     */
    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 格式的时间转为毫秒，无法解析时返回 -1
     */
    public static long string2Millis(String time) {
        if (TextUtils.isEmpty(time)) return -1;
        try {
            // Parses leniently in the default time zone. Text that does not begin in the
            // DEFAULT_PATTERN layout gives -1.
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 解析服务端返回的时间（yyyy-MM-dd HH:mm:ss、ISO 8601 或毫秒数），无法解析时返回 null
     */
    public static Date parseServiceTime(String time) {
        if (TextUtils.isEmpty(time)) return null;
        String value = time.trim();
        if (TextUtils.isDigitsOnly(value)) {
            long millis = Long.parseLong(value);
            //秒转毫秒
            if (value.length() == 10) millis = millis * 1000;
            return new Date(millis);
        }
        //ISO 时区 Z、+08:00 转为 +0000、+0800，由带时区的格式解析
        value = value.replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d{2}):(\\d{2})$", "$1$2");
        // Order matters because parse(String) may stop before the end of the text. Each zoned
        // pattern therefore sits before its zoneless twin, which would otherwise accept the value
        // and drop the offset. The first pattern that parses wins, and strict mode rejects fields
        // such as month 13.
        for (String pattern : SERVICE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(value);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * 毫秒时长转为时分秒
     */
    public static HourMinuteSecondBean durationTransfer(long durationMillis) {
        if (durationMillis < 0) durationMillis = 0;
        long totalSeconds = durationMillis / 1000;
        long hour = totalSeconds / 3600;
        // Example: 3725000 ms is 3725 s, which gives 1 h, 2 min and 5 s. Hours are not wrapped at
        // 24, and negative input counts as zero.
        long minute = totalSeconds % 3600 / 60;
        long second = totalSeconds % 60;
        return new HourMinuteSecondBean(hour, minute, second);
    }

    /**
     * 是否是今天
     */
    public static boolean isToday(long millis) {
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(millis);
        // Compares year and day-of-year in the default time zone, so the same calendar day in
        // another year is not today.
        return today.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }
}
