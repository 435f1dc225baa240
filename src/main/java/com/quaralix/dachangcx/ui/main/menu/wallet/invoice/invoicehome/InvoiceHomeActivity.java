/*
 * Invoice home screen. It lists the open service types fetched by the view model, with a footer
 * linking to invoice history and the invoice rules page. Tapping a service type opens
 * InvoiceActivity for that type. onActivityStart builds the footer and listeners before calling
 * init, which is empty, so rows load only through onRecyclerRefresh calling loadData. start opens
 * the screen only when LoginManager reports a login.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvel.library.ui.adapter.BaseRecyclerViewAdapter;
import com.pririvel.library.ui.adapter.OnItemClickListener;
import com.pririvel.library.ui.callback.PerfectClickListener;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.business.bean.module.intercity.GetOpenServiceTypesBean;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.databinding.FooterInvoiceHomeBinding;
import com.quaralix.dachangcx.ui.base.CLBaseListActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.InvoiceActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.invoice.invoicehistory.InvoiceHistoryActivity;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

/**
 * 发票首页
 */
public class InvoiceHomeActivity extends CLBaseListActivity<InvoiceHomeActivityViewModel> implements InvoiceHomeActivityView {
    /**
     * Kept as a field so the footer views stay reachable after onActivityStart.
     */
    private FooterInvoiceHomeBinding mFooterBinding;
    @Override
    protected InvoiceHomeActivityViewModel onCreateViewModel() {
        return new InvoiceHomeActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("发票");
        // Passing the recycler as parent with attachToRoot false gives the footer correct layout
        // params without adding it. addFootView below does the attaching.
        mFooterBinding= FooterInvoiceHomeBinding.inflate(getLayoutInflater(),getXRecyclerView(),false);
        mFooterBinding.stvInvoiceInvoicehistory.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //开票记录
                InvoiceHistoryActivity.start(InvoiceHomeActivity.this);
            }
        });
        mFooterBinding.stvInvoiceInvoicerule.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //开票规则
                WebViewActivity.loadUrl(InvoiceHomeActivity.this, API.kpgz,"");
            }
        });
        // The footer is added once, after both click listeners are in place.
        getXRecyclerView().addFootView(mFooterBinding.getRoot(),false);
        // Adds 8dp of top padding, converted to pixels for the current density.
        getXRecyclerView().setPadding(0, UIUtils.dp2px(this,8), 0, 0);
        // mAdapter is used without a null check, so the base class must create it before
        // onActivityStart. The clicked bean's service type chooses what InvoiceActivity shows.
        mAdapter.setOnItemClickListener(new OnItemClickListener<GetOpenServiceTypesBean.OpenServiceType>() {
            @Override
            public void onClick(int position, GetOpenServiceTypesBean.OpenServiceType bean) {
                InvoiceActivity.start(InvoiceHomeActivity.this,bean.getServiceType());
            }
        });
        getViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager onCreateRecyclerViewLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public BaseRecyclerViewAdapter onCreateRecyclerViewAdapter() {
        return new InvoiceHomeAdapter();
    }

    /**
     * When checkLogin returns false, nothing is started here.
     */
    public static void start(Activity activity){
        if (LoginManager.getInstance().checkLogin()) {
            ActivityUtil.startActivity(activity, new Intent(activity, InvoiceHomeActivity.class));
        }
    }


    /**
     * No page arguments are sent, so each refresh fetches the whole list of service types, and
     * there is no load-more handling.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getViewModel().loadData();
    }
}
