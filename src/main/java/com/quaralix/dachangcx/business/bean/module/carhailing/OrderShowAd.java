/*
 * Data holder for an order amount, a flag for showing a help ad, and a second amount tied to that
 * ad, with no checks.
 */
package com.quaralix.dachangcx.business.bean.module.carhailing;

public class OrderShowAd {
    private double amount;
    /**
     * Reads false unless setShowHelpAd(true) is called.
     */
    private boolean isShowHelpAd;
    private double helpCalAmount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isShowHelpAd() {
        return isShowHelpAd;
    }

    public void setShowHelpAd(boolean showHelpAd) {
        isShowHelpAd = showHelpAd;
    }

    public double getHelpCalAmount() {
        return helpCalAmount;
    }

    public void setHelpCalAmount(double helpCalAmount) {
        this.helpCalAmount = helpCalAmount;
    }
}
