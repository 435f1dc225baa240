/*
 * Holds the single pay flag of a cancel-order result, read through isPay.
 */
package com.quaralix.dachangcx.business.bean;

public class CancelOrderResultBean {
    private boolean isPay;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}
