/*
 * Holds four amounts as strings: the available balance and the figures for today, yesterday and
 * the current month. Each amount has a setter that notifies observers.
 */
package com.quaralix.dachangcx.menu.bean;

import com.zalnonix.ui.bean.BaseBean;

public class YEAmount extends BaseBean {

    /**
     * The fields are public, so code that writes them directly skips the change notification that
     * the setters raise.
     */
    public String ye;   //可用余额

    public String today;    //今日金额

    public String yesterday;  //昨日金额

    public String month;     //本月金额


    public YEAmount() {
    }

    /**
     * Assigns the four values directly, the same way direct field writes do, so no notifications
     * fire.
     */
    public YEAmount(String ye, String today, String yesterday, String month) {
        this.ye = ye;
        this.today = today;
        this.yesterday = yesterday;
        this.month = month;
    }

    public String getYe() {
        return ye;
    }

    public void setYe(String ye) {
        this.ye = ye;
        notifyPropertyChanged(246);
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
        notifyPropertyChanged(227);
    }

    public String getYesterday() {
        return yesterday;
    }

    public void setYesterday(String yesterday) {
        this.yesterday = yesterday;
        notifyPropertyChanged(247);
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
        notifyPropertyChanged(126);
    }
}
