/*
 * Binds each balance-detail entry to a cl_item_balance_detail row by giving the whole bean to the
 * row's data binding. The layout expressions decide which fields the row shows, so a change to
 * what a row displays belongs in the layout, not here.
 */
package com.quaralix.dachangcx.menu.wallet.balance.balancedetail.adapter;

import android.view.ViewGroup;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.BalanceDetailItemBinding;
import com.quaralix.dachangcx.menu.bean.BalanceDetailBean;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.adapter.BaseRecylerViewHolder;

public class BalanceDetailAdapter extends BaseRecyclerViewAdapter<BalanceDetailBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, so viewType is ignored.
        return new BalanceDetailViewHolder(parent, R.layout.cl_item_balance_detail);
    }

    class BalanceDetailViewHolder extends BaseRecylerViewHolder<BalanceDetailBean, BalanceDetailItemBinding> {

        public BalanceDetailViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void bindData(int position, BalanceDetailBean balanceDetailBean) {
            // Rebinding a recycled holder simply swaps in the bean for the new position.
            binding.setDetailBean(balanceDetailBean);
        }
    }
}
