/*
 * Shows the signed-in user's intercity order history as a paged vertical list, with an action bar
 * button that opens the invoice screen. The activity owns one adapter, builds the view model from
 * the list binding and itself, and has the view model attach item clicks in init. Refresh and
 * load-more callbacks both pass the base class's current page and page size to loadData, and
 * onResume requests a refresh each time the screen returns to the foreground.
 */
package com.quaralix.dachangcx.ui.main.menu.order.intercityhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;

public class IntercityHistoryOrderActivity
        extends CLBaseListActivity<IntercityHistoryOrderActivivtyViewModel>
        implements IntercityHistoryOrderActivityView {

    /**
     * The view model reaches this adapter through getAdapter, which casts the base class's
     * mAdapter, so that field must hold this adapter type.
     */
    IntercityHistoryOrderAdapter adapter = new IntercityHistoryOrderAdapter();

    @Override
    protected IntercityHistoryOrderActivivtyViewModel onCreateViewModel() {
        return new IntercityHistoryOrderActivivtyViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("我的订单");
        getActionBarBean().setRightTv("开发票");
        // Must run before any load so the item click listener is attached to the adapter.
        getViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        InvoiceActivity.start(this, 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading starts here rather than after init, because refreshAfterInit returns false, and
        // it repeats on every resume.
        refreshData();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData(getPage(), getPageSize());
    }

    public static void start(Context context) {
        // If checkLogin returns false, nothing is started from here.
        if (LoginManager.getInstance().checkLogin()) {
            ActivityUtil.startActivity(context, new Intent(context, IntercityHistoryOrderActivity.class));
        }
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean refreshAfterInit() {
        return false;
    }

    @Override
    public IntercityHistoryOrderAdapter getAdapter() {
        return (IntercityHistoryOrderAdapter) mAdapter;
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return adapter;
    }
}
