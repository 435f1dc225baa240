/*
 * Shows the details of one invoice, identified by a long id that start() puts in the launching
 * intent under KEY_ID and getId() reads back. The view model is built from the content binding
 * with this activity as its view. onActivityStart() sets the title and then hands control to the
 * view model's init().
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceDetailBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class InvoiceDetailActivity extends CLBaseActivity<ClActivityInvoiceDetailBinding, InvoiceDetailActivityViewModel>
        implements InvoiceDetailActivityView {

    /**
     * Intent extra key for the invoice id, stored as a long; start() writes it and getId() reads
     * it.
     */
    public static final String KEY_ID = "KEY_ID";

    @Override
    protected InvoiceDetailActivityViewModel onCreateViewModel() {
        return new InvoiceDetailActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_invoice_details);
        // init() asks for the id through getId() straight away, so the intent must already carry
        // KEY_ID by this point.
        getViewModel().init();
    }

    /**
     * 启动发票详情
     * @param activity
     * @param id        发票id
     */
    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, InvoiceDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    public long getId() {
        // Falls back to 0 when the activity was launched without the extra, for example not
        // through start().
        return getIntent().getLongExtra(KEY_ID, 0);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_invoice_detail;
    }
}
