/*
 * Plain holder for an order's automatic payment data: the order id, the amount to pay, the
 * prepayment amount and its status, and whether the order is prepaid. It has no logic beyond
 * getters and setters.
 */
package com.quaralix.dachangcx.business.bean;

public class AutoPaidBean {
    private int orderId;
    private double payAmount;
    private double prePayment;
    private int prePaymentStatus;
    /**
     * The accessors are isOrderPrePay and setOrderPrePay, so the property name drops the field's
     * own is prefix.
     */
    private boolean isOrderPrePay;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public int getPrePaymentStatus() {
        return prePaymentStatus;
    }

    public void setPrePaymentStatus(int prePaymentStatus) {
        this.prePaymentStatus = prePaymentStatus;
    }

    public boolean isOrderPrePay() {
        return isOrderPrePay;
    }

    public void setOrderPrePay(boolean orderPrePay) {
        isOrderPrePay = orderPrePay;
    }

    public double getPrePayment() {
        return prePayment;
    }

    public void setPrePayment(double prePayment) {
        this.prePayment = prePayment;
    }
}
