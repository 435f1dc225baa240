/*
 * Hosts the paged order-history list. It builds the view model and one adapter, sets the
 * action-bar title, and adds a right-side action that opens the invoice screen. The list is
 * requested again on every resume. Pull-to-refresh and load-more both pass the base class's
 * current page and page size to the view model, which fills the list and reaches the adapter back
 * through getAdapter.
 */
package com.quaralix.dachangcx.ui.main.menu.order.carhailinghistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;

public class CarHailingHistoryOrderActivity extends CLBaseListActivity<CarHailingHistoryOrderActivivtyViewModel> implements CarHailingHistoryOrderActivityView  {

    /**
     * Created with the activity and handed to the base list by onCreateRecyclerViewAdapter.
     * getAdapter later returns it by casting the base's mAdapter.
     */
    CarHailingHistoryOrderAdapter adapter = new CarHailingHistoryOrderAdapter() ;
    @Override
    protected CarHailingHistoryOrderActivivtyViewModel onCreateViewModel() {
        return new CarHailingHistoryOrderActivivtyViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("我的订单") ;
        getActionBarBean().setRightTv("开发票") ;
        // init reads the adapter through getAdapter and attaches the item click handler, so the
        // base field must already hold the adapter at this point.
        getViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        super.onRightTvActionClick(v);
        InvoiceActivity.start( this,1);
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the list is requested again each time
        // the user comes back to this screen.
        refreshData() ;
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData(getPage(),getPageSize());
    }



    public static void start(Context context){
        // Opens the screen only when checkLogin returns true; otherwise this method starts nothing
        // itself.
        if(LoginManager.getInstance().checkLogin()){
            ActivityUtil.startActivity(context,new Intent(context,CarHailingHistoryOrderActivity.class));
        }
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this) ;
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return adapter ;
    }



    @Override
    public CarHailingHistoryOrderAdapter getAdapter() {
        return (CarHailingHistoryOrderAdapter) mAdapter ;
    }

    @Override
    public boolean refreshAfterInit() {
        // Returns false, so the list load comes from refreshData in onResume.
        return false;
    }

}
