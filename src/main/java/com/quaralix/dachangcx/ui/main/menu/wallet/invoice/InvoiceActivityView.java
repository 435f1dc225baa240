/*
 * Contract the view model uses to reach the activity: its header and footer bindings, the invoice
 * adapter, and the service type.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice;

import com.pririvel.library.ui.view.BaseListActivityView;
import com.quaralix.dachangcx.databinding.ActivityInvoiceHeaderBinding;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceFooterBinding;

public interface InvoiceActivityView extends BaseListActivityView {
    ActivityInvoiceHeaderBinding getHeaderBinding();

    int getServiceType();

    ClActivityInvoiceFooterBinding getFooterBinding();

    InvoiceAdapter getAdapter();

}
