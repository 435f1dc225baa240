/*
 * Exposes the submission screen's launch values (ids, money, count and service type) to its view
 * model.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit;

import com.pririvel.library.ui.view.BaseActivityView;

public interface InvoiceSubmitActivityView extends BaseActivityView {

    String getIds();

    double getMoney();

    int getCount();

    int getServiceType();
}
