/*
 * Holds what a push reports when the account logs in on another device: a message plus the new
 * device's number, type, token and phone. All five are plain strings, set together by the
 * constructor or one at a time by setters. It has no base class and sends no change notifications.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;

/**
 * 推送另一个登陆设备的信息bean
 */

public class PushLoginOtherDeviceBean {

    private String msg;
    private String newDeviceNo;
    private String newDeviceType;
    private String newToken;
    @ParamNames("phone")
    private String newPhone;

    public PushLoginOtherDeviceBean(String msg, String newDeviceNo, String newDeviceType, String newToken, String newPhone) {
        this.msg = msg;
        this.newDeviceNo = newDeviceNo;
        this.newDeviceType = newDeviceType;
        this.newToken = newToken;
        this.newPhone = newPhone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getNewDeviceNo() {
        return newDeviceNo;
    }

    public void setNewDeviceNo(String newDeviceNo) {
        this.newDeviceNo = newDeviceNo;
    }

    public String getNewDeviceType() {
        return newDeviceType;
    }

    public void setNewDeviceType(String newDeviceType) {
        this.newDeviceType = newDeviceType;
    }

    public String getNewToken() {
        return newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

}
