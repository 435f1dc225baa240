/*
 * Holds one merchant coupon for display: its title and description, a type code, the money fields
 * that go with that type, an expiry date, a background image, and the coupon code with an image of
 * its barcode. Which money fields matter depends on couponType: amount for the sum-off kinds, and
 * percent with percentAmount for the discount kind. The class stores all three and computes
 * nothing from them.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 商家券
 */
public class MerchantBean {

    /**
     * Coupon record id; it is 0 until set.
     */
    private int id;
    //券标题
    private String couponTitle;
    //描述
    private String description;
    //1 满减 2 折扣 3 立减
    private int couponType;
    //金额
    private double amount;
    //折扣
    private double percent;
    //折扣最高减免
    private double percentAmount;
    //到期时间
    private String endTime;
    //背景图
    private String backgroundUrl;
    //券码
    private String no;
    //券码条形码图片
    private String noUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * percent is stored as given; the class does not fix whether it holds a fraction or a
     * whole-number rate.
     */
    public double getPercent() {
        return percent;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public double getPercentAmount() {
        return percentAmount;
    }

    public void setPercentAmount(double percentAmount) {
        this.percentAmount = percentAmount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNoUrl() {
        return noUrl;
    }

    public void setNoUrl(String noUrl) {
        this.noUrl = noUrl;
    }

}
