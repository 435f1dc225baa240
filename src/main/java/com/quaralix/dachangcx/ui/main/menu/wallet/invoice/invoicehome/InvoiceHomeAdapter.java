/*
 * Renders each open service type as an item_invoice_home row showing its name, with a divider
 * after every row except the last.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome;

import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.databinding.ItemInvoiceHomeBinding;

public class InvoiceHomeAdapter extends BaseRecyclerViewAdapter<GetOpenServiceTypesBean.OpenServiceType> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceHomeHolder(parent, R.layout.item_invoice_home);
    }

    class InvoiceHomeHolder extends BaseRecylerViewHolder<GetOpenServiceTypesBean.OpenServiceType, ItemInvoiceHomeBinding> {

        public InvoiceHomeHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(int position, GetOpenServiceTypesBean.OpenServiceType bean) {
            // The divider is hidden only on the last position by current data size. With 4 items,
            // position 3 hides it and positions 0 to 2 show it.
            mBinding.dividerLine.setVisibility(position==getData().size()-1?View.GONE:View.VISIBLE);
            mBinding.tvTypeName.setText(bean.getServiceTypeName());
        }
    }
}
