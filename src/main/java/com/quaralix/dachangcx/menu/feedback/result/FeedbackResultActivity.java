/*
 * Shows feedback results as a plain vertical list with pull-to-refresh turned off, with rows built
 * by FeedbackResultAdapter. The "Feedback" extra picks the title ("0" versus anything else) and is
 * passed to FeedbackResultViewModel. After the content is shown, the view model is initialised.
 * The error-retry path and the load-more path both pass it the page and page size from the base
 * list.
 */
package com.quaralix.dachangcx.menu.feedback.result;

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

public class FeedbackResultActivity extends BaseListActivity implements FeedbackResultView {
    String feedbackType;
    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // The mode extra is read here, as a side effect of supplying the layout manager, so
        // createResultViewModel sees it only if this has already run.
        feedbackType = getIntent().getStringExtra("Feedback");
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new FeedbackResultAdapter();
    }

    protected FeedbackResultViewModel createResultViewModel() {
        return new FeedbackResultViewModel(listBinding, this, feedbackType);
    }

    @Override
    protected BaseViewModel createListViewModel() {
        return createResultViewModel();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        if ("0".equals(feedbackType)){
        setActionBarBean(2, R.string.ui_title_feedback_result);
        }else {
            setActionBarBean(2, R.string.ui_title_feedback_result1);
        }
        showContent(0);
        ((FeedbackResultViewModel) getmViewModel()).init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        ((FeedbackResultViewModel) getmViewModel()).loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        ((FeedbackResultViewModel) getmViewModel()).loadData(getPage(), getPageSize());
    }

    public static void start(Activity activity) {
        // No "Feedback" extra is attached, so feedbackType is null and the non-"0" title is used.
        activity.startActivity(new Intent(activity, FeedbackResultActivity.class));
    }
}
