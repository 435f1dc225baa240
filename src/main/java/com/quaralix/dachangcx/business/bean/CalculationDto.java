/*
 * Carries a fare breakdown mapped to parameter names by @ParamNames. The parts are the base,
 * minimum, distance, time, wait, added and out-of-city amounts, a discount, the trip distance, a
 * type id and a line price, plus the total. The class only stores values and computes nothing, so
 * totalAmount holds whatever was set and is never checked against the parts. A no-arg constructor
 * supports filling the bean by setters, and the full constructor supports building it in one call.
 * toString prints every field for logging.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class CalculationDto extends BaseBean {
    @ParamNames("baseAmount")
    private double baseAmount;
    @ParamNames("minAmount")
    private double minAmount;
    @ParamNames("distanceAmount")
    private double distanceAmount;
    @ParamNames("timeAmount")
    private double timeAmount;
    @ParamNames("waitAmount")
    private double waitAmount;
    @ParamNames("addAmount")
    private double addAmount;
    /**
     * pdFlag is an int, not a boolean, so callers compare it against numeric values rather than
     * true or false.
     */
    @ParamNames("pdFlag")
    private int pdFlag;
    @ParamNames("discount")
    private double discount;
    @ParamNames("outCityAmount")
    private double outCityAmount;
    @ParamNames("distance")
    private double distance;
    @ParamNames("typeId")
    private int typeId;
    @ParamNames("zxLinePrice")
    private double zxLinePrice;

    @ParamNames("totalAmount")
    private double totalAmount;

    /**
     * Leaves every double at 0.0 and both ints at 0 until setters fill them.
     */
    public CalculationDto() {
    }

    /**
     * Takes all thirteen fields in declaration order: eleven doubles plus the ints pdFlag and
     * typeId at positions 7 and 11. Swapping two neighbouring double arguments still compiles, so
     * call sites must follow this order exactly.
     */
    public CalculationDto(double baseAmount, double minAmount, double distanceAmount, double timeAmount, double waitAmount, double addAmount, int pdFlag, double discount, double outCityAmount, double distance, int typeId, double zxLinePrice, double totalAmount) {
        this.baseAmount = baseAmount;
        this.minAmount = minAmount;
        this.distanceAmount = distanceAmount;
        this.timeAmount = timeAmount;
        this.waitAmount = waitAmount;
        this.addAmount = addAmount;
        this.pdFlag = pdFlag;
        this.discount = discount;
        this.outCityAmount = outCityAmount;
        this.distance = distance;
        this.typeId = typeId;
        this.zxLinePrice = zxLinePrice;
        this.totalAmount = totalAmount;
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

    public double getTimeAmount() {
        return timeAmount;
    }

    public void setTimeAmount(double timeAmount) {
        this.timeAmount = timeAmount;
    }

    public double getWaitAmount() {
        return waitAmount;
    }

    public void setWaitAmount(double waitAmount) {
        this.waitAmount = waitAmount;
    }

    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    public int getPdFlag() {
        return pdFlag;
    }

    public void setPdFlag(int pdFlag) {
        this.pdFlag = pdFlag;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getOutCityAmount() {
        return outCityAmount;
    }

    public void setOutCityAmount(double outCityAmount) {
        this.outCityAmount = outCityAmount;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getZxLinePrice() {
        return zxLinePrice;
    }

    public void setZxLinePrice(double zxLinePrice) {
        this.zxLinePrice = zxLinePrice;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Lists every field in declaration order. Doubles use Java's default formatting, so 12.5
     * prints as 12.5 and 10000000.0 prints as 1.0E7, which makes this output suited to logs rather
     * than to display.
     */
    @Override
    public String toString() {
        return "CalculationDto{" +
                "baseAmount=" + baseAmount +
                ", minAmount=" + minAmount +
                ", distanceAmount=" + distanceAmount +
                ", timeAmount=" + timeAmount +
                ", waitAmount=" + waitAmount +
                ", addAmount=" + addAmount +
                ", pdFlag=" + pdFlag +
                ", discount=" + discount +
                ", outCityAmount=" + outCityAmount +
                ", distance=" + distance +
                ", typeId=" + typeId +
                ", zxLinePrice=" + zxLinePrice +
                ", totalAmount=" + totalAmount +
                '}';
    }
}
