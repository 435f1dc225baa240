/*
 * Lists the open service types returned by the server, one row each, and opens the coupon screen
 * for the tapped type. The activity supplies the layout manager and adapter and turns load-more
 * off, so the whole list comes from a single request. CouponHomeViewModel makes that request on
 * every refresh and handles the taps.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class CouponHomeActivity extends CLBaseListActivity<CouponHomeViewModel> implements CouponHomeActivityView {

    @Override
    protected CouponHomeViewModel onCreateViewModel() {
        return new CouponHomeViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_coupon);
        // Adds 10 dp of top padding above the first row, converted to pixels for the device.
        getXRecyclerView().setPadding(0, UIUtils.dp2px(this, 10), 0, 0);
        getViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new CouponHomeAdapter();
    }

    @Override
    public CouponHomeAdapter getAdapter() {
        return (CouponHomeAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Each refresh reloads the full list, because this screen has no paging.
        getViewModel().loadData();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Disabling load-more means onRecyclerLoadMore is not needed, and loadData never requests
        // a second page.
        return false;
    }

    public static void start(Activity activity) {
        // Starts the screen only when checkLogin() returns true. Otherwise nothing is started
        // here.
        if (LoginManager.getInstance().checkLogin()) {
            ActivityUtil.startActivity(activity, new Intent(activity, CouponHomeActivity.class));
        }
    }
}
