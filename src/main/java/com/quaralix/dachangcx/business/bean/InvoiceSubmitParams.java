/*
 * Collects everything needed to request an invoice: order ids, title, content, amount, invoice
 * type, tax and bank details, mailbox, recipient name and phone, a postal address and a service
 * type. The postal address is either set whole or built from four parts (province, city, district,
 * detail) by the no-arg setPostAddress through StringFormatUtils.addrTogetherWithCity. The parts
 * must be set before that call. Most setters call notifyPropertyChanged after assigning, so a
 * data-bound form stays in step with the object. toString dumps every field for inspection.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;
import com.quaralix.dachangcx.utils.StringFormatUtils;

public class InvoiceSubmitParams extends BaseBean {



    /**
     *"orderIds": "订单id" ,7,6,4,
     */
    @ParamNames("orderIds")
    private String orderIds;

    /**
     *"invoiceHeader": "发票抬头",
     */
    @ParamNames("invoiceHeader")
    private String invoiceHeader;

    /**
     *"content": "发票抬头",
     */
    @ParamNames("content")
    private String content;

    /**
     *"postAddress": "收件地址",
     */
    @ParamNames("postAddress")
    private String postAddress;
    /**
     * 省
     */
    private String provice;
    /**
     *市
     */
    private String city;
    /**
     *区
     */
    private String district;
    /**
     *详细
     */
    private String address;

    /**
     *"addressee": "收件人",
     */
    @ParamNames("addressee")
    private String addressee;

    /**
     *"addresseePhone": "收件人手机号",
     */
    @ParamNames("addresseePhone")
    private String addresseePhone;
    /**
     * 地址的备注
     */
    private String edtPhone;

    /**
     *"amount": 0.01 , //发票总面值 非空
     */
    @ParamNames("amount")
    private double amount;

    /**
     * "invoicetype": "", //发票类型,1,个人,2企业 [num]
     */
    @ParamNames("invoicetype")
    private int invoicetype;

    /**
     *"taxnumber": "", //纳税人识别号
     */
    @ParamNames("taxnumber")
    private String taxnumber;


    /**
     * "remarks":"" //备注
     */
    @ParamNames("remarks")
    private String remarks;

    /**
     *"openbankaccount": //开户银行 ["id": "xxxxx"]
     */
    @ParamNames("openbankaccount")
    private String bankaccount;

    /**
     *"emailbox": "", //邮箱 [空字符串]
     */
    @ParamNames("emailbox")
    private String emailbox;

    /**
     * "qyphoneaddress": "注册地址和电话 [] "
     */
    @ParamNames("enteraddrephone")
    private String qyphoneaddress;
    /**
     * 送纸还是送拓
     */
    @ParamNames("sendFlag")
    private boolean sendFlag;
    /**
     * 要开发票的服务类型
     */
    @ParamNames("type")
    private int serviceType;

    /**
     * Leaves strings null, numbers 0 and sendFlag false, so the object is filled through the
     * setters, typically from a bound form.
     */
    public InvoiceSubmitParams() {
    }

    /**
     * Takes city and address but not provice or district, which stay null until their setters run.
     * postAddress is stored as passed and is not rebuilt from the parts here.
     */
    public InvoiceSubmitParams(String orderIds, String invoiceHeader, String content, String postAddress,
                               String city, String address, String addressee, String addresseePhone,
                               String edtPhone, double amount, int invoicetype, String taxnumber, String remarks, String bankaccount,
                               String emailbox, String qyphoneaddress, boolean sendFlag, int serviceType) {
        this.orderIds = orderIds;
        this.invoiceHeader = invoiceHeader;
        this.content = content;
        this.postAddress = postAddress;
        this.city = city;
        this.address = address;
        this.addressee = addressee;
        this.addresseePhone = addresseePhone;
        this.edtPhone = edtPhone;
        this.amount = amount;
        this.invoicetype = invoicetype;
        this.taxnumber = taxnumber;
        this.remarks = remarks;
        this.bankaccount = bankaccount;
        this.emailbox = emailbox;
        this.qyphoneaddress = qyphoneaddress;
        this.sendFlag = sendFlag;
        this.serviceType = serviceType;
    }
    @Bindable
    public String getQyphoneaddress() {
        return qyphoneaddress;
    }

    /**
     * The value goes out under the key enteraddrephone, not under its field name.
     */
    public void setQyphoneaddress(String qyphoneaddress) {
        this.qyphoneaddress = qyphoneaddress;
        notifyPropertyChanged(146);
    }

    @Bindable
    public int getInvoicetype() {
        return invoicetype;
    }

    /**
     * Uses the same id (86) as the invoice type setter in InvoiceHeaderNoEmailBean, so both beans
     * report the change under one property id.
     */
    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getBankaccount() {
        return bankaccount;
    }

    /**
     * The bank value is keyed as openbankaccount, while the accessors are named bankaccount.
     */
    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getEmailbox() {
        return emailbox;
    }

    public void setEmailbox(String emailbox) {
        this.emailbox = emailbox;
        notifyPropertyChanged(65);
    }

    @Bindable
    public String getOrderIds() {
        return orderIds;
    }

    /**
     * A single string holds every id; the field note shows a comma-joined list such as 7,6,4, so
     * callers join the ids before setting.
     */
    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
        notifyPropertyChanged(118);
    }

    @Bindable
    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getPostAddress() {
        return postAddress;
    }

    /**
     * Rebuilds postAddress from the current provice, city, district and address through the
     * getters, so it must run after those four setters. Changing a part later leaves postAddress
     * stale until this runs again.
     */
    public void setPostAddress() {
        this.postAddress = StringFormatUtils.addrTogetherWithCity(this.getProvice(),this.getCity(),this.getDistrict(),this.getAddress());
        notifyPropertyChanged(137);
    }

    @Bindable
    public String getProvice() {
        return provice;

    }

    /**
     * Setting the province alone does not touch postAddress; the no-arg setPostAddress must follow
     * for it to show in the combined address.
     */
    public void setProvice(String provice) {
        this.provice = provice;
        notifyPropertyChanged(141);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(32);
    }
    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(57);
    }
    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(3);
    }

    /**
     * This overload stores a ready-made address string as given and skips the rebuild from the
     * four parts.
     */
    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    @Bindable
    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getEdtPhone() {
        return edtPhone;
    }

    public void setEdtPhone(String edtPhone) {
        this.edtPhone = edtPhone;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getAddresseePhone() {
        return addresseePhone;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
        notifyPropertyChanged(6);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    /**
     * amount is a primitive double, so it is never null; an object built with the no-arg
     * constructor holds 0.0 until this is called.
     */
    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(9);
    }

    @Bindable
    public boolean getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(boolean sendFlag) {
        this.sendFlag = sendFlag;
        notifyPropertyChanged(164);
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    /**
     * Stored under the key type, so the wire name differs from the accessor name serviceType.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(165);
    }

    /**
     * Prints all twenty fields, the keyless ones included, so one line shows both the address
     * parts and the built postAddress.
     */
    @Override
    public String toString() {
        return "InvoiceSubmitParams{" +
                "orderIds='" + orderIds + '\'' +
                ", invoiceHeader='" + invoiceHeader + '\'' +
                ", content='" + content + '\'' +
                ", postAddress='" + postAddress + '\'' +
                ", provice='" + provice + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", address='" + address + '\'' +
                ", addressee='" + addressee + '\'' +
                ", addresseePhone='" + addresseePhone + '\'' +
                ", edtPhone='" + edtPhone + '\'' +
                ", amount=" + amount +
                ", invoicetype=" + invoicetype +
                ", taxnumber='" + taxnumber + '\'' +
                ", remarks='" + remarks + '\'' +
                ", bankaccount='" + bankaccount + '\'' +
                ", emailbox='" + emailbox + '\'' +
                ", qyphoneaddress='" + qyphoneaddress + '\'' +
                ", sendFlag='" + sendFlag + '\'' +
                ", serviceType='" + serviceType + '\'' +
                '}';
    }
}
