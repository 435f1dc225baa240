/*
 * Describes one entry of invoice history: title, amount, count, status, creation time, id and
 * service type, each under a @ParamNames key. Getters are @Bindable, and the setters other than
 * setAmount call notifyPropertyChanged after assigning so bound views refresh. The ids passed for
 * the title (84) and creation time (48) match those used for the same property names in the other
 * invoice and notice beans shown here.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class InvoiceHistoryBean extends BaseBean {

    /**
     *"invoice_header": "开票抬头"
     */
    @ParamNames("invoice_header")
    private String invoice_header;

    /**
     * "amount": 0,   //金额
     */
    @ParamNames("amount")
    private double amount;

    /**
     * "count": 1,  //次数
     */
    @ParamNames("count")
    private int count;

    /**
     *"status": 1   //开票状态 [0待开票 1已开票]
     */
    @ParamNames("status")
    private int status;

    @Bindable
    public String getCreate_time() {
        return create_time;
    }

    /**
     * The time is kept as text, so whatever format the data carries is stored and shown unchanged.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
        notifyPropertyChanged(48);
    }

    /**
     * "create_time"   //日期时间
     */
    @ParamNames("create_time")
    private String create_time;

    /**
     *"id": 1,
     */
    @ParamNames("id")
    private int id;

    /**
     *"service_type": 1 //服务类型 1网约车 2代驾 3跑腿 4物流
     */
    @ParamNames("service_type")
    private int service_type;

    @Bindable
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @Bindable
    public int getService_type() {
        return service_type;
    }

    /**
     * The service code is stored as any int; only the four codes listed on the field have a stated
     * meaning.
     */
    public void setService_type(int service_type) {
        this.service_type = service_type;
        notifyPropertyChanged(166);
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
    public String getInvoice_header() {
        return invoice_header;
    }

    public void setInvoice_header(String invoice_header) {
        this.invoice_header = invoice_header;
        notifyPropertyChanged(84);
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    /**
     * Status is stored unchecked; by the field note 0 means pending and 1 means issued.
     */
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(184);
    }

    @Bindable
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(39);
    }
}
