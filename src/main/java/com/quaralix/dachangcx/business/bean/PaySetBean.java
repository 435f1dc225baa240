/*
 * Holds the user's auto-pay switch and an amount that is kept as the server's string, so parsing
 * involves no conversion to double.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * @描述： 支付状态的bean
 */

public class PaySetBean extends BaseBean {

    /**
     * autoPay : 1
     * amount : 1000.00
     */

    @ParamNames("autoPay")
    private int autoPay;
    @ParamNames("amount")
    private String amount;

    public int getAutoPay() {
        return autoPay;
    }

    public void setAutoPay(int autoPay) {
        this.autoPay = autoPay;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Only an autoPay value of 1 counts as on.
     */
    public boolean isAutoPay() {
        return autoPay == 1;
    }
}
