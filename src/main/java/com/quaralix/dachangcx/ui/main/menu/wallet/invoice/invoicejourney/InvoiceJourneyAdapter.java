/*
 * Renders InvoiceJourneyBean items in a RecyclerView. Every row inflates cl_item_invoice_journey
 * whatever the viewType, and the row's bean goes into its data-binding layout.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceJourneyBean;
import com.quaralix.dachangcx.databinding.ClItemInvoiceJourneyBinding;

public class InvoiceJourneyAdapter extends BaseRecyclerViewAdapter<InvoiceJourneyBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceJourneyHolder(parent, R.layout.cl_item_invoice_journey);
    }

    class InvoiceJourneyHolder extends BaseRecylerViewHolder<InvoiceJourneyBean, ClItemInvoiceJourneyBinding>{

        public InvoiceJourneyHolder(ViewGroup viewGroup, int res) {
            super(viewGroup, res);
        }

        @Override
        protected void onBindViewHolder(int i, InvoiceJourneyBean bean) {
            // All display work is left to the layout's binding expressions, and the holder sets no
            // views directly and ignores the position i.
            mBinding.setBean(bean);
        }
    }
}
