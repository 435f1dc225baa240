/*
 * View contract that adds nothing to BaseListActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface InvoiceHomeActivityView extends BaseListActivityView {
}
