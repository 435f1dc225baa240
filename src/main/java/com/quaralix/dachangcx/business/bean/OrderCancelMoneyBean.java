/*
 * Holds the four numbers of a cancellation-fee quote: the cancel fee, base price, free waiting
 * time and per-minute waiting price. They are filled into the annotated fields and exposed through
 * plain getters and setters. Nothing here derives or checks a value, and setters store whatever
 * they receive, including zero or negative numbers, without sending any change notification.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class OrderCancelMoneyBean extends BaseBean {
    @ParamNames("cancelAmount")
    private double cancelAmount;// 取消费用
    @ParamNames("baseAmount")
    private double baseAmount; // 基础价格
    @ParamNames("freeWaitTime")
    private int freeWaitTime;  // 免费等待时间
    @ParamNames("waitAmountMinute")
    private double waitAmountMinute; // 每分钟的价格

    public double getCancelAmount() {
        return cancelAmount;
    }

    public void setCancelAmount(double cancelAmount) {
        this.cancelAmount = cancelAmount;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public double getWaitAmountMinute() {
        return waitAmountMinute;
    }

    public void setWaitAmountMinute(double waitAmountMinute) {
        this.waitAmountMinute = waitAmountMinute;
    }
}
