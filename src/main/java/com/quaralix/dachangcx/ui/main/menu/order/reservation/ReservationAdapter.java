/*
 * Binds each ReservationBean to a reservation row and reports the row's call and cancel taps to
 * the onclickAdapter passed in at construction, which ReservationActivity supplies.
 */
package com.quaralix.dachangcx.ui.main.menu.order.reservation;

import android.view.View;
import android.view.ViewGroup;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.BaseRecylerViewHolder;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.ReservationBean;
import com.quaralix.dachangcx.databinding.ClItemOrderReservationBinding;

/**
 * 预约adapter
 */

public class ReservationAdapter extends BaseRecyclerViewAdapter<ReservationBean> {
    /**
     * Receives the row taps; it is set once in the constructor and shared by every holder.
     */
    onclickAdapter onclickAdapter;


    public ReservationAdapter(onclickAdapter onclickAdapter) {
        this.onclickAdapter = onclickAdapter;
    }


    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReservationHolder(parent, R.layout.cl_item_order_reservation);
    }

    private class ReservationHolder extends BaseRecylerViewHolder<ReservationBean, ClItemOrderReservationBinding> {

        ReservationHolder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(int position, ReservationBean data) {
            // Both listeners are set again on every bind and capture this row's data, so a
            // recycled holder never fires for the order it showed before.
            mBinding.setBean(data);
            mBinding.lnCallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickAdapter.onCall(data.getOrderId());
                }
            });
            mBinding.lnCancleOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel passes the id as a decimal string, so 1024 becomes "1024", while call
                    // passes it as a number.
                    onclickAdapter.oncancelOrder(data.getOrderId()+"");
                }
            });
        }
    }

    interface onclickAdapter {
        void onCall(long orderId);
        void oncancelOrder(String orderId );
    }
}
