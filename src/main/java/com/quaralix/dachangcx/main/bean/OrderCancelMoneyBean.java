/*
 * Holds the numbers shown when an order is cancelled: the cancel fee, a base fee, the free waiting
 * time and a per-minute waiting price. All of them are plain fields mapped by @ParamAlias. Its
 * setters only assign and never notify, and the class is not Parcelable.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class OrderCancelMoneyBean extends BaseBean {
    @ParamAlias("cancelAmount")
    private double cancelAmount;//取消订单费用
    @ParamAlias("baseAmount")
    private double baseAmount;//基本使用费
    @ParamAlias("freeWaitTime")
    private int freeWaitTime;//免费等待时间
    /**
     * Kept as a double here, while OrderBean keeps the value under the same key as a String.
     */
    @ParamAlias("waitAmountMinute")
    private double waitAmountMinute;//等待使用费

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
