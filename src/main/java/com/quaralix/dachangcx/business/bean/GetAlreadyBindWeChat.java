/*
 * Reports the bound WeChat account, if any, as an id and a nickname. Callers check the id to learn
 * whether a binding exists.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 已绑定的微信
 */
public class GetAlreadyBindWeChat {

    //已绑定的微信 unionid，为空表示未绑定
    private String open_id;
    //微信昵称
    private String nick_name;

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

}
