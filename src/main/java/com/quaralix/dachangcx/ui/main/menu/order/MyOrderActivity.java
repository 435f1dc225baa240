/*
 * Hosts the my-orders screen: a vertical list of service types, where each row shows whether it
 * has an unfinished order, plus an invoice action in the action bar. The activity sets up the list
 * and forwards events to its view model. A pull-to-refresh calls loadData, which fills the rows.
 * Each resume calls loadUnFinishedOrder to refresh the badges on rows already shown.
 */
package com.quaralix.dachangcx.ui.main.menu.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome.InvoiceHomeActivity;

public class MyOrderActivity extends CLBaseListActivity<MyOrderActivityViewModel> implements MyOrderActivityView {

	@Override
	protected MyOrderActivityViewModel onCreateViewModel() {
		return new MyOrderActivityViewModel(mContentBinding, this);
	}

	@Override
	public void onActivityStart(Bundle savedInstanceState) {
		setActionBarBeanTitle("我的订单");
		getActionBarBean().setRightTv("开发票");

		getXRecyclerView().addItemDecoration(
				new LinearDividerItemDecoration(LinearLayoutManager.VERTICAL, UIUtils.dp2px(this, 10), 0, false, true,
						0, 0, 0, 0));
		
		// init reaches the adapter through getAdapter, which casts mAdapter, so mAdapter must
		// already hold the MyOrderAdapter made by onCreateRecyclerViewAdapter.
		getViewModel().init();
	}

	public static void start(Context mContext) {
		// When checkLogin returns false, this call opens nothing.
		if (LoginManager.getInstance().checkLogin()) {
			Intent intent = new Intent(mContext, MyOrderActivity.class);
			ActivityUtil.startActivity(mContext, intent);
		}
	}

	@Override
	protected void onRightTvActionClick(View v) {
		super.onRightTvActionClick(v);
		InvoiceHomeActivity.start(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the badges after returning from another screen; before any rows are loaded,
		// the view model returns without making a request.
		getViewModel().loadUnFinishedOrder();
	}

	@Override
	public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
		return new LinearLayoutManager(this);
	}

	@Override
	public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
		return new MyOrderAdapter();
	}

	@Override
	public MyOrderAdapter getAdapter() {
		return (MyOrderAdapter) mAdapter;
	}

	@Override
	public void onRecyclerRefresh() {
		super.onRecyclerRefresh();
		// In this code, loadData runs only from here, so rows appear only after a refresh.
		getViewModel().loadData();
	}

	@Override
	public boolean setRecyclerLoadMoreEnable() {
		// Service types arrive in one response, so paging is turned off.
		return false;
	}
}
