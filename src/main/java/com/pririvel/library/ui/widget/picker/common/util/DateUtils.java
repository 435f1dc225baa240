/*
 * Date helpers built on Calendar and SimpleDateFormat: shift a date by days, format it with a
 * pattern in the Chinese locale, and name its weekday.
 */
package com.pririvel.library.ui.widget.picker.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 日期加减天数
     */
    public static Date addDateDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Negative values move back in time; Calendar carries over month and year ends, so Jan 31
        // plus 1 gives Feb 1.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * 按格式格式化日期
     */
    public static String formatDate(Date date, String pattern) {
        // A new formatter is created on each call, so no SimpleDateFormat, which is not
        // thread-safe, is shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 星期几: 周一 ~ 周日
     */
    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the array starts with Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
