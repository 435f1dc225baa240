/*
 * Holds a card BIN lookup result: a bank name plus two flags, all kept as strings mapped from
 * capitalised keys through @ParamNames. Unlike most beans in this package it does not extend
 * BaseBean.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;

public class CardBinQueryBean {
    @ParamNames("BankName")
    private String bankName;
    /**
     * The flag is a String, not a boolean, so callers must compare its text; it stays null if it
     * was never set.
     */
    @ParamNames("IsSupportOpenAccount")
    private String isSupportOpenAccount;
    /**
     * Also a String flag, handled the same way as isSupportOpenAccount.
     */
    @ParamNames("NeedUploadFlag")
    private String needUploadFlag;

    public String getNeedUploadFlag() {
        return needUploadFlag;
    }

    public void setNeedUploadFlag(String needUploadFlag) {
        this.needUploadFlag = needUploadFlag;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getIsSupportOpenAccount() {
        return isSupportOpenAccount;
    }

    public void setIsSupportOpenAccount(String isSupportOpenAccount) {
        this.isSupportOpenAccount = isSupportOpenAccount;
    }

    @Override
    public String toString() {
        return "CardBinQueryBean{" +
                "bankName='" + bankName + '\'' +
                ", isSupportOpenAccount='" + isSupportOpenAccount + '\'' +
                ", needUploadFlag='" + needUploadFlag + '\'' +
                '}';
    }
}
