/*
 * Holds an invoice detail record for data binding. Each field is tied to a snake_case server key
 * through ParamAlias. Every setter stores its value and then calls notifyPropertyChanged with an
 * integer of its own, and all fourteen integers are distinct, so bound views are told which
 * property changed. The constructors assign fields directly and send no notifications.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicedetail;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

/**
 * 发票详情bean类
 *
 */

public class InvoiceDetailBean extends BaseBean {


    /**
     * Each alias equals its field name, so renaming a field does not change the key it maps to.
     */
    @ParamAlias("login_id")
    private String login_id;
    @ParamAlias("amount")
    private double amount;
    @ParamAlias("create_time")
    private String create_time;
    @ParamAlias("bankaccount")
    private String bankaccount;
    @ParamAlias("addressee_phone")
    private String addressee_phone;
    @ParamAlias("taxnumber")
    private String taxnumber;
    @ParamAlias("addressee")
    private String addressee;
    @ParamAlias("id")
    private int id;
    @ParamAlias("bankname")
    private String bankname;
    @ParamAlias("invoice_header")
    private String invoice_header;
    @ParamAlias("emailbox")
    private String emailbox;
    @ParamAlias("status")
    private int status;
    @ParamAlias("invoice_time")
    private String invoice_time;
    @ParamAlias("tripnumber")
    private String tripnumber;

    public String getTripnumber() {
        return tripnumber;
    }

    public void setTripnumber(String tripnumber) {
        this.tripnumber = tripnumber;
        // Each setter uses a different integer; copying one from another setter would signal the
        // wrong property.
        notifyPropertyChanged(234);
    }

    /**
     * A null value is replaced with "" and stored, so after the first call the field is never
     * null; for example, null returns "" and leaves the field as "". This write sends no
     * notification.
     */
    public String getInvoice_time() {
        if (invoice_time == null || invoice_time.equals("")) {
            invoice_time = "";
        }
        return invoice_time;
    }

    public void setInvoice_time(String invoice_time) {
        this.invoice_time = invoice_time;
        notifyPropertyChanged(102);
    }

    /**
     * Leaves strings null, amount at 0.0 and id and status at 0.
     */
    public InvoiceDetailBean() {
    }

    /**
     * Many parameters are adjacent Strings, so callers that swap two of them still compile but
     * fill the wrong fields. No setters are called, so observers are not notified.
     */
    public InvoiceDetailBean(String login_id, double amount, String create_time, String bankaccount, String addressee_phone, String taxnumber, String addressee, int id, String bankname, String invoice_header, String emailbox, int status, String invoice_time, String tripnumber) {
        this.login_id = login_id;
        this.amount = amount;
        this.create_time = create_time;
        this.bankaccount = bankaccount;
        this.addressee = addressee;
        this.addressee_phone = addressee_phone;
        this.taxnumber = taxnumber;
        this.id = id;
        this.bankname = bankname;
        this.invoice_header = invoice_header;
        this.emailbox = emailbox;
        this.status = status;
        this.invoice_time = invoice_time;
        this.tripnumber = tripnumber;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
        notifyPropertyChanged(117);
    }

    /**
     * amount is a double, so sums of amounts can carry binary rounding.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(14);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(61);
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
        notifyPropertyChanged(19);
    }

    public String getAddressee_phone() {
        return addressee_phone;
    }

    public void setAddressee_phone(String addressee_phone) {
        this.addressee_phone = addressee_phone;
        notifyPropertyChanged(11);
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
        notifyPropertyChanged(217);
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
        notifyPropertyChanged(9);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
        notifyPropertyChanged(20);
    }

    public String getInvoice_header() {
        return invoice_header;
    }

    public void setInvoice_header(String invoice_header) {
        this.invoice_header = invoice_header;
        notifyPropertyChanged(101);
    }

    public String getEmailbox() {
        return emailbox;
    }

    public void setEmailbox(String emailbox) {
        this.emailbox = emailbox;
        notifyPropertyChanged(80);
    }

    public int getStatus() {
        // The meaning of the status codes is not defined in this class.
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(216);
    }
}
