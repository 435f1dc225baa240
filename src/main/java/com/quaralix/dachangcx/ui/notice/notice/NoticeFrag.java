/*
 * Hosts the notification list. It plugs NoticeAdapter and a vertical LinearLayoutManager into the
 * base list fragment and turns load-more off. Data fetching is left to NoticeFragViewModel: init()
 * is called on fragment start and loadData() on each refresh.
 */
package com.quaralix.dachangcx.ui.notice.notice;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.ui.base.CLBaseListFragment;

/**
 * 通知页面
 */
public class NoticeFrag extends CLBaseListFragment<NoticeFragViewModel> implements NoticeFragView {

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public void onRecyclerRefresh() {
        // The base refresh handling runs before the view model reloads the data.
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new NoticeAdapter();
    }

    @Override
    public NoticeFragViewModel setViewModel() {
        return new NoticeFragViewModel(mBaseBinding , this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * The cast relies on mAdapter holding the NoticeAdapter returned by
     * onCreateRecyclerViewAdapter.
     */
    @Override
    public NoticeAdapter getAdapter() {
        return (NoticeAdapter) mAdapter;
    }

    public static NoticeFrag newInstance() {
        Bundle args = new Bundle();
        NoticeFrag fragment = new NoticeFrag();
        fragment.setArguments(args);
        return fragment;
    }
}
