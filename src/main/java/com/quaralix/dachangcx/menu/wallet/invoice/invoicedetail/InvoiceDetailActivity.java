/*
 * Shows the details of a single invoice in the cl_activity_invoice_detail layout.
 * InvoiceDetailViewModel is given the content binding and this activity, and its init runs once
 * the action bar title is set.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.InvoiceDetailBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class InvoiceDetailActivity extends BaseActivity implements InvoiceDetailView {

    @Override
    protected BaseViewModel createViewModel() {
        return createInvoiceDetailViewModel();
    }

    protected InvoiceDetailViewModel createInvoiceDetailViewModel() {
        // The cast depends on getLayoutResId returning the layout that generates
        // InvoiceDetailBinding; changing one without the other breaks here at runtime.
        return new InvoiceDetailViewModel((InvoiceDetailBinding) contentBinding, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.cl_activity_invoice_detail;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_invoice_details);
        ((InvoiceDetailViewModel) getmViewModel()).init();
    }

    /**
     * Launches with no extras and no request code, so this launch sends no result back to
     * onActivityResult.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceDetailActivity.class));
    }
}
