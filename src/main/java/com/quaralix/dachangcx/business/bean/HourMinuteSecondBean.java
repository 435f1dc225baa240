package com.quaralix.dachangcx.business.bean;

/**
 * Negative parts are clamped to 0 on construction and on every set. There is no upper bound and no
 * carry, so minute 75 stays 75.
 */
public class HourMinuteSecondBean {
    private long hour;
    private long minute;
    private long second;

    public HourMinuteSecondBean(long hour, long minute, long second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        if (hour < 0)
            this.hour = 0;
        if (this.minute < 0)
            this.minute = 0;
        if (this.second < 0)
            this.second = 0;
    }

    public long getHour() {
        return hour;
    }

    public void setHour(long hour) {
        this.hour = hour;
        if (hour < 0)
            this.hour = 0;
    }

    public long getMinute() {
        return minute;
    }

    public void setMinute(long minute) {
        this.minute = minute;
        if (minute < 0)
            this.minute = 0;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
        if (second < 0)
            this.second = 0;
    }

    /**
     * Pads only single digits: 7 gives "07", 123 gives "123".
     */
    public String getHourAddZero() {
        if (hour < 10)
            return "0" + hour;
        return hour + "";
    }

    public String getMinuteAddZero() {
        if (minute < 10)
            return "0" + minute;
        return minute + "";
    }

    public String getSecondAddZero() {
        if (second < 10)
            return "0" + second;
        return second + "";
    }

    /**
     * Parts are never negative, so this is true only when all three are 0.
     */
    public boolean isEnd() {
        return hour <= 0 && minute <= 0 && second <= 0;
    }
}
