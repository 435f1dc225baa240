package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

/**
 * Field names keep the data keys as written, including underscores. Getters and setters follow
 * them (getInvoice_time), and binding expressions refer to these names.
 */
public class InvoiceDetailBean extends BaseBean {

    @ParamNames("id")
    private int id;
    @ParamNames("login_id")
    private String login_id;
    @ParamNames("invoice_header")
    private String invoice_header;
    @ParamNames("amount")
    private double amount;
    @ParamNames("create_time")
    private String create_time;
    @ParamNames("invoice_time")
    private String invoice_time;
    @ParamNames("taxnumber")
    private String taxnumber;
    @ParamNames("bankname")
    private String bankname;
    @ParamNames("bankaccount")
    private String bankaccount;
    @ParamNames("addressee")
    private String addressee;
    @ParamNames("addressee_phone")
    private String addressee_phone;
    @ParamNames("emailbox")
    private String emailbox;
    @ParamNames("status")
    private int status;
    @ParamNames("service_type")
    private int service_type;
    @ParamNames("tripnumber")
    private String tripnumber;
    /**
     * isCancel has no ParamNames key, unlike every other field, and its setter sends no
     * notification.
     */
    private int isCancel;

    @Bindable
    public String getTripnumber() {
        return tripnumber;
    }

    public void setTripnumber(String tripnumber) {
        this.tripnumber = tripnumber;
        notifyPropertyChanged(201);
    }

    /**
     * Replaces a null invoice_time with "" and stores it, so callers never get null here. The
     * write happens inside a getter and sends no notification. A value that is already empty stays
     * empty.
     */
    @Bindable
    public String getInvoice_time() {
        if (invoice_time == null || invoice_time.equals(""))
            invoice_time = "";
        return invoice_time;
    }

    public void setInvoice_time(String invoice_time) {
        this.invoice_time = invoice_time;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
        notifyPropertyChanged(98);
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getAddressee_phone() {
        return addressee_phone;
    }

    public void setAddressee_phone(String addressee_phone) {
        this.addressee_phone = addressee_phone;
        notifyPropertyChanged(7);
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
    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
        notifyPropertyChanged(5);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getInvoice_header() {
        return invoice_header;
    }

    public void setInvoice_header(String invoice_header) {
        this.invoice_header = invoice_header;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getEmailbox() {
        return emailbox;
    }

    public void setEmailbox(String emailBox) {
        this.emailbox = emailBox;
        notifyPropertyChanged(65);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(184);
    }

    public int getService_type() {
        return service_type;
    }

    public void setService_type(int service_type) {
        this.service_type = service_type;
    }

    /**
     * True only for exactly 1; 0 or any other value counts as not cancelled.
     */
    public boolean isCancel(){
        return isCancel == 1;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }
}
