/*
 * Message sent after a video ad is watched. It gives the ad id and the number of seconds watched,
 * for claiming a coupon.
 */
package com.quaralix.dachangcx.business.bean.rxbus;

/**
 * 看完视频广告领券
 */
public class VedioCouponBean {

    //视频广告id
    private int id;
    //观看的秒数
    private int second;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

}
