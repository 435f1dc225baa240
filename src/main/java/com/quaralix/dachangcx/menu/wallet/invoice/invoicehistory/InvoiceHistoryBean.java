/*
 * Holds one invoice record for the history list: amount, service type, creation time, id, invoice
 * header and status. Each field carries a @ParamAlias key equal to its own snake_case name. The
 * row layout reads the bean through its binding's bean variable.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicehistory;

import com.zalnonix.http.ParamAlias;
import com.zalnonix.ui.bean.BaseBean;

public class InvoiceHistoryBean extends BaseBean {

    @ParamAlias("amount")
    private double amount;
    @ParamAlias("service_type")
    private int service_type;
    @ParamAlias("create_time")
    private String create_time;
    @ParamAlias("id")
    private int id;
    @ParamAlias("invoice_header")
    private String invoice_header;
    @ParamAlias("status")
    private int status;

    public InvoiceHistoryBean() {
    }

    /**
     * Sets all six fields directly, so no change notification is sent for them.
     */
    public InvoiceHistoryBean(double amount, int service_type, String create_time, int id, String invoice_header, int status) {
        this.amount = amount;
        this.service_type = service_type;
        this.create_time = create_time;
        this.id = id;
        this.invoice_header = invoice_header;
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getService_type() {
        return service_type;
    }

    /**
     * Stores the value and then calls notifyPropertyChanged with a fixed literal id, so views
     * bound to this bean are told of the change. The setters below follow the same pattern, each
     * with its own id.
     */
    public void setService_type(int service_type) {
        this.service_type = service_type;
        notifyPropertyChanged(202);
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(61);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(97);
    }

    public String getInvoice_header() {
        return invoice_header;
    }

    public void setInvoice_header(String invoice_header) {
        this.invoice_header = invoice_header;
        notifyPropertyChanged(101);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(216);
    }
}
