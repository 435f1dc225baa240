/*
 * Carries one wallet advertisement: an id, an image address and a target address. Each is read and
 * written through a plain getter and setter, with no checks.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 钱包广告
 */
public class WalletAdBean {

    private int id;
    //图片
    private String pic;
    //跳转地址
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
