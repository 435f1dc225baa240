/*
 * Describes what cancelling an intercity order would cost. It holds the order state and departure
 * time, whether the cancellation is chargeable, a list of fee lines, the refund and the rule text.
 * The fee lines are nested CancelInfoBean entries whose amount is text, while the overall refund
 * is a double.
 */
package com.quaralix.dachangcx.business.bean.module.intercity;

import java.util.List;

/**
 * 城际取消订单的信息
 */
public class IntercityCancelOrderInfoBean {

    //订单状态
    private int orderStatus;
    //出发时间
    private String starttime;
    //是否有责取消
    private boolean responsible;
    //有责取消的费用明细
    private List<CancelInfoBean> cancelInfo;
    //退款金额
    private double refundAmount;
    //取消规则
    private String rule;

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public boolean isResponsible() {
        return responsible;
    }

    public void setResponsible(boolean responsible) {
        this.responsible = responsible;
    }

    /**
     * Fee lines for a chargeable cancellation. The list stays null unless it is set, so callers
     * must check before iterating.
     */
    public List<CancelInfoBean> getCancelInfo() {
        return cancelInfo;
    }

    public void setCancelInfo(List<CancelInfoBean> cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    /**
     * A double, unlike the String amount of each fee line, so fee lines must be parsed before they
     * can be compared or summed with it.
     */
    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * One fee line: its name and its amount, with the amount stored as text rather than as a
     * number.
     */
    public static class CancelInfoBean {
        //费用名称
        private String detail;
        //金额
        private String amount;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
