/*
 * Turns each InvoiceHistoryBean into a row of the history list. The adapter creates one kind of
 * holder, inflated from cl_item_invoice_history, and that holder hands its bean to the row's data
 * binding.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicehistory;

import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ClItemInvoiceHistoryBinding;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class InvoiceHistoryAdapter extends BaseRecyclerViewAdapter<InvoiceHistoryBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoiceHistoryViewHolder(viewGroup,R.layout.cl_item_invoice_history);
    }

    class InvoiceHistoryViewHolder extends BaseRecylerViewHolder<InvoiceHistoryBean,ClItemInvoiceHistoryBinding>{

        public InvoiceHistoryViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int i, InvoiceHistoryBean invoiceHistoryBean) {
            binding.setBean(invoiceHistoryBean);
        }
    }
}
