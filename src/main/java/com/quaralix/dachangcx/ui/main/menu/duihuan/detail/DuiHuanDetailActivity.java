/*
 * Lists the user's redemption history as a paged list. CLBaseListActivity supplies the list
 * screen, and this class gives it a LinearLayoutManager and a DuiHuanDetailAdapter. Both
 * pull-to-refresh and load-more ask the view model for the page given by getPage() and
 * getPageSize().
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

/**
 *  兑换详情
 */
public class DuiHuanDetailActivity extends CLBaseListActivity<DuiHuanDetailActivivtyViewModel> implements DuiHuanDetailActivityView {

    @Override
    public DuiHuanDetailAdapter getAdapter() {
        // The cast holds because onCreateRecyclerViewAdapter creates a DuiHuanDetailAdapter.
        return (DuiHuanDetailAdapter) mAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new DuiHuanDetailAdapter(this);
    }

    @Override
    protected DuiHuanDetailActivivtyViewModel onCreateViewModel() {
        return new DuiHuanDetailActivivtyViewModel(mContentBinding,this);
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
    public void onRecyclerRefresh() {
        // super runs first and getPage() is read afterwards, so the view model gets whatever page
        // the base class leaves after handling the refresh.
        super.onRecyclerRefresh();
        getViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("兑换记录");
        getViewModel().init();
    }

    /**
     * Unlike the other start methods here, this one opens the screen without a login check.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, DuiHuanDetailActivity.class));
    }

}
