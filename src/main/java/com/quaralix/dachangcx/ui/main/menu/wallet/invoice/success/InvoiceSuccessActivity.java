/*
 * Confirmation screen shown after an invoice request is submitted. It sets a title and a white
 * background, then lets its view model wire the two navigation buttons. start uses a plain Intent
 * with no extras, so the screen holds no order state.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.success;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceSuccessBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

/**
 * 开票申请提交成功
 */
public class InvoiceSuccessActivity extends CLBaseActivity<ClActivityInvoiceSuccessBinding, InvoiceSuccessActivityViewModel>
        implements InvoiceSuccessActivityView {

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_invoice_success;
    }

    @Override
    protected InvoiceSuccessActivityViewModel onCreateViewModel() {
        return new InvoiceSuccessActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("提交成功");
        setWindowBackgroundColor(Color.WHITE);
        getViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceSuccessActivity.class));
    }
}
