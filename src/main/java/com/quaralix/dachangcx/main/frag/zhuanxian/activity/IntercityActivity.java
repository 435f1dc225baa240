/*
 * A list screen for intercity items built on BaseListActivity. The list view model comes from
 * registerCloseReceiver. On start the screen sets its action bar, shows content, initializes the
 * view model and loads data. Pull-to-refresh reloads through the same loadData call, and load-more
 * is turned off. Rows are drawn by IntercityAdapter in a vertical LinearLayoutManager.
 */
package com.quaralix.dachangcx.main.frag.zhuanxian.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class IntercityActivity extends BaseListActivity implements IntercityView{
    @Override
    protected BaseViewModel createListViewModel() {
        return registerCloseReceiver();
    }

    protected IntercityViewModel registerCloseReceiver() {
        return new IntercityViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,"城际活动");
        // Content index 0 is shown before loadData runs, so the list area is visible while the
        // data arrives.
        showContent(0);
        ((IntercityViewModel) getmViewModel()).init();
        ((IntercityViewModel) getmViewModel()).loadData();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new IntercityAdapter();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
    }

    @Override
    public void onRecyclerRefresh() {
        // Each refresh reloads the whole list through loadData. With load-more off, no paging
        // state is kept.
        super.onRecyclerRefresh();
        ((IntercityViewModel) getmViewModel()).loadData();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Returning false means onRecyclerLoadMore only ever does the base behaviour.
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,IntercityActivity.class));
    }

    @Override
    public IntercityAdapter getAdapter() {
        // The cast is valid because setRecyclerViewAdapter always supplies an IntercityAdapter.
        return (IntercityAdapter) adapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
