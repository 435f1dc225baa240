/*
 * Shows the user's reservation orders in a single-column list and turns row taps into view-model
 * calls. On start it sets the title and has ReservationViewModel load the list. The adapter
 * reports call and cancel taps through onclickAdapter, and this activity forwards them unchanged.
 * Pull-to-refresh and load-more are off, so the list changes only when the view model reloads it.
 */
package com.quaralix.dachangcx.ui.main.menu.order.reservation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

/**
 * 预约列表Activity
 */

public class ReservationActivity extends CLBaseListActivity<ReservationViewModel> implements ReservationActivityView, ReservationAdapter.onclickAdapter {
    @Override
    public ReservationAdapter getAdapter() {
        // The cast holds only while the list adapter is the ReservationAdapter built in
        // onCreateRecyclerViewAdapter; any other adapter type throws ClassCastException.
        return (ReservationAdapter) mAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new ReservationAdapter(this);
    }

    @Override
    protected ReservationViewModel onCreateViewModel() {
        return new ReservationViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_order_reservation);
        getViewModel().init();
    }


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReservationActivity.class));
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public void onCall(long orderId) {
        getViewModel().callPhone(orderId);
    }

    @Override
    public void oncancelOrder(String orderId ) {
            getViewModel().cancelOrder(orderId);
    }
}
