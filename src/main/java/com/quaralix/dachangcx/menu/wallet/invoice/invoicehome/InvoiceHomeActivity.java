/*
 * Hosts the invoice landing screen laid out by cl_activity_invoice_home. createViewModel builds an
 * InvoiceHomeViewModel over contentBinding, with this activity as its view. onActivityStart sets
 * the title and has that view model load its data.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicehome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ClActivityInvoiceHomeBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class InvoiceHomeActivity extends BaseActivity<ClActivityInvoiceHomeBinding> implements InvoiceHomeView {

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_invoice_home;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    /**
     * Returns a new view model on each call. The cast in onActivityStart expects getmViewModel to
     * return the one created here.
     */
    protected InvoiceHomeViewModel unregisterCloseReceiver() {
        return new InvoiceHomeViewModel(contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_title_invoice);
        ((InvoiceHomeViewModel) getmViewModel()).loadData();
    }

    /**
     * Opens the screen with an explicit intent that carries no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceHomeActivity.class));
    }
}
