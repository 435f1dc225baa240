/*
 * Event passed between login pages. It carries the page position to switch to, plus the phone
 * number and the WeChat openId to carry over to that page.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 登录页之间的切换消息
 */
public class MsgLoginAbout {

    //登录页要切换到的页面
    private int position;
    /**
     * The phone number handed to the target page.
     */
    private String phone;
    //微信 openId
    private String openId;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
