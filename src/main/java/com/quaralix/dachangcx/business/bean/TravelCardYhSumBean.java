/*
 * Holds one double, the discount amount for a round-trip card.
 */
package com.quaralix.dachangcx.business.bean;

/**
 * 往返金额优惠
 */

public class TravelCardYhSumBean {

    private double yhAmount;

    public double getYhAmount() {
        return yhAmount;
    }

    public void setYhAmount(double yhAmount) {
        this.yhAmount = yhAmount;
    }
}
