/*
 * Holds the fields of an invoice request and lets bound views track them. Every setter except the
 * one-argument setPostAddress stores its value and then calls the inherited notifyPropertyChanged
 * with a fixed id. Two members compute values instead of only storing them. setPostAddress()
 * builds postAddress from provice, city, district and address through AddressUtils.
 * getAddresseePhone() replaces addresseePhone with CryptoUtils.encryptHttp of edtPhone on every
 * read. The four address parts must therefore be set before setPostAddress() is called, and
 * edtPhone must hold the phone before addresseePhone is read.
 */
package com.quaralix.dachangcx.menu.bean;

import com.quaralix.dachangcx.utils.AddressUtils;
import com.quaralix.dachangcx.utils.encrypt.CryptoUtils;
import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class InvoiceSubmitParams extends BaseBean {

    @ParamAlias("orderIds")
    private String orderIds;
    @ParamAlias("invoiceHeader")
    private String invoiceHeader;
    @ParamAlias("content")
    private String content;
    @ParamAlias("postAddress")
    private String postAddress;
    private String provice;
    private String city;
    private String district;
    private String address;
    @ParamAlias("addressee")
    private String addressee;
    @ParamAlias("addresseePhone")
    private String addresseePhone;
    private String edtPhone;
    @ParamAlias("amount")
    private double amount;
    @ParamAlias("invoicetype")
    private int invoicetype;
    @ParamAlias("taxnumber")
    private String taxnumber;
    @ParamAlias("remarks")
    private String remarks;
    @ParamAlias("openbankaccount")
    private String bankaccount;
    @ParamAlias("emailbox")
    private String emailbox;
    @ParamAlias("enteraddrephone")
    private String qyphoneaddress;



    public InvoiceSubmitParams() {
    }

    /**
     * Assigns fields directly, so no change notifications fire. The phone argument is stored in
     * edtPhone, not addresseePhone, and provice and district stay null.
     */
    public InvoiceSubmitParams(String orderIds, String invoiceHeader, String content, String postAddress, String city, String address, String addressee, String addresseePhone, String phone, double amount,int invoicetype,String taxnumber,String remarks,
                               String bankaccount,String emailbox,String qyphoneaddress) {
        this.orderIds = orderIds;
        this.invoiceHeader = invoiceHeader;
        this.content = content;
        this.postAddress = postAddress;
        this.city = city;
        this.address = address;
        this.addressee = addressee;
        this.addresseePhone = addresseePhone;
        this.edtPhone = phone;
        this.amount = amount;
        this.invoicetype = invoicetype;
        this.taxnumber = taxnumber;
        this.remarks = remarks;
        this.bankaccount = bankaccount;
        this.emailbox = emailbox;
        this.qyphoneaddress = qyphoneaddress;
    }


    public String getQyphoneaddress() {
        return qyphoneaddress;
    }

    public void setQyphoneaddress(String qyphoneaddress) {
        this.qyphoneaddress = qyphoneaddress;
        notifyPropertyChanged(175);
    }

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
        notifyPropertyChanged(103);
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
        notifyPropertyChanged(217);
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(185);
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
        notifyPropertyChanged(19);
    }

    public String getEmailbox() {
        return emailbox;
    }

    public void setEmailbox(String emailbox) {
        this.emailbox = emailbox;
        notifyPropertyChanged(80);
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
        notifyPropertyChanged(140);
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
        notifyPropertyChanged(100);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(49);
    }

    public String getPostAddress() {
        return postAddress;
    }

    /**
     * Stores a ready-made address without a change notification; the no-argument overload below is
     * the one that notifies.
     */
    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    /**
     * Rebuilds postAddress from the current provice, city, district and address through
     * AddressUtils.addrTogetherWithCity, so call it after those four are set. Changing any part
     * later leaves postAddress unchanged until this runs again.
     */
    public void setPostAddress() {
        this.postAddress = AddressUtils.addrTogetherWithCity(getProvice(),getCity(),getDistrict(),getAddress());
        notifyPropertyChanged(164);
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
        notifyPropertyChanged(170);
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(42);
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(72);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(8);
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
        notifyPropertyChanged(9);
    }

    public String getEdtPhone() {
        return edtPhone;
    }

    /**
     * A new phone here changes what getAddresseePhone() returns next, because that getter encrypts
     * edtPhone each time it is called.
     */
    public void setEdtPhone(String edtPhone) {
        this.edtPhone = edtPhone;
        notifyPropertyChanged(78);
    }

    /**
     * Each read overwrites addresseePhone with CryptoUtils.encryptHttp(edtPhone), so a value
     * stored through setAddresseePhone only lasts until the next read. This getter raises no
     * change notification.
     */
    public String getAddresseePhone() {
        this.addresseePhone = CryptoUtils.encryptHttp(edtPhone);
        return addresseePhone;
    }

    public void setAddresseePhone(String addresseePhone) {
        this.addresseePhone = addresseePhone;
        notifyPropertyChanged(10);
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(14);
    }

    /**
     * Prints the stored addresseePhone field as it is, which is the result of the last
     * getAddresseePhone() call or setter, not a fresh encryption; qyphoneaddress does not appear
     * in the output.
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
                "', invoicetype=" + invoicetype  + "39" +
                ", taxnumber=" + taxnumber + "39" +
                ", remarks=" + remarks + "39" +
                ", bankaccount=" + bankaccount +
                ", emailbox=" + emailbox +
                '}';
    }
}
