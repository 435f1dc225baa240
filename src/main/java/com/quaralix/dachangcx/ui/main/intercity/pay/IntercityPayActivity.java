/*
 * Hosts the payment screen for one intercity order, reading the order id and price from the
 * launching intent. All request and dialog logic is handed to IntercityPayActivityViewModel
 * through the IntercityPayActivityView methods. While alive, it registers with the
 * IntercityManager singleton so that a pay-timeout event for this order opens the timeout dialog.
 * It re-queries the order status each time it resumes, and it finishes with RESULT_OK when the
 * view model decides payment is settled.
 */
package com.quaralix.dachangcx.ui.main.intercity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririvel.library.ui.widget.xrecyclerview.LinearDividerItemDecoration;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercityPayTimeOutBean;
import com.quaralix.dachangcx.business.module.intercity.IntercityManager;
import com.quaralix.dachangcx.business.module.intercity.SimpleIntercityListener;
import com.quaralix.dachangcx.databinding.ActivityIntercityPayBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.pay.PayChannelAdapter;

/**
 * 跨城订单支付Activity
 */
public class IntercityPayActivity extends CLBaseActivity<ActivityIntercityPayBinding, IntercityPayActivityViewModel> implements IntercityPayActivityView {
    public static final String KEY_ORDER_ID = "KEY_TRAVEL_CARD_ID";
    public static final String KEY_PRICE = "KEY_PRICE";
    protected PayChannelAdapter mPayChannelAdapter;
    /**
     * Compares the event's order id with this screen's id and acts only when the view model
     * exists; it returns true whether or not the ids matched.
     */
    private SimpleIntercityListener mIntercityListener = new SimpleIntercityListener() {
        @Override
        public boolean onOrderPayTimeOut(IntercityPayTimeOutBean bean) {
            if (bean.getOrderId() == getOrderId() && getViewModel() != null) {
                getViewModel().showOutOfTimeDialog(0);
            }
            return true;
        }
    };

    @Override
    protected IntercityPayActivityViewModel onCreateViewModel() {
        return new IntercityPayActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("支付费用");
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);
        mContentBinding.rvPayChannel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPayChannelAdapter = new PayChannelAdapter(this);
        mContentBinding.rvPayChannel.setAdapter(mPayChannelAdapter);
        mContentBinding.rvPayChannel.addItemDecoration(new LinearDividerItemDecoration(LinearLayoutManager.VERTICAL, 1, CommonUtils.getColor(R.color.line_color),
                false, false, 0, 0, 0, 0));
        // Registered here and removed in onDestroy, so events reach this screen only while it
        // exists; init runs last because it reads the order id and price through this view.
        IntercityManager.getInstance().registerListener(mIntercityListener);
        getViewModel().init();
    }

    @Override
    public PayChannelAdapter getAdapter() {
        return mPayChannelAdapter;
    }

    @Override
    public long getOrderId() {
        // Falls back to 0 when the extra is absent, and the view model uses whatever this returns
        // for all of its order requests.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0);
    }

    @Override
    public double getPrice() {
        return getIntent().getDoubleExtra(KEY_PRICE, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes null rather than a pay outcome, so if this status query fails the screen simply
        // stays open instead of jumping to the order page.
        getViewModel().checkOrderStatus(null);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_intercity_pay;
    }

    public static void start(Activity activity, long orderId, double price, int requestCode) {
        Intent intent = new Intent(activity, IntercityPayActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_PRICE, price);
        // The request code lets the caller pick up the RESULT_OK that the view model sets when
        // payment is settled.
        ActivityUtil.startActivityForResult(activity, intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IntercityManager.getInstance().unregisterListener(mIntercityListener);
    }
}
