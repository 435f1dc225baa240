/*
 * Shows a paged, pull-to-refresh list of past invoices. Refresh and load-more both pass the base
 * list's current page and page size to the view model. The view model then either replaces the
 * adapter's rows or appends to them. onActivityStart sets the title and starts the view model, and
 * start opens the screen with a plain intent.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class InvoiceHistoryActivity extends CLBaseListActivity<InvoiceHistoryActivivtyViewModel> implements InvoiceHistoryActivityView {

    /**
     * Narrows the base mAdapter to its concrete type. The cast holds because
     * onCreateRecyclerViewAdapter always builds an InvoiceHistoryAdapter, and the view model
     * relies on it to attach row clicks.
     */
    @Override
    public InvoiceHistoryAdapter getAdapter() {
        return (InvoiceHistoryAdapter) mAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new InvoiceHistoryAdapter(getActivity());
    }

    @Override
    protected InvoiceHistoryActivivtyViewModel onCreateViewModel() {
        return new InvoiceHistoryActivivtyViewModel(mContentBinding,this);
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * Both refresh and load-more send getPage(). Whether rows are replaced or appended is decided
     * later, from getPage() at response time.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getViewModel().loadData(getPage(), getPageSize());
    }

    /**
     * init attaches row clicks only if getAdapter() is already non-null here. It also subscribes
     * to the refresh message.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_invoice_history);

        getViewModel().init();
    }

    /**
     * Unlike InvoiceHomeActivity.start, there is no login check and no extras.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,InvoiceHistoryActivity.class));
    }
}
