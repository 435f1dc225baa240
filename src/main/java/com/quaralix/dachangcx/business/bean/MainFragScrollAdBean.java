/*
 * Describes one scrolling advert on the home screen: an id, a jump type, a linked coupon id, an
 * image address and a target address.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 首页滚动广告
 */
public class MainFragScrollAdBean {

    private int id;
    //跳转类型，见 UrlToPageHelper
    private int type;
    //关联的券id
    private int center_id;
    //图片
    private String picUrl;
    //跳转地址
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * type is returned as a raw int; this class does not check it against any list of jump types.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * center_id keeps its underscore spelling in both the field and its accessors.
     */
    public int getCenter_id() {
        return center_id;
    }

    public void setCenter_id(int center_id) {
        this.center_id = center_id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
