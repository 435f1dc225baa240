/*
 * Binds each InvoiceJourneyBean to a row inflated from cl_item_invoice_journey. One holder type
 * serves every row, because onCreateViewHolder ignores the view type. bindData only passes the
 * bean to the row's binding and leaves the layout to read its fields.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicejourney;

import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ClItemInvoiceJourneyBinding;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class InvoiceJourneyAdapter extends BaseRecyclerViewAdapter<InvoiceJourneyBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoiceJourneyViewHolder(viewGroup,R.layout.cl_item_invoice_journey);
    }

    class InvoiceJourneyViewHolder extends BaseRecylerViewHolder<InvoiceJourneyBean,ClItemInvoiceJourneyBinding>{

        public InvoiceJourneyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int i, InvoiceJourneyBean invoiceHistoryBean) {
            binding.setBean(invoiceHistoryBean);
        }
    }
}
