package com.quaralix.dachangcx.ui.notice.news;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.ui.base.CLBaseListFragment;

public class ActivityCenterFrag extends CLBaseListFragment<ActivityCenterFragViewModel> implements ActivityCenterFragView {
    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new ActivityCenterAdapter(getActivity());
    }

    @Override
    public ActivityCenterFragViewModel setViewModel() {
        return new ActivityCenterFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public ActivityCenterAdapter getAdapter() {
        return (ActivityCenterAdapter) mAdapter;
    }

    public static ActivityCenterFrag newInstance() {

        Bundle args = new Bundle();

        ActivityCenterFrag fragment = new ActivityCenterFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

}
