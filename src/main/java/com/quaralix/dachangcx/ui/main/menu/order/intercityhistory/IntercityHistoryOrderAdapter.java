/*
 * Binds intercity order history rows, showing running orders first with green styling and
 * completed ones below in grey. The displayed rows live in the base adapter. mRunningOrder and
 * mCompletedOrder mirror its running and completed parts so a row can be classified by position:
 * any position below the running count is running. A section header appears on the first row and
 * on the first completed row. The two arrow drawables are loaded once in the constructor and
 * shared by every holder.
 */
package com.quaralix.dachangcx.ui.main.menu.order.intercityhistory;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityHistoryOrderBean;
import com.quaralix.dachangcx.databinding.ClItemOrderHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class IntercityHistoryOrderAdapter extends BaseRecyclerViewAdapter<IntercityHistoryOrderBean.OrderBean> {

    /**
     * Must match the leading rows of the displayed list, because isRunningPosition and the header
     * check both compare positions with its size.
     */
    private List<IntercityHistoryOrderBean.OrderBean> mRunningOrder = new ArrayList<>();
    private List<IntercityHistoryOrderBean.OrderBean> mCompletedOrder = new ArrayList<>();

    public IntercityHistoryOrderAdapter() {
        mArrowRightWhite = CommonUtils.getDrawable(R.mipmap.arrow_right_white_small);
        // Bounds are set because setCompoundDrawables draws a drawable only within its bounds,
        // unlike setCompoundDrawablesWithIntrinsicBounds.
        mArrowRightWhite.setBounds(0, 0, mArrowRightWhite.getIntrinsicWidth(),
                mArrowRightWhite.getIntrinsicHeight());
        mArrowRightGrey = CommonUtils.getDrawable(R.mipmap.arrow_right_grey_small);
        mArrowRightGrey.setBounds(0, 0, mArrowRightGrey.getIntrinsicWidth(),
                mArrowRightGrey.getIntrinsicHeight());
    }

    /**
     * Replaces the list instead of appending. In the shown code it is called only with page 1
     * data.
     */
    public void setRunningOrder(List<IntercityHistoryOrderBean.OrderBean> list) {
        mRunningOrder.clear();
        mRunningOrder.addAll(list);
    }

    public void setCompletedOrder(List<IntercityHistoryOrderBean.OrderBean> list,
                                  boolean isAdd) {
        // When isAdd is false (page 1), earlier completed orders are dropped. When it is true
        // (later pages), they accumulate.
        if (!isAdd) {
            mCompletedOrder.clear();
        }
        mCompletedOrder.addAll(list);
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(parent, R.layout.cl_item_order_history);
    }

    private Drawable mArrowRightWhite, mArrowRightGrey;

    class HistoryHolder extends BaseRecylerViewHolder<IntercityHistoryOrderBean.OrderBean,
            ClItemOrderHistoryBinding> {

        public HistoryHolder(ViewGroup parent,
                               @LayoutRes int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, IntercityHistoryOrderBean.OrderBean bean) {
            boolean isRunning = isRunningPosition(position);
            // With 2 running orders, position 0 gets the running header and position 2 gets the
            // completed header. With no running orders, the size is 0, so position 0 gets the
            // completed header because isRunning is false.
            if (position == 0 || position == mRunningOrder.size()) {
                mBinding.title.setVisibility(View.VISIBLE);
                if (isRunning) {
                    mBinding.title.setText("执行中订单");
                } else {
                    mBinding.title.setText("已完成订单");
                }
            } else {
                mBinding.title.setVisibility(View.GONE);
            }
            // The default type name is written back into the bean, so it stays in the list data
            // after binding.
            if (TextUtils.isEmpty(bean.getTypeName())) {
                bean.setTypeName("城际车");
            }
            mBinding.tvTypeName.setText(bean.getTypeName());
            mBinding.tvSetOutTime.setText(bean.getCreateTime());
            mBinding.tvReservationAddress.setText(bean.getReservation_address());
            mBinding.tvDestination.setText(bean.getDestination());
            mBinding.tvRealPay.setTag(position);
            mBinding.tvRealPay.setText(bean.getStatusDes());
            // Both branches set background, text colour and arrow, because recycled holders would
            // otherwise keep the styling of the row they last showed.
            if (isRunning) {
                //green
                mBinding.tvRealPay.setBackgroundResource(R.drawable.bg_green_corner_24dp);
                mBinding.tvRealPay.setTextColor(Color.WHITE);
                mBinding.tvRealPay.setCompoundDrawables(null, null, mArrowRightWhite, null);
            } else {
                //grey
                mBinding.tvRealPay.setBackground(null);
                mBinding.tvRealPay.setTextColor(Color.parseColor("#9B9BA5"));
                mBinding.tvRealPay.setCompoundDrawables(null, null, mArrowRightGrey, null);
            }
        }
    }

    public boolean isRunningPosition(int position) {
        // True only for positions 0 through size-1. For example, with 3 running orders, positions
        // 0-2 are running and 3 onward are completed. An empty running list makes every position
        // false.
        return mRunningOrder.size() > 0 && position >= 0 && position < mRunningOrder.size();
    }
}
