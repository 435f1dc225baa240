/*
 * Holds one set of account and user values as mutable fields, each tagged with a ParamNames key
 * string, and exposes them only through getters and setters that store and return the given value
 * unchanged. Most values are strings, including amounts, balances and the open date, while three
 * status fields are ints.
 */
package com.quaralix.dachangcx.business.bean;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * Serializable is implemented without a declared serialVersionUID, so the JVM computes one from
 * the class shape; adding, removing or retyping a field changes it, and instances serialized
 * before such a change no longer read back.
 */
public class UserInfoBean extends BaseBean implements Serializable {
    /**
     * The ParamNames value is kept apart from the Java field name, so renaming a field leaves its
     * key untouched; keys here use their own casing, such as MobilePhone for mobilePhone.
     */
    @ParamNames(value = "message")
    private String message;
    @ParamNames(value = "ChannelJnlNo")
    private String channelJnlNo;
    @ParamNames(value = "code")
    private String code;
    @ParamNames(value = "IdNo")
    private String idNo;
    @ParamNames(value = "MobilePhone")
    private String mobilePhone;
    /**
     * Amounts are stored as text, so no numeric range or format is checked; a caller needing
     * arithmetic must parse the string and handle null or malformed input itself.
     */
    @ParamNames(value = "AvailableAmount")
    private String availableAmount;
    @ParamNames(value = "AvailableBalance")
    private String availableBalance;
    @ParamNames(value = "FaceSignFlag")
    private String faceSignFlag;
    @ParamNames(value = "IsSignFund")
    private String isSignFund;
    @ParamNames(value = "FreezeAmount")
    private String freezeAmount;
    @ParamNames(value = "RybQucikRedeemQuota")
    private String rybQucikRedeemQuota;
    @ParamNames(value = "IsOpenBankInnerPath")
    private String isOpenBankInnerPath;
    /**
     * Unlike most fields this is an int, so when no value is set it reads as 0 rather than null,
     * and callers cannot tell an absent value from a real 0.
     */
    @ParamNames(value = "BankInnerFlag")
    private int bankInnerFlag;
    @ParamNames(value = "RybShare")
    private String rybShare;
    /**
     * The field name acNo differs from its key TAcNo, so code that looks up by key and code that
     * calls the getter use different names for the same value.
     */
    @ParamNames(value = "TAcNo")
    private String acNo;
    /**
     * Also an int, defaulting to 0 when never assigned.
     */
    @ParamNames(value = "TAcNoState")
    private int acnoState;
    /**
     * dacNo is tagged EAcNo, another place where the field name and key do not match.
     */
    @ParamNames(value = "EAcNo")
    private String dacNo;
    @ParamNames(value = "CoreAcType")
    private String coreAcType;
    @ParamNames(value = "AcctExceptionStatus")
    private String acctExceptionStatus;
    /**
     * Int like acnoState and bankInnerFlag, with the same 0 default.
     */
    @ParamNames(value = "AcState")
    private int acState;
    @ParamNames(value = "FundAcNo")
    private String fundAcNo;
    /**
     * The date is plain text with no parsing, so its format is whatever the setter receives.
     */
    @ParamNames(value = "OpenDate")
    private String openDate;
    @ParamNames(value = "ProdSubId")
    private String prodSubId;
    @ParamNames(value = "ProdType")
    private String prodType;
    @ParamNames(value = "CifName")
    private String cifname;

    /**
     * Returns 0 if never set, as every int getter in this class does.
     */
    public int getAcnoState() {
        return acnoState;
    }

    /**
     * No validation or conversion happens in any accessor; any int, including a negative one, is
     * stored as given.
     */
    public void setAcnoState(int acnoState) {
        this.acnoState = acnoState;
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
    }

    public String getDacNo() {
        return dacNo;
    }

    public void setDacNo(String dacNo) {
        this.dacNo = dacNo;
    }

    public int getBankInnerFlag() {
        return bankInnerFlag;
    }

    public void setBankInnerFlag(int bankInnerFlag) {
        this.bankInnerFlag = bankInnerFlag;
    }

    public String getCoreAcType() {
        return coreAcType;
    }

    public void setCoreAcType(String coreAcType) {
        this.coreAcType = coreAcType;
    }

    public String getAcctExceptionStatus() {
        return acctExceptionStatus;
    }

    public void setAcctExceptionStatus(String acctExceptionStatus) {
        this.acctExceptionStatus = acctExceptionStatus;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getRybShare() {
        return rybShare;
    }

    public void setRybShare(String rybShare) {
        this.rybShare = rybShare;
    }

    public String getIsSignFund() {
        return isSignFund;
    }

    public void setIsSignFund(String isSignFund) {
        this.isSignFund = isSignFund;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFaceSignFlag() {
        return faceSignFlag;
    }

    public void setFaceSignFlag(String faceSignFlag) {
        this.faceSignFlag = faceSignFlag;
    }

    public int getAcState() {
        return acState;
    }

    public void setAcState(int acState) {
        this.acState = acState;
    }

    public String getIsOpenBankInnerPath() {
        return isOpenBankInnerPath;
    }

    public void setIsOpenBankInnerPath(String isOpenBankInnerPath) {
        this.isOpenBankInnerPath = isOpenBankInnerPath;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(String freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getRybQucikRedeemQuota() {
        return rybQucikRedeemQuota;
    }

    public void setRybQucikRedeemQuota(String rybQucikRedeemQuota) {
        this.rybQucikRedeemQuota = rybQucikRedeemQuota;
    }

    public String getFundAcNo() {
        return fundAcNo;
    }

    public void setFundAcNo(String fundAcNo) {
        this.fundAcNo = fundAcNo;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getProdSubId() {
        return prodSubId;
    }

    public void setProdSubId(String prodSubId) {
        this.prodSubId = prodSubId;
    }

    public String getChannelJnlNo() {
        return channelJnlNo;
    }

    public void setChannelJnlNo(String channelJnlNo) {
        this.channelJnlNo = channelJnlNo;
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * The accessor names follow the lower-case field cifname, while the key is CifName.
     */
    public String getCifname() {
        return cifname;
    }

    /**
     * Like every setter here, accepts null and simply overwrites the previous value.
     */
    public void setCifname(String cifname) {
        this.cifname = cifname;
    }

}
