/*
 * Shows a paged list of trips for one record type in a RecyclerView, with a TraverFragViewModel
 * doing the loading and permission work. newInstance stores the type in the arguments, and
 * onFragStart reads it back and initialises the view model. Lazy load, pull-to-refresh, load-more
 * and error retry then each request a page with the base class's page and page size, the constant
 * 2, the stored type and the view model's filter. Permission callbacks go to the view model
 * unchanged.
 */
package com.quaralix.dachangcx.main.assist.traver.frag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.fragment.BaseListFragFragment;

import java.util.List;

/**
 * 描述：查看询司客行程
 */
public class TraverFrag extends BaseListFragFragment<TraverFragViewModel> implements TraverFragView {
    /**
     * Stays 0 until onFragStart copies it from the arguments.
     */
    private int recordType;//询司客行程

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new TraverAdapter(getmActivity());
    }

    @Override
    public TraverAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter always builds a TraverAdapter.
        return (TraverAdapter) adapter;
    }

    @Override
    public void onRecyclerRefresh() {
        // The base refresh runs before the reset and the request, so getPage() is read after the
        // base class has handled the refresh.
        super.onRecyclerRefresh();
        getmViewModel().resetData();
        getmViewModel().loadTraverList(getPage(),getPageSize(), Integer.valueOf("2"),getRecordType(),getmViewModel().getFilter(),null);
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadTraverList(getPage(),getPageSize(),Integer.valueOf("2"),getRecordType(),getmViewModel().getFilter(),null);
    }

    @Override
    public TraverFragViewModel setmViewModel() {
        return new TraverFragViewModel(baseListBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // The fragment must be made through newInstance, or getArguments() has no bundle to read.
        recordType = getArguments().getInt("recordType");
        getmViewModel().init();
    }

    @Override
    public int getRecordType() {
        return recordType;
    }

    public static TraverFrag newInstance(int type) {
        Bundle args = new Bundle();
        TraverFrag fragment = new TraverFrag();
        args.putInt("recordType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        // When the base class reports it is not ready, nothing loads and lazyLoadable stays set.
        if(isNotReady()) {
            return;
        }
        showContent(0);
        getmViewModel().loadTraverList(getPage(),getPageSize(),Integer.valueOf("2"),getRecordType(),getmViewModel().getFilter(),null);
        // Cleared only after a request has been issued.
        this.lazyLoadable = false;
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        showContent(0);
        getmViewModel().loadTraverList(getPage(),getPageSize(),Integer.valueOf("2"),getRecordType(),getmViewModel().getFilter(),null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        getmViewModel().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        getmViewModel().onPermissionsGranted(requestCode,perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        getmViewModel().onPermissionsDenied(requestCode,perms);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
