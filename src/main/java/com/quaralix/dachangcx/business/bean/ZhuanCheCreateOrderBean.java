/*
 * Holds the result of creating an order: the order id and, when prepayment is required, the prepay
 * order id and two amounts. It does not extend BaseBean and declares no constructor, so it starts
 * at null, zero and false and is filled through the setters.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;

public class ZhuanCheCreateOrderBean {

    @ParamNames("id")
    private String orderId;

    @ParamNames("orderRepaidId")
    private long prePayOrderId;// 预支付订单id

    @ParamNames("isOrderRepaid")
    private boolean isNeedPrePaid;// 是否需要预支付

    @ParamNames("limitamount")
    private double minAmount;// 至少需要付款的金额

    @ParamNames("forecastAmount")
    private double prePayAmount;// 需要预支付的金额

    /**
     * The accessors for isNeedPrePaid are isNeedPrePaid and setNeedPrePaid; search for both names
     * when renaming the field.
     */
    public boolean isNeedPrePaid() {
        return isNeedPrePaid;
    }

    public void setNeedPrePaid(boolean needPrePaid) {
        isNeedPrePaid = needPrePaid;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getPrePayAmount() {
        return prePayAmount;
    }

    public void setPrePayAmount(double prePayAmount) {
        this.prePayAmount = prePayAmount;
    }

    public long getPrePayOrderId() {
        return prePayOrderId;
    }

    public void setPrePayOrderId(long prePayOrderId) {
        this.prePayOrderId = prePayOrderId;
    }
}
