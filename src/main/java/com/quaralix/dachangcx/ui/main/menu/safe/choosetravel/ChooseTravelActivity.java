/*
 * Hosts the trip-picking list screen. It plugs a vertical linear layout and a ChooseTravelAdapter
 * into the base list activity, and creates the view model over the shared content binding. On
 * start it sets the title and asks the view model to load orders and wire item clicks.
 * Pull-to-refresh is turned off, so the list is filled once per start.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.choosetravel;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

/**
 * Description:安全中心-选择行程
 */
public class ChooseTravelActivity extends CLBaseListActivity<ChooseTravelActivityViewModel> implements ChooseTravelActivityView {
    @Override
    protected ChooseTravelActivityViewModel onCreateViewModel() {
        return new ChooseTravelActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("选择行程");
        getViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new ChooseTravelAdapter();
    }

    @Override
    public ChooseTravelAdapter getAdapter() {
        // The view model reaches the adapter through this typed getter to attach its item click
        // listener.
        return (ChooseTravelAdapter) mAdapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }
}
