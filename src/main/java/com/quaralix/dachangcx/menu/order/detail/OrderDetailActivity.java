/*
 * Shows one order's details: builds an OrderDetailViewModel over its binding, sets the detail
 * title and initialises it on start, and exposes the HistoryBean from the launching intent through
 * OrderDetailView.
 */
package com.quaralix.dachangcx.menu.order.detail;

import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityOrderDetailBinding;
import com.quaralix.dachangcx.menu.bean.HistoryBean;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class OrderDetailActivity extends BaseActivity implements OrderDetailView {
    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_detail;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected OrderDetailViewModel unregisterCloseReceiver() {
        return new OrderDetailViewModel((ActivityOrderDetailBinding)contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,R.string.cl_title_order_detail);
        ((OrderDetailViewModel) getmViewModel()).init();
    }

    @Override
    public HistoryBean getHistoryBean() {
        // Reads the "detail" serializable extra; returns null when the extra is absent and throws
        // ClassCastException if it holds another type.
        return (HistoryBean) getIntent().getSerializableExtra("detail");
    }

}
