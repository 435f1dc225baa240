/*
 * Shows the invoicing rules screen laid out by cl_activity_invoice_rule. createViewModel builds an
 * InvoiceRuleViewModel over contentBinding, with this activity as its view. onActivityStart titles
 * the screen from a string resource and has that view model load its content. start opens the
 * screen from any activity with no extras.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicerule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ClActivityInvoiceRuleBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

public class InvoiceRuleActivity extends BaseActivity<ClActivityInvoiceRuleBinding> implements InvoiceRuleView {

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_invoice_rule;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected InvoiceRuleViewModel unregisterCloseReceiver() {
        return new InvoiceRuleViewModel(contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, ResourceUtils.getString(getmActivity(), R.string.cl_invoicing_rules));
        ((InvoiceRuleViewModel) getmViewModel()).loadData();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceRuleActivity.class));
    }
}
