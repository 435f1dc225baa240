/*
 * Holds a fare breakdown as nine plain fields: seven monetary doubles plus the int values pdFlag
 * and typeId, each tagged with a ParamAlias equal to its own field name. Values come in through
 * the all-arguments constructor or through the setters, and getters hand them back unchanged. No
 * setter here calls notifyPropertyChanged.
 */
package com.quaralix.dachangcx.main.bean;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class TraverPublishAmountBean extends BaseBean {

    @ParamAlias("baseAmount")
    private double baseAmount;//baseAmount 起步价	(金额)
    @ParamAlias("minAmount")
    private double minAmount;//minAmount 最低价格(金额)
    @ParamAlias("distanceAmount")
    private double distanceAmount;//distanceAmount 公里数价格(金额)
    @ParamAlias("totalAmount")
    private double totalAmount;//totalAmount 总价格(金额)
    @ParamAlias("pdFlag")
    private int pdFlag;//pdFlag 是否是拼车价格 默认否(=0) 是(=1)
    @ParamAlias("waitAmount")
    private double waitAmount;  //waitAmount 等待价格(金额)
    @ParamAlias("typeId")
    private int typeId; //线路类型
    @ParamAlias("timeAmount")
    private double timeAmount; //timeAmount	套餐价格(金额)
    @ParamAlias("addAmount")
    private double addAmount; //addAmount 预计加价(金额)
    /**
     * Leaves every amount at 0.0 and both int fields at 0, so pdFlag starts at its documented
     * default of not carpool.
     */
    public TraverPublishAmountBean() {
    }

    /**
     * Arguments are positional and seven of them are doubles, so swapping two amounts still
     * compiles. The order is base, min, distance, total, pdFlag, wait, typeId, time, add.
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


    /**
     * Prints each field with Java's default number formatting, so an amount of 10 appears as 10.0
     * and pdFlag as a bare 0 or 1.
     */
    @Override
    public String toString() {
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
