/*
 * Shows a paged, refreshable list of trips that are waiting for an invoice, filtered by a service
 * type taken from the launching intent. The activity gives the base list activity its header,
 * footer, layout manager and adapter. It passes its content binding and itself to
 * InvoiceActivityViewModel, which does the loading and selection work through the
 * InvoiceActivityView getters. Refresh and load-more both call the view model's loadData with the
 * base class's current page and page size. A result coming back under request code 1133 with
 * RESULT_OK triggers a refresh.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.bean.ActionBarBean;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.ActivityInvoiceHeaderBinding;
import com.quaralix.dachangcx.databinding.ClActivityInvoiceFooterBinding;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

public class InvoiceActivity extends CLBaseListActivity<InvoiceActivityViewModel> implements InvoiceActivityView {
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";

    private ActivityInvoiceHeaderBinding mHeaderBinding;
    private ClActivityInvoiceFooterBinding mFooterBinding;

    @Override
    public View onCreateFixedHeaderView(ViewGroup parent) {
        // Inflated with attachToRoot false, so the root is returned unattached to whoever calls
        // this hook.
        mHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_invoice_header, parent, false);
        // Close only sets the header root to GONE; mHeaderBinding stays set, so getHeaderBinding
        // still returns it.
        mHeaderBinding.close.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mHeaderBinding.getRoot().setVisibility(View.GONE);
            }
        });
        return mHeaderBinding.getRoot();
    }


    @Override
    public View onCreateFixedFooterView(ViewGroup parent) {
        mFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cl_activity_invoice_footer, parent, false);
        return mFooterBinding.getRoot();
    }

    @Override
    public InvoiceAdapter getAdapter() {
        // This cast holds because onCreateRecyclerViewAdapter always creates an InvoiceAdapter.
        return (InvoiceAdapter) mAdapter;
    }

    @Override
    public ActivityInvoiceHeaderBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new InvoiceAdapter();
    }

    @Override
    protected InvoiceActivityViewModel onCreateViewModel() {
        return new InvoiceActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // The view model replaces the list when getPage() is 1 or less and appends to it
        // otherwise.
        getViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ActionBarBean bean = getActionBarBean();
        bean.setTitle("行程开票");
        bean.setRightTv("开票规则");
        // The view model's init dereferences the footer binding and the adapter, so both must
        // already exist when onActivityStart runs.
        getViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        // The right action text opens API.kpgz in WebViewActivity, with an empty string as the
        // second argument.
        WebViewActivity.loadUrl(this, API.kpgz, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1133 is the request code the view model passes to
            // InvoiceSubmitActivity.startForResult; other codes and results are ignored.
            case 1133:
                if (resultCode == RESULT_OK) {
                    onRecyclerRefresh();
                }
                break;
        }
    }

    @Override
    public ClActivityInvoiceFooterBinding getFooterBinding() {
        return mFooterBinding;
    }

    @Override
    public int getServiceType() {
        // Defaults to 0 when the extra is missing; this value filters both server queries.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE, 0);
    }

    public static void start(Activity mActivity, int serviceType) {
        Intent intent = new Intent(mActivity, InvoiceActivity.class);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        mActivity.startActivity(intent);
    }
}
