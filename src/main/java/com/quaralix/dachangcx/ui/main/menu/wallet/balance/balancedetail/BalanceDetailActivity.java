/*
 * Shows the account balance history as a paged list with pull-to-refresh and load-more. The
 * activity supplies a vertical list layout and a BalanceDetailAdapter, and builds the view model
 * over the shared list binding. On both refresh and load-more it asks the view model to fetch the
 * page reported by getPage(), sized by getPageSize(). The view model then writes the results back
 * through this activity's view interface.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class BalanceDetailActivity extends CLBaseListActivity<BalanceDetailViewModel> implements BalanceDetailActivityView {

    @Override
    public BalanceDetailAdapter getAdapter() {
        // The cast holds because onCreateRecyclerViewAdapter creates a BalanceDetailAdapter.
        return (BalanceDetailAdapter) mAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new BalanceDetailAdapter();
    }

    @Override
    protected BalanceDetailViewModel onCreateViewModel() {
        return new BalanceDetailViewModel(mContentBinding, this);
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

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

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_wallet_detail);
        getViewModel().init();
    }

    /**
     * Starts the screen with no extras, and nothing here checks login, unlike
     * CouponActivity.start.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BalanceDetailActivity.class);
        activity.startActivity(intent);
    }
}
