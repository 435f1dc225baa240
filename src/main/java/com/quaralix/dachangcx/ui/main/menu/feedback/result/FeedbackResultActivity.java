/*
 * Paged history list of past submissions for one of the two feedback modes. The mode comes from
 * the same KEY_TYPE extra the feedback screen uses, with service as the default. It sets the title
 * by mode and supplies a vertical list layout and a FeedbackResultAdapter. Refresh and load-more
 * both ask the view model for the current page and page size.
 */
package com.quaralix.dachangcx.ui.main.menu.feedback.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.feedback.FeedbackActivity;

public class FeedbackResultActivity extends CLBaseListActivity<FeedbackResultActivityViewModel> implements FeedbackResultActivityView {
	/**
	 * Same key string as FeedbackActivity uses, so both screens read the mode from one extra name.
	 */
	private static final String KEY_TYPE = "KEY_TYPE";

	@Override
	public FeedbackResultAdapter getAdapter() {
		// Narrows the base adapter to the type created in onCreateRecyclerViewAdapter.
		return (FeedbackResultAdapter) mAdapter;
	}

	@Override
	public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
		return new FeedbackResultAdapter();
	}

	@Override
	protected FeedbackResultActivityViewModel onCreateViewModel() {
		return new FeedbackResultActivityViewModel(mContentBinding, this);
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
	public void onRecyclerLoadMore() {
		// The base handler runs before getPage is read, so the request uses the paging state as it
		// stands after that step.
		super.onRecyclerLoadMore();
		getViewModel().loadData(getPage(), getPageSize());
	}

	@Override
	public void onRecyclerRefresh() {
		super.onRecyclerRefresh();
		// Refresh and load-more share one loader; the view model decides from the page number
		// whether to replace or append.
		getViewModel().loadData(getPage(), getPageSize());
	}

	@Override
	public void onActivityStart(Bundle savedInstanceState) {
		if(getType() == FeedbackActivity.TYPE_SERVICE) {
			setActionBarBeanTitle(R.string.ui_title_feedback_result);
		}else {
			setActionBarBeanTitle(R.string.ui_title_feedback_result1);
		}
		// The view model's init is empty; data arrives through the refresh and load-more
		// callbacks.
		getViewModel().init();
	}

	public static void start(Activity activity, int type) {
		Intent feedback = new Intent(activity, FeedbackResultActivity.class);
		feedback.putExtra(KEY_TYPE, type);
		activity.startActivity(feedback);
	}
	
	@Override
	public int getType() {
		// Falls back to TYPE_SERVICE when the extra is missing.
		return getIntent().getIntExtra(KEY_TYPE, FeedbackActivity.TYPE_SERVICE);
	}
}
