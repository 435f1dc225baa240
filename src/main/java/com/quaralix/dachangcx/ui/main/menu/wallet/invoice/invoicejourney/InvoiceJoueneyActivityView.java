/*
 * Lets the view model read the record id, service type and adapter from the list screen.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface InvoiceJoueneyActivityView extends BaseListActivityView{

    long getId();

    int getServiceType();

    InvoiceJourneyAdapter getAdapter();

}
