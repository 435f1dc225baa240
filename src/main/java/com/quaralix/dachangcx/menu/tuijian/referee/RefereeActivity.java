/*
 * List screen of referees built on BaseListActivity: it supplies a vertical linear layout manager
 * and a RefereeAdapter, turns pull-to-refresh off and shows content at once. Data arrives through
 * RefereeViewModel, first via init and later via loadData with the base class's current page and
 * page size, on load-more and on error refresh.
 */
package com.quaralix.dachangcx.menu.tuijian.referee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class RefereeActivity extends BaseListActivity implements RefereeView {

    @Override
    protected BaseViewModel createViewModel() {
        return newViewModel();
    }


    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        // With pull-to-refresh off, later data arrives through load-more and error refresh.
        return false;
    }

    @Override
    public void onRecyclerLoadMore() {
        // The base handler runs before loadData, so getPage reads whatever page the base class
        // holds after its own load-more handling.
        super.onRecyclerLoadMore();
        ((RefereeViewModel) getmViewModel()).loadData(getPage(),getPageSize());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new RefereeAdapter(getmActivity());
    }

    protected RefereeViewModel newViewModel() {
        return new RefereeViewModel(binding, RefereeActivity.this);
    }


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,R.string.ui_title_tuijian_person);
        // Content is shown before init, so the list area is visible while the first page is still
        // loading.
        showContent(0);
        ((RefereeViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        ((RefereeViewModel) getmViewModel()).loadData(getPage(),getPageSize());
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, RefereeActivity.class));
    }

    public static void start(Context context){
        // Overload for callers that hold only a Context rather than an Activity.
        context.startActivity(new Intent(context, RefereeActivity.class));
    }
}
