/*
 * Stores one previously used passenger: a long id, a name and a mobile number, with plain getters
 * and setters.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 历史乘车人
 */
public class HistoryPeopleBean {

    /**
     * Passenger record id; it is 0 until set.
     */
    private long id;
    //乘车人姓名
    private String userName;
    //乘车人电话
    private String mobile;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
