/*
 * Holds account balance figures as plain getters and setters: a stored balance string ye, given
 * and usable amounts, two coupon counts and two yes/no flags.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.utils.safe.SafeUtils;

public class YEAmount extends BaseBean {

    private String ye;// 余额

    private double givingAmount;// 赠送金额

    private double balanceAmount;// 可用余额

    private int couponNum;// 优惠券个数

    private int ShopCouponNum;// 商家券个数

    private boolean travelCard;// 是否有旅游卡

    private boolean exchangeCoupon;// 是否有兑换优惠券

    /**
     * Runs SafeUtils.decrypt on ye on every call and returns that result, with no caching. getYe
     * returns the stored form unchanged, so use this method wherever the balance is shown.
     */
    public String getYuENum() {
        return SafeUtils.decrypt(ye);
    }

    public String getYe() {
        return ye;
    }

    public void setYe(String ye) {
        this.ye = ye;
    }

    public double getGivingAmount() {
        return givingAmount;
    }

    public void setGivingAmount(double givingAmount) {
        this.givingAmount = givingAmount;
    }

    public double getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getShopCouponNum() {
        return ShopCouponNum;
    }

    public void setShopCouponNum(int shopCouponNum) {
        ShopCouponNum = shopCouponNum;
    }

    public boolean isTravelCard() {
        return travelCard;
    }

    public void setTravelCard(boolean travelCard) {
        this.travelCard = travelCard;
    }

    public boolean isExchangeCoupon() {
        return exchangeCoupon;
    }

    public void setExchangeCoupon(boolean exchangeCoupon) {
        this.exchangeCoupon = exchangeCoupon;
    }
}
