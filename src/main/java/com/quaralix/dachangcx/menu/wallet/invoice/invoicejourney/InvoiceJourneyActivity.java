/*
 * Shows the trips that an invoice can be issued for, as a vertical list. The base list activity
 * takes its view model, layout manager and adapter from this class. onActivityStart titles the
 * screen from a string resource and has the view model load the list. Pull-to-refresh is disabled.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicejourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quaralix.dachangcx.R;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

public class InvoiceJourneyActivity extends BaseListActivity implements InvoiceJourneyView {

    @Override
    protected BaseViewModel unregisterCloseReceiver() {
        return registerCloseReceiver();
    }

    protected InvoiceJourneyViewModel registerCloseReceiver() {
        return new InvoiceJourneyViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title is resolved to a String with ResourceUtils here, while the history screen
        // passes the resource id itself.
        setActionBarBean(2, ResourceUtils.getString(getmActivity(), R.string.cl_make_out_invoice));
        showContent(0);
        ((InvoiceJourneyViewModel) getmViewModel()).loadData();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new InvoiceJourneyAdapter();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
    }

    @Override
    public InvoiceJourneyAdapter getAdapter() {
        return (InvoiceJourneyAdapter) adapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceJourneyActivity.class));
    }

}
