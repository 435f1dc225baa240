/*
 * Shows a single-page list of notices. The activity plugs a linear layout, a MessageAdapter and a
 * MessageViewModel into the list base class, with pull-to-refresh and load-more both switched off.
 * On start it sets the action bar title and calls init on the view model, while the error view's
 * retry calls loadData instead. The view model is built from the base class's binding, with this
 * activity as its MessageView.
 */
package com.quaralix.dachangcx.main.assist.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class MessageActivity extends BaseListActivity implements MessageView {

    @Override
    protected BaseViewModel initViewModel() {
        return createMessageViewModel();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new MessageAdapter(getmActivity());
    }

    @Override
    public MessageAdapter getAdapter() {
        // The cast only holds while setRecyclerViewAdapter returns a MessageAdapter, so the two
        // must change together.
        return (MessageAdapter) adapter;
    }

    /**
     * Protected so a subclass can supply its own MessageViewModel; initViewModel only delegates
     * here.
     */
    protected MessageViewModel createMessageViewModel() {
        return new MessageViewModel(binding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_title_message);
        ((MessageViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View errorView) {
        super.errorRefresh(errorView);
        ((MessageViewModel) getmViewModel()).loadData();
    }

    public static void start(Activity activity) {
        activity.startActivity(
                new Intent(activity, MessageActivity.class)
        );
    }
}
