/*
 * Shows the user's invoice history as a paged vertical list. The base list activity gets its view
 * model, layout manager and adapter from this class. onActivityStart asks the view model for the
 * first load. Each load-more event then asks it for the page and page size that the base class
 * reports. Pull-to-refresh is turned off, so load-more is the only path that fetches further rows
 * here.
 */
package com.quaralix.dachangcx.menu.wallet.invoice.invoicehistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quaralix.dachangcx.R;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class InvoiceHistoryActivity extends BaseListActivity implements InvoiceHistoryView {

    /**
     * Builds the view model through registerCloseReceiver. The casts to InvoiceHistoryViewModel
     * later in this class expect getmViewModel to return an object of that type.
     */
    @Override
    protected BaseViewModel unregisterCloseReceiver() {
        return registerCloseReceiver();
    }

    protected InvoiceHistoryViewModel registerCloseReceiver() {
        return new InvoiceHistoryViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_invoice_history);
        showContent(0);
        ((InvoiceHistoryViewModel) getmViewModel()).loadData();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new InvoiceHistoryAdapter();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        ((InvoiceHistoryViewModel) getmViewModel()).loadData(getPage(),getPageSize());
    }

    @Override
    public InvoiceHistoryAdapter getAdapter() {
        return (InvoiceHistoryAdapter) adapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InvoiceHistoryActivity.class));
    }

}
