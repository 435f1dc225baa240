/*
 * Hosts the electronic invoice submission screen, which is launched for a result with a string of
 * ids, an amount, a count and a service type. startForResult packs these into the Intent, and each
 * getter reads its value back on every call. The view model reaches them through
 * InvoiceSubmitActivityView, and its init runs after the title is set.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceSubmitBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class InvoiceSubmitActivity extends CLBaseActivity<ClActivityInvoiceSubmitBinding, InvoiceSubmitActivityViewModel> implements InvoiceSubmitActivityView {

    public static final String KEY_IDS = "KEY_IDS";
    public static final String KEY_INVOICE_MONEY = "KEY_INVOICE_MONEY";
    public static final String KEY_INVOICE_COUNT = "KEY_INVOICE_COUNT";
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    @Override
    protected InvoiceSubmitActivityViewModel onCreateViewModel() {
        return new InvoiceSubmitActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_open_elect);
        getViewModel().init();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_invoice_submit;
    }

    /**
     * requestCode comes back to the calling activity's onActivityResult, so it lets the caller
     * tell this screen's result apart.
     */
    public static void startForResult(Activity activity, String ids, double money, int count,int serviceType, int requestCode){
        Intent intent = new Intent(activity,InvoiceSubmitActivity.class);
        intent.putExtra(KEY_IDS,ids);
        intent.putExtra(KEY_INVOICE_MONEY,money);
        intent.putExtra(KEY_INVOICE_COUNT,count);
        intent.putExtra(KEY_SERVICE_TYPE,serviceType);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public String getIds() {
        // Returns null when the screen was started without this extra.
        return getIntent().getStringExtra(KEY_IDS);
    }

    @Override
    public double getMoney() {
        // Falls back to 0.0 when no amount was passed.
        return getIntent().getDoubleExtra(KEY_INVOICE_MONEY,0.0);
    }

    @Override
    public int getCount() {
        // Falls back to 0 when no count was passed.
        return getIntent().getIntExtra(KEY_INVOICE_COUNT,0);
    }

    @Override
    public int getServiceType() {
        return getIntent().getIntExtra(KEY_SERVICE_TYPE,0);
    }
}
