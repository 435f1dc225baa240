/*
 * Holds the unionid string from a WeChat response, with a plain getter and setter.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 微信 unionid
 */
public class WeChatGetUnionIdBean {

    private String unionid;

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

}
