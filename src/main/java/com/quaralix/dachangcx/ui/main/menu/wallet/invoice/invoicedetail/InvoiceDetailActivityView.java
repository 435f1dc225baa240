/*
 * Exposes the invoice id from the launching screen to the view model.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail;

import com.pririvel.library.ui.view.BaseActivityView;

public interface InvoiceDetailActivityView extends BaseActivityView {

    /**
     * 获取发票id
     * @return
     */
    long getId();
}
