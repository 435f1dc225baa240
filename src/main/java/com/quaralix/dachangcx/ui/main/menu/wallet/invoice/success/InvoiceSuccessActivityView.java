/*
 * Contract for the invoice success screen; it adds nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.success;

import com.pririvel.library.ui.view.BaseActivityView;

public interface InvoiceSuccessActivityView extends BaseActivityView {
}
