/*
 * Wires the invoice success screen's two buttons; each starts another screen and then finishes
 * this one.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.success;

import android.view.View;

import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceSuccessBinding;
import com.quaralix.dachangcx.ui.main.MainActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory.InvoiceHistoryActivity;

public class InvoiceSuccessActivityViewModel extends BaseViewModel<ClActivityInvoiceSuccessBinding, InvoiceSuccessActivityView> {

    public InvoiceSuccessActivityViewModel(ClActivityInvoiceSuccessBinding binding, InvoiceSuccessActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        //开票历史
        getmBinding().tvHistory.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                InvoiceHistoryActivity.start(getmView().getActivity());
                // Finishing right after the start removes this confirmation from the back stack,
                // so pressing back in the history screen does not return here.
                getmView().getActivity().finish();
            }
        });
        //返回首页
        getmBinding().tvHome.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MainActivity.start(getmView().getActivity());
                // The home path also closes the confirmation once the main screen is launched.
                getmView().getActivity().finish();
            }
        });
    }
}
