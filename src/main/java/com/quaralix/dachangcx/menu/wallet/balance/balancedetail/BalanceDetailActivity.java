/*
 * Shows the wallet balance history as a paged list without pull-to-refresh, built on the shared
 * list screen with a vertical layout and BalanceDetailAdapter rows. Loading is handed to
 * BalanceDetailViewModel, which is created with this activity's binding and the activity itself as
 * its view. On start the activity sets the action bar, shows the content state and calls init on
 * the view model. Both load-more and the error-screen retry request the page and page size that
 * the base class reports at that moment.
 */
package com.quaralix.dachangcx.menu.wallet.balance.balancedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.menu.wallet.balance.balancedetail.adapter.BalanceDetailAdapter;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

/**
 * 余额明细
 *
 */

public class BalanceDetailActivity extends BaseListActivity implements BalanceDetailView {

    @Override
    protected BaseViewModel createListViewModel() {
        return createBalanceDetailViewModel();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new BalanceDetailAdapter();
    }

    @Override
    public void onRecyclerLoadMore() {
        // The base class runs its own load-more step first, and only then is the page read, so the
        // request uses whatever page value that step leaves.
        super.onRecyclerLoadMore();
        ((BalanceDetailViewModel) getmViewModel()).loadData(getPage(), getPageSize());
    }

    /**
     * createListViewModel goes through this factory, so a subclass can supply a different view
     * model without touching the list setup.
     */
    protected BalanceDetailViewModel createBalanceDetailViewModel() {
        return new BalanceDetailViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_wallet_detail);
        showContent(0);
        ((BalanceDetailViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View v) {
        // Retrying after an error reloads the current page, not page one.
        super.errorRefresh(v);
        ((BalanceDetailViewModel) getmViewModel()).loadData(getPage(), getPageSize());
    }

    /**
     * Returning false turns off pull-to-refresh, so new data arrives only through init, load-more
     * or an error retry.
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceDetailActivity.class));
    }
}
