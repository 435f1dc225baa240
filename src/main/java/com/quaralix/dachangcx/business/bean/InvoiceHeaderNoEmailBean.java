/*
 * Holds the invoice title, invoice type, taxpayer number and mailbox, each under the key given in
 * @ParamNames. Getters are @Bindable, so data-bound layouts can read them. Each setter assigns its
 * field first and then calls notifyPropertyChanged with a fixed numeric id, so bound views re-read
 * the new value rather than the old one.
 */
package com.quaralix.dachangcx.business.bean;

import androidx.databinding.Bindable;

import com.pririvel.library.net.ParamNames;
import com.pririvel.library.ui.bean.BaseBean;

public class InvoiceHeaderNoEmailBean extends BaseBean {

    /**
     *"emailbox": "", //邮箱 [空字符串]
     */
    @ParamNames("emailbox")
    private String emailbox;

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
     *"invoice_header": "",
     */
    @ParamNames("invoice_header")
    private String invoice_header;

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

    public void setEmailbox(String emailbox) {
        this.emailbox = emailbox;
        notifyPropertyChanged(65);
    }

    @Bindable
    public int getInvoicetype() {
        return invoicetype;
    }

    /**
     * Any int is stored without a check, so values other than the two cases listed on the field
     * are kept as given.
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
}
