package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.ui.bean.BaseBean;

/**
 * Plain getters and setters with no notifyPropertyChanged, so bound views are not told when a
 * value is set.
 */
public class InterCityAmoutBean extends BaseBean {

    private double amount;
    private double aloneamount;
    private String errorcode;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getAloneamount() {
        return aloneamount;
    }

    public void setAloneamount(double aloneamount) {
        this.aloneamount = aloneamount;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

}
