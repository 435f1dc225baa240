/*
 * View contract that adds typed adapter access to the base list view.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface InvoiceHistoryActivityView extends BaseListActivityView {
    InvoiceHistoryAdapter getAdapter();
}
