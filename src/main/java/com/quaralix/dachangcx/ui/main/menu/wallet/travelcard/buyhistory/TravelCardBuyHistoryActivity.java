/*
 * Shows the user's purchased travel cards as a list screen. The base list activity asks this class
 * for a linear layout manager, a TravelCardAdapter and its view model. A refresh makes the view
 * model fetch the records and push them back through setRecyclerData. onActivityStart sets the
 * title, the empty-state message and the row dividers before the view model's init runs.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.buyhistory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.databinding.UiBaseListBinding;
import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.bean.ErrorBean;
import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelCardAdapter;

/**
 * 出行卡购买记录
 */
public class TravelCardBuyHistoryActivity
        extends CLBaseListActivity<TravelCardBuyHistoryViewModel>
        implements TravelCardBuyHistoryActivityView {

    /**
     * Casts the adapter that the base class stored from onCreateRecyclerViewAdapter; the cast
     * holds because that method always returns a TravelCardAdapter.
     */
    public TravelCardAdapter getAdapter(){
        return (TravelCardAdapter) mAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new TravelCardAdapter(this,false);
    }

    @Override
    protected TravelCardBuyHistoryViewModel onCreateViewModel() {
        return new TravelCardBuyHistoryViewModel(mContentBinding,this);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Base refresh handling runs first, then a new request is issued; its results arrive later
        // through the view model's observer.
        getViewModel().loadData();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("出行卡购买记录");
        // The empty-state bean is shown by the base list layout's non-content include; the cast is
        // needed because mContentBinding is typed generically.
        ErrorBean errorBean = new ErrorBean("没有购买记录",
                ContextCompat.getDrawable(this, R.mipmap.cl_coupon_nothing));
        ((UiBaseListBinding) mContentBinding).includeNonContent.setErrorBean(errorBean);
        setWindowBackgroundColor(Color.WHITE);
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);
        // Puts a divider of 1 between rows.
        getXRecyclerView().addItemDecoration(new LinearDividerItemDecoration(1));
        // The view model's init is empty, so records load only through onRecyclerRefresh.
        getViewModel().init();
    }

    /**
     * 启动
     *
     * @param activity
     */
    public static void start(Activity activity) {
        // No extras are needed, because the purchase-record request takes no parameters.
        ActivityUtil.startActivity(activity, new Intent(activity, TravelCardBuyHistoryActivity.class));
    }
}
