/*
 * Holds the result of a login: a token and a secret. For a WeChat login it also holds a return
 * type and an open id, which tell whether a phone number must still be bound.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 登录结果
 */
public class LoginBean {

    /**
     * token and secret are stored as received; this class does not check them.
     */
    private String token;
    private String secret;
    //微信登录：1 需要绑定手机号
    private String returnType;
    //微信登录需要绑定手机号时的 openId
    private String openId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

}
