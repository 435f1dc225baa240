/*
 * Carries the fare breakdown computed when publishing a carpool trip: base, minimum, distance,
 * waiting, time and extra amounts, a total, a pdFlag and a typeId. Each value is stored as given,
 * through the constructor, the setters or the @ParamNames-tagged fields. Nothing here adds the
 * parts up, so totalAmount need not equal their sum. The getters are not @Bindable and the setters
 * send no notifications.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * 发布拼车时，计算出的金额
 */

public class TraverPublishAmountBean extends BaseBean {


    /**
     * baseAmount : 0.01
     * minAmount : 0.0
     * distanceAmount : 0.0
     * totalAmount : 0.01
     * pdFlag : 0
     * waitAmount : 0.0
     * typeId : 3
     * timeAmount : 0.0
     * addAmount : 0.0
     */

    @ParamNames("baseAmount")
    private double baseAmount;
    /**
     * Amounts are doubles, so a value such as 0.01 is held as binary floating point; round or
     * format it before display or comparison.
     */
    @ParamNames("minAmount")
    private double minAmount;
    @ParamNames("distanceAmount")
    private double distanceAmount;
    @ParamNames("totalAmount")
    private double totalAmount;
    /**
     * pdFlag and typeId are ints with no fixed set of values in this class; both default to 0.
     */
    @ParamNames("pdFlag")
    private int pdFlag;
    @ParamNames("waitAmount")
    private double waitAmount;
    @ParamNames("typeId")
    private int typeId;
    @ParamNames("timeAmount")
    private double timeAmount;
    @ParamNames("addAmount")
    private double addAmount;


    /**
     * Leaves every amount at 0.0 and both ints at 0 until they are set.
     */
    public TraverPublishAmountBean() {
    }

    /**
     * Parameter order follows field order: base, minimum, distance, total, pdFlag, wait, typeId,
     * time, then extra. Swapping two adjacent doubles here still compiles, so check the order at
     * each call.
     */
    public TraverPublishAmountBean(double baseAmount, double minAmount, double distanceAmount, double totalAmount, int pdFlag, double waitAmount, int typeId, double timeAmount, double addAmount) {
        this.baseAmount = baseAmount;
        this.minAmount = minAmount;
        this.distanceAmount = distanceAmount;
        this.totalAmount = totalAmount;
        this.pdFlag = pdFlag;
        this.waitAmount = waitAmount;
        this.typeId = typeId;
        this.timeAmount = timeAmount;
        this.addAmount = addAmount;
    }

    public double getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(double baseAmount) {
        this.baseAmount = baseAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    @Override
    public String toString() {
        // Lists every field by name for logs, with doubles in Java's default text: 0.01 prints as
        // 0.01, while 0.0001 prints as 1.0E-4.
        return "TraverPublishAmountBean{" +
                "baseAmount=" + baseAmount +
                ", minAmount=" + minAmount +
                ", distanceAmount=" + distanceAmount +
                ", totalAmount=" + totalAmount +
                ", pdFlag=" + pdFlag +
                ", waitAmount=" + waitAmount +
                ", typeId=" + typeId +
                ", timeAmount=" + timeAmount +
                ", addAmount=" + addAmount +
                '}';
    }
}
