/*
 * Binds each BalanceDetailBean to a cl_item_balance_detail row through data binding, and every
 * view type gets the same holder.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.BalanceDetailBean;
import com.quaralix.dachangcx.databinding.ClItemBalanceDetailBinding;

public class BalanceDetailAdapter extends BaseRecyclerViewAdapter<BalanceDetailBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BalanceDetailHolder(parent, R.layout.cl_item_balance_detail);
    }

    /**
     * Inner, non-static holder. All formatting is left to the layout's bindings, so binding only
     * hands the bean to the layout's detailBean variable.
     */
    class BalanceDetailHolder extends BaseRecylerViewHolder<BalanceDetailBean, ClItemBalanceDetailBinding> {

        public BalanceDetailHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, BalanceDetailBean data) {
            mBinding.setDetailBean(data);
        }
    }
}
