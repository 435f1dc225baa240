/*
 * The view contract that InvoiceSubmitActivity implements: base view behaviour, permission
 * callbacks, and access to the invoice list passed in its intent.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.submit;

import com.quaralix.dachangcx.menu.bean.InvoiceBean;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

import java.util.ArrayList;

public interface InvoiceSubmitActivityView extends BaseView, FcPermissionsCallbacks {

    ArrayList<InvoiceBean.Invoice> getIntentInvoiceBeanList();
}
