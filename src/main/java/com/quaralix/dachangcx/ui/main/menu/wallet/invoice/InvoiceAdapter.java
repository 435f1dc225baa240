/*
 * Binds each flattened invoice trip to cl_item_invoice and shows the date title only on the first
 * row of each run of rows with equal time values.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice;

import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.InvoiceBean;
import com.quaralix.dachangcx.databinding.ClItemInvoiceBinding;

public class InvoiceAdapter extends BaseRecyclerViewAdapter<InvoiceBean.InvoiceChildrenBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new InvoiceHolder(viewGroup, R.layout.cl_item_invoice);
    }

    class InvoiceHolder extends BaseRecylerViewHolder<InvoiceBean.InvoiceChildrenBean, ClItemInvoiceBinding> {

        public InvoiceHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(int position, InvoiceBean.InvoiceChildrenBean bean) {
            mBinding.setBean(bean);

            // Row 0 always shows the title; later rows show it only if their time differs from the
            // previous row's. Example: times A, A, B show the title at rows 0 and 2 and hide it at
            // row 1. Both branches set the visibility because holders are recycled.
            if (position > 0) {
                if (getData().get(position).getTime().equals(getData().get(position - 1).getTime())) {
                    mBinding.tvTitleTime.setVisibility(View.GONE);
                } else {
                    mBinding.tvTitleTime.setVisibility(View.VISIBLE);
                }
            } else {
                mBinding.tvTitleTime.setVisibility(View.VISIBLE);
            }
        }
    }

}
