/*
 * Binds each merchant coupon in the list to the shared coupon item layout, so merchant coupons are
 * drawn the same way as the coupon screen's items. The adapter only creates holders, and the base
 * adapter supplies the items and the click handling.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.MerchantBean;
import com.quaralix.dachangcx.databinding.ClItemCouponBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponItemHelper;

public class MerchantAdapter extends BaseRecyclerViewAdapter<MerchantBean> {

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MerchantCardHolder(parent,R.layout.cl_item_coupon);
    }


    class MerchantCardHolder extends BaseRecylerViewHolder<MerchantBean, ClItemCouponBinding>{

        public MerchantCardHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, MerchantBean item) {
            // Rendering goes through the shared coupon helper, so a change to how coupon items are
            // filled also changes this list.
            CouponItemHelper.setData(mBinding,item);
        }
    }
}
