/*
 * Renders order history as one list: a running section followed by a completed section. The
 * adapter keeps its own copies of both groups to tell which section a position falls in. The view
 * model fills these copies alongside the base list data, and each row's header and status styling
 * follow from that split.
 */
package com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.CarHailingHistoryOrderBean;
import com.quaralix.dachangcx.databinding.ClItemOrderHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class CarHailingHistoryOrderAdapter extends BaseRecyclerViewAdapter<CarHailingHistoryOrderBean> {


    /**
     * Hold the groups handed in by the view model. Only the running list's size splits positions;
     * the completed list is kept in step but not read here.
     */
    private List<CarHailingHistoryOrderBean> mRunningOrder = new ArrayList<>() ;
    private List<CarHailingHistoryOrderBean> mCompletedOrder = new ArrayList<>() ;


    private Drawable mArrowRightWhite;
    private Drawable mArrowRightGrey ;
    public CarHailingHistoryOrderAdapter(){
        // Bounds are set once here because setCompoundDrawables draws each drawable with its
        // existing bounds.
        mArrowRightWhite = CommonUtils.getDrawable(R.mipmap.arrow_right_white_small);
        mArrowRightWhite.setBounds(0, 0, mArrowRightWhite.getIntrinsicWidth(), mArrowRightWhite.getIntrinsicHeight());
        mArrowRightGrey = CommonUtils.getDrawable(R.mipmap.arrow_right_grey_small);
        mArrowRightGrey.setBounds(0, 0, mArrowRightGrey.getIntrinsicWidth(), mArrowRightGrey.getIntrinsicHeight());
    }


    public void setRunningOrder(List<CarHailingHistoryOrderBean> list){
        mRunningOrder.clear();
        mRunningOrder.addAll(list) ;
    }

    public void setCompletedOrder(List<CarHailingHistoryOrderBean> list ,boolean isAdd){
        // false replaces the completed copy, as page one does; true appends to it, as later pages
        // do.
        if(!isAdd){
            mCompletedOrder.clear();
        }
        mCompletedOrder.addAll(list) ;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryHolder(parent,R.layout.cl_item_order_history);
    }


    public boolean isRunningPosition(int position){
        // True only for positions 0 up to the running count minus one, so with no running orders
        // every position counts as completed.
        return mRunningOrder.size() > 0 && position >=0 && position < mRunningOrder.size() ;
    }


    class HistoryHolder extends BaseRecylerViewHolder<CarHailingHistoryOrderBean, ClItemOrderHistoryBinding>{

        public HistoryHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, CarHailingHistoryOrderBean data) {
            boolean isRunning = isRunningPosition(position);
            // A header shows on the first row of each section: position 0, and the first completed
            // row, whose index equals the running count. With no running orders both tests match
            // position 0, which then shows the completed title.
            if(position == 0 || position == mRunningOrder.size() ){
                mBinding.title.setVisibility(View.VISIBLE);
                if(isRunning)
                    mBinding.title.setText("执行中订单");
                else
                    mBinding.title.setText("已完成订单");
            }else{
                mBinding.title.setVisibility(View.GONE);
            }



            mBinding.tvTypeName.setText(data.getTypeName());
            mBinding.tvSetOutTime.setText(data.getSetouttime());
            mBinding.tvReservationAddress.setText(data.getReservation_address());
            mBinding.tvDestination.setText(data.getDestination());
            mBinding.tvRealPay.setTag(position);
            mBinding.tvRealPay.setText(data.getStatusDes());

            if(isRunning){
                // Running rows get a red background when awaiting payment and a green one when in
                // progress; other statuses set no background here.
                if(data.isStatusToPay())
                    mBinding.tvRealPay.setBackgroundResource(R.drawable.bg_red_corner_24dp);
                else if (data.isStatusOrderRunning())
                    mBinding.tvRealPay.setBackgroundResource(R.drawable.bg_green_corner_24dp);
                mBinding.tvRealPay.setTextColor(Color.WHITE);
                mBinding.tvRealPay.setCompoundDrawables(null,null,mArrowRightWhite,null);
            }else{
                // Completed rows clear the background and use grey text and a grey arrow,
                // replacing running-row styling on a recycled view.
                mBinding.tvRealPay.setBackground(null);
                mBinding.tvRealPay.setTextColor(Color.parseColor("#9B9BA5"));
                mBinding.tvRealPay.setCompoundDrawables(null,null,mArrowRightGrey,null);
            }
        }
    }
}
