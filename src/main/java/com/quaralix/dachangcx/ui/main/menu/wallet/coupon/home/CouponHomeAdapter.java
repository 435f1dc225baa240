/*
 * Binds each open service type to one row that shows its name. Every row has a divider below it
 * except the last. The item layout and its binding class are supplied to the view holder, which
 * reads the adapter's own data list to find the last position.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home;

import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.databinding.ItemCouponHomeBinding;

public class CouponHomeAdapter extends BaseRecyclerViewAdapter<GetOpenServiceTypesBean.OpenServiceType> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHomeViewHolder(parent, R.layout.item_coupon_home);
    }

    class CouponHomeViewHolder extends BaseRecylerViewHolder<GetOpenServiceTypesBean.OpenServiceType,ItemCouponHomeBinding>{

        public CouponHomeViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, GetOpenServiceTypesBean.OpenServiceType o) {

            mBinding.tvTypeName.setText(o.getServiceTypeName());
            // Hides the divider on the last row only. With three items, positions 0 and 1 show it
            // and position 2 does not. The size is read at bind time.
            mBinding.dividerLine.setVisibility(position== CouponHomeAdapter.this.getData().size()-1?View.GONE:View.VISIBLE);
        }
    }
}
