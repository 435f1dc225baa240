/*
 * Paged list of exchange detail records. The presenter fetches each page. This activity asks for a
 * page at four points: on start, on error refresh, on pull-to-refresh and on load more, each time
 * passing getPage() and getPageSize() from the base class. Both refresh and load more are enabled,
 * and rows appear in a vertical LinearLayoutManager filled by DuiHuanDetailAdapter.
 */
package com.quaralix.dachangcx.menu.duihuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class DuiHuanDetailActivity extends BaseListActivity implements DuiHuanDetailView {


    @Override
    protected BaseViewModel createListViewModel() {
        return registerCloseReceiver();
    }

    /**
     * Creates the presenter with the base list binding and this activity as its view; each
     * loadData call reaches it by casting getmViewModel back to DuiHuanDetailPresenter.
     */
    protected DuiHuanDetailPresenter registerCloseReceiver() {
        return new DuiHuanDetailPresenter(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The presenter is initialised before the first page is requested.
        setActionBarBean(2,"兑换明细");
        ((DuiHuanDetailPresenter) getmViewModel()).init();
        ((DuiHuanDetailPresenter) getmViewModel()).loadData(getPage(),getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        // super.errorRefresh runs first and getPage() is read after it returns, so any page change
        // the base class makes applies to this reload.
        super.errorRefresh(v);
        ((DuiHuanDetailPresenter) getmViewModel()).loadData(getPage(),getPageSize());
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new DuiHuanDetailAdapter();
    }

    /**
     * The cast relies on adapter holding the DuiHuanDetailAdapter created in
     * setRecyclerViewAdapter.
     */
    @Override
    public DuiHuanDetailAdapter getAdapter() {
        return (DuiHuanDetailAdapter) adapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void onRecyclerLoadMore() {
        // The page is read after super.onRecyclerLoadMore returns, so the request uses whatever
        // page the base class has set by then.
        super.onRecyclerLoadMore();
        ((DuiHuanDetailPresenter) getmViewModel()).loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        // The page is read after super.onRecyclerRefresh returns, so a refresh requests whatever
        // page the base class has just set.
        super.onRecyclerRefresh();
        ((DuiHuanDetailPresenter) getmViewModel()).loadData(getPage(),getPageSize());
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, DuiHuanDetailActivity.class));
    }
}
