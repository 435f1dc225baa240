/*
 * Shows a paged list of invoice journey records for one id and service type, both passed in
 * through the launching Intent by start. The activity gives the list base class a linear layout
 * and an InvoiceJourneyAdapter, and enables pull-to-refresh and load-more. Both gestures go to the
 * view model's loadData, which reads the id, service type and paging values back through the view
 * interface. getId returns 0 until onActivityStart has cached the id.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicejourney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;

public class InvoiceJourneyActivity extends CLBaseListActivity<InvoiceJourneyActivivtyViewModel> implements InvoiceJoueneyActivityView {

    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    private long mId;

    @Override
    public InvoiceJourneyAdapter getAdapter() {
        // The cast relies on onCreateRecyclerViewAdapter returning an InvoiceJourneyAdapter, and
        // any other adapter type would throw ClassCastException here.
        return (InvoiceJourneyAdapter)mAdapter;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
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
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new InvoiceJourneyAdapter();
    }

    @Override
    protected InvoiceJourneyActivivtyViewModel onCreateViewModel() {
        return new InvoiceJourneyActivivtyViewModel(mContentBinding,this);
    }

    @Override
    public void onRecyclerRefresh() {
        // The base handling runs before the request because loadData picks between replacing and
        // appending the list by the view's current page number.
        super.onRecyclerRefresh();
        getViewModel().loadData();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getViewModel().loadData();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_make_out_invoice);
        // A missing extra leaves the id at 0, which is then sent unchanged in every request.
        mId = getIntent().getLongExtra(KEY_ID,0);
        getViewModel().init();
    }

    @Override
    public long getId() {
        return mId;
    }

    @Override
    public int getServiceType() {
        // Read from the Intent on every call rather than cached, and 0 when the extra is absent.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE,0);
    }

    /**
     * Both values travel as Intent extras, so the list survives only as long as this Intent.
     */
    public static void start(Activity activity, long id, int serviceType){
        Intent intent = new Intent(activity,InvoiceJourneyActivity.class);
        intent.putExtra(KEY_ID,id);
        intent.putExtra(KEY_SERVICE_TYPE,serviceType);
        activity.startActivity(intent);
    }
}
