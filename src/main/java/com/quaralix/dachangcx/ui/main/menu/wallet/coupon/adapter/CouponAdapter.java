/*
 * Lists CouponBean items in cl_item_coupon rows and hands all row rendering to CouponItemHelper.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter;

import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CouponBean;
import com.quaralix.dachangcx.databinding.ClItemCouponBinding;

public class CouponAdapter extends BaseRecyclerViewAdapter<CouponBean> {

    /**
     * Choice mode and the selected coupon id are fixed at construction, and the adapter has no way
     * to change them afterwards.
     */
    private boolean isChoose;
    private long choosedCouponId;

    public CouponAdapter(boolean isChoose, long choosedCouponId) {
        this.isChoose = isChoose;
        this.choosedCouponId = choosedCouponId;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(parent, R.layout.cl_item_coupon);
    }

    private class CouponHolder extends BaseRecylerViewHolder<CouponBean, ClItemCouponBinding> {

        CouponHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, CouponBean data) {
            // A row counts as chosen when its member coupon id equals choosedCouponId. For
            // example, id 42 with choosedCouponId 42 shows the check mark in choice mode.
            CouponItemHelper.setData(mBinding, data,isChoose,data.getMember_coupon_id() == choosedCouponId);
        }
    }
}
