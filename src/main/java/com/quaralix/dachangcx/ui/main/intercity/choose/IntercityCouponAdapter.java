/*
 * Binds each coupon row for the intercity picker and tells the shared CouponItemHelper whether
 * that row is the coupon already chosen for the order.
 */
package com.quaralix.dachangcx.ui.main.intercity.choose;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityChooseCouponBean;
import com.quaralix.dachangcx.databinding.ClItemCouponBinding;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponItemHelper;

public class IntercityCouponAdapter extends BaseRecyclerViewAdapter<IntercityChooseCouponBean> {

    /**
     * Fixed for the adapter's lifetime; a row counts as chosen when its id equals this value.
     */
    private long choosedCouponId;

    public IntercityCouponAdapter(long choosedCouponId) {
        this.choosedCouponId = choosedCouponId;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(parent, R.layout.cl_item_coupon);
    }

    private class CouponHolder extends BaseRecylerViewHolder<IntercityChooseCouponBean, ClItemCouponBinding> {

        CouponHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, IntercityChooseCouponBean bean) {
            // Selection is recomputed on every bind, so a recycled holder never keeps the mark
            // from a previous row.
            CouponItemHelper.setData(mBinding, bean, true, choosedCouponId == bean.getId());
        }

    }

}
