package com.quaralix.dachangcx.money.moneyuserinfo;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

import java.io.Serializable;

// the numbers passed to notifyPropertyChanged are data binding property ids
public class UserInfoBean extends BaseBean implements Serializable {
    @ParamAlias(value = "message")
    private String message;
    @ParamAlias(value = "ChannelJnlNo")
    private String channelJnlNo;
    @ParamAlias(value = "code")
    private String code;
    @ParamAlias(value = "IdNo")
    private String idNo;
    @ParamAlias(value = "MobilePhone")
    private String mobilePhone;
    @ParamAlias(value = "AvailableAmount")
    private String availableAmount;
    @ParamAlias(value = "AvailableBalance")
    private String availableBalance;
    @ParamAlias(value = "FaceSignFlag")
    private String faceSignFlag;
    @ParamAlias(value = "IsSignFund")
    private String isSignFund;
    @ParamAlias(value = "FreezeAmount")
    private String freezeAmount;
    @ParamAlias(value = "RybQucikRedeemQuota")
    private String rybQucikRedeemQuota;
    @ParamAlias(value = "IsOpenBankInnerPath")
    private String isOpenBankInnerPath;
    @ParamAlias(value = "BankInnerFlag")
    private int bankInnerFlag;
    @ParamAlias(value = "RybShare")
    private String rybShare;
    @ParamAlias(value = "TAcNo")
    private String acNo;
    @ParamAlias(value = "TAcNoState")
    private int acnoState;
    @ParamAlias(value = "EAcNo")
    private String dacNo;
    @ParamAlias(value = "CoreAcType")
    private String coreAcType;
    @ParamAlias(value = "AcctExceptionStatus")
    private String acctExceptionStatus;
    @ParamAlias(value = "AcState")
    private int acState;
    @ParamAlias(value = "FundAcNo")
    private String fundAcNo;
    @ParamAlias(value = "OpenDate")
    private String openDate;
    @ParamAlias(value = "ProdSubId")
    private String prodSubId;
    @ParamAlias(value = "ProdType")
    private String prodType;
    @ParamAlias(value = "CifName")
    private String cifname;

    public int getAcnoState() {
        return acnoState;
    }

    public void setAcnoState(int acnoState) {
        this.acnoState = acnoState;
        notifyPropertyChanged(5);
    }

    public String getAcNo() {
        return acNo;
    }

    public void setAcNo(String acNo) {
        this.acNo = acNo;
        notifyPropertyChanged(2);
    }

    public String getDacNo() {
        return dacNo;
    }

    public void setDacNo(String dacNo) {
        this.dacNo = dacNo;
        notifyPropertyChanged(62);
    }

    public int getBankInnerFlag() {
        return bankInnerFlag;
    }

    public void setBankInnerFlag(int bankInnerFlag) {
        this.bankInnerFlag = bankInnerFlag;
        notifyPropertyChanged(18);
    }

    public String getCoreAcType() {
        return coreAcType;
    }

    public void setCoreAcType(String coreAcType) {
        this.coreAcType = coreAcType;
        notifyPropertyChanged(50);
    }

    public String getAcctExceptionStatus() {
        return acctExceptionStatus;
    }

    public void setAcctExceptionStatus(String acctExceptionStatus) {
        this.acctExceptionStatus = acctExceptionStatus;
        notifyPropertyChanged(4);
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
        notifyPropertyChanged(16);
    }

    public String getRybShare() {
        return rybShare;
    }

    public void setRybShare(String rybShare) {
        this.rybShare = rybShare;
        notifyPropertyChanged(198);
    }

    public String getIsSignFund() {
        return isSignFund;
    }

    public void setIsSignFund(String isSignFund) {
        this.isSignFund = isSignFund;
        notifyPropertyChanged(107);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(44);
    }

    public String getFaceSignFlag() {
        return faceSignFlag;
    }

    public void setFaceSignFlag(String faceSignFlag) {
        this.faceSignFlag = faceSignFlag;
        notifyPropertyChanged(91);
    }

    public int getAcState() {
        return acState;
    }

    public void setAcState(int acState) {
        this.acState = acState;
        notifyPropertyChanged(3);
    }

    public String getIsOpenBankInnerPath() {
        return isOpenBankInnerPath;
    }

    public void setIsOpenBankInnerPath(String isOpenBankInnerPath) {
        this.isOpenBankInnerPath = isOpenBankInnerPath;
        notifyPropertyChanged(104);
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(122);
    }

    public String getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(String freezeAmount) {
        this.freezeAmount = freezeAmount;
        notifyPropertyChanged(92);
    }

    public String getRybQucikRedeemQuota() {
        return rybQucikRedeemQuota;
    }

    public void setRybQucikRedeemQuota(String rybQucikRedeemQuota) {
        this.rybQucikRedeemQuota = rybQucikRedeemQuota;
        notifyPropertyChanged(197);
    }

    public String getFundAcNo() {
        return fundAcNo;
    }

    public void setFundAcNo(String fundAcNo) {
        this.fundAcNo = fundAcNo;
        notifyPropertyChanged(93);
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
        notifyPropertyChanged(98);
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
        notifyPropertyChanged(17);
    }

    public String getOpenDate() {
        return openDate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
        notifyPropertyChanged(134);
    }

    public String getProdSubId() {
        return prodSubId;
    }

    public void setProdSubId(String prodSubId) {
        this.prodSubId = prodSubId;
        notifyPropertyChanged(168);
    }

    public String getChannelJnlNo() {
        return channelJnlNo;
    }

    public void setChannelJnlNo(String channelJnlNo) {
        this.channelJnlNo = channelJnlNo;
        notifyPropertyChanged(39);
    }

    public String getProdType() {
        return prodType;
    }

    public void setProdType(String prodType) {
        this.prodType = prodType;
        notifyPropertyChanged(169);
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        notifyPropertyChanged(123);
    }

    public String getCifname() {
        return cifname;
    }

    public void setCifname(String cifname) {
        this.cifname = cifname;
        notifyPropertyChanged(41);
    }

}
