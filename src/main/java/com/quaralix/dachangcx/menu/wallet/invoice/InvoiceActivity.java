/*
 * Lists trips that can be invoiced, with header and footer layouts that are both bound to the same
 * InvoiceViewModel as the list. The view model drives the footer through the InvoiceView
 * callbacks: button colour, select-all state and access to the adapter. A select-all checkbox
 * passes the user's choice back to the view model. A result from another screen sent with request
 * code 1133 gives a bill id to the view model. Data arrives through the view model rather than
 * through setRecyclerData, which is left empty.
 */
package com.quaralix.dachangcx.menu.wallet.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.InvoiceFooterBinding;
import com.quaralix.dachangcx.databinding.InvoiceHeaderBinding;
import com.zalnonix.ui.activity.BaseListMoreActivity;
import com.zalnonix.ui.adapter.BaseRecyclerViewAdapter;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

import java.util.List;

/**
 * 发票
 *
 */

public class InvoiceActivity extends BaseListMoreActivity implements InvoiceView {
    /**
     * Set only in onActivityStart, after the view model's init, so it is null before that method
     * runs.
     */
    CheckBox allCheckBox;

    @Override
    protected BaseViewModel createListMoreViewModel() {
        return createInvoiceViewModel();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new InvoiceAdapter();
    }

    @Override
    public InvoiceAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter always creates an InvoiceAdapter.
        return (InvoiceAdapter) adapter;
    }

    @Override
    public void setBlue() {
        ((InvoiceFooterBinding) footerBinding).btnInvoice.setBackgroundColor(getResources().getColor(R.color.ui_color_ff5252));
    }

    @Override
    public void setGray() {
        ((InvoiceFooterBinding) footerBinding).btnInvoice.setBackgroundColor(getResources().getColor(R.color.cl_gray));
    }

    /**
     * setChecked does not fire the OnClickListener set in onActivityStart, so syncing the box from
     * the view model does not call checkAll again.
     */
    @Override
    public void upAll(boolean y) {
        ((InvoiceFooterBinding) footerBinding).allCheck.setChecked(y);
    }


    @Override
    public void setRecyclerData(List data, boolean upRv) {
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        ((InvoiceViewModel) getmViewModel()).loadData(getPage(), getPageSize());
    }

    protected InvoiceViewModel createInvoiceViewModel() {
        return new InvoiceViewModel(binding, this);
    }

    @Override
    public int setFooterResId() {
        return R.layout.cl_activity_invoice_footer;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.cl_activity_invoice_header;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title is cl_my_trip, with a white back icon and empty extra text.
        setActionBarBean(2, new ActionBarBean(ResourceUtils.getString(getmActivity(), R.string.cl_my_trip), null, ResourceUtils.getDrawable(getmActivity(), R.mipmap.ui_ic_back_white), "", null));

        // Each binding is null-checked before the view model is attached, because the base class
        // may not have inflated it.
        if (headerBinding != null) {
            ((InvoiceHeaderBinding) headerBinding).setViewModel((InvoiceViewModel) getmViewModel());
        }

        if (footerBinding != null) {
            ((InvoiceFooterBinding) footerBinding).setViewModel((InvoiceViewModel) getmViewModel());
        }
        if (actionBarBinding != null) {
            actionBarBinding.extraView.setTag(false);
        }
        ((InvoiceViewModel) getmViewModel()).init();
        // Looked up after init, so any footer state set during init is already in place.
        allCheckBox = (CheckBox) findViewById(R.id.all_check);
        // A click listener is used rather than a checked-change listener, so only taps by the user
        // call checkAll, not programmatic updates from upAll.
        allCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time onClick runs the checkbox has already toggled, so isChecked is the
                // new state; a tap that checks it passes true.
                if (allCheckBox.isChecked()) {
                    ((InvoiceViewModel) getmViewModel()).checkAll(true);
                } else {
                    ((InvoiceViewModel) getmViewModel()).checkAll(false);
                }
            }
        });
    }

    /**
     * The type extra is not read anywhere in this class.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, InvoiceActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onActionExtraClick(View v) {
        super.onActionExtraClick(v);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Only request code 1133 is handled; other OK results are ignored. When no Intent
                // comes back, billId stays null and the view model still receives the call.
                if (requestCode == 1133) {
                    String billId = null;
                    if (data != null) {
                        // The extra's key is the fully qualified class name of ResultBean, so the
                        // sender must use that same key.
                        billId = data.getStringExtra(com.zalnonix.http.bean.ResultBean.class.getName());
                    }
                    ((InvoiceViewModel) getmViewModel()).onInvoiceDetailResult(billId);
                }
                break;
        }
    }
}
