/*
 * Lists the trips in execution page by page, using an ExecutionTraverAdapter in a linear layout.
 * Its ExecutionTraverViewModel receives the base class's binding and this activity as its
 * ExecutionTraverActivityView. Pull-to-refresh, load-more and the error view's retry all call
 * loadData with the base class's current page, its page size and the fixed value 2. Only the first
 * load goes through init. Runtime permission results and the granted and denied callbacks are all
 * passed on to the view model.
 */
package com.quaralix.dachangcx.main.assist.traver.execution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.zalnonix.ui.activity.BaseListActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.util.List;

public class ExecutionTraverActivity extends BaseListActivity implements ExecutionTraverActivityView {

    @Override
    protected BaseViewModel initViewModel() {
        return createExecutionTraverViewModel();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        ((ExecutionTraverViewModel) getmViewModel()).loadData(getPage(),getPageSize(),2);
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        ((ExecutionTraverViewModel) getmViewModel()).loadData(getPage(),getPageSize(),2);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ExecutionTraverAdapter(getmActivity());
    }

    @Override
    public ExecutionTraverAdapter getAdapter() {
        // The cast matches what setRecyclerViewAdapter creates, so the two must change together.
        return (ExecutionTraverAdapter) adapter;
    }

    protected ExecutionTraverViewModel createExecutionTraverViewModel() {
        return new ExecutionTraverViewModel(binding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.ui_actionbar_traver_execution);
        ((ExecutionTraverViewModel) getmViewModel()).init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,ExecutionTraverActivity.class));
    }

    @Override
    public void errorRefresh(View errorView) {
        super.errorRefresh(errorView);
        // The content view is shown again before the reload is requested, using the same arguments
        // as refresh and load-more.
        showContent(0);
        ((ExecutionTraverViewModel) getmViewModel()).loadData(getPage(),getPageSize(),2);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first, and then the same request code, permissions and results are forwarded
        // to the view model.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((ExecutionTraverViewModel) getmViewModel()).onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * This callback and onPermissionsDenied come from FcPermissionsCallbacks. Both are handed
     * straight to the view model without calling any base implementation.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ((ExecutionTraverViewModel) getmViewModel()).onPermissionsGranted(requestCode,perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ((ExecutionTraverViewModel) getmViewModel()).onPermissionsDenied(requestCode,perms);
    }
}
