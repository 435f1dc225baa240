/*
 * A screen for cancelling an intercity order. It reads the order id from its start intent, sets
 * the title, background and action-bar divider, and then hands control to its view model. The
 * activity also acts as that view model's view by supplying the order id.
 */
package com.quaralix.dachangcx.ui.main.intercity.cancelorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityIntercityCancelOrderBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class IntercityCancelOrderActivity extends CLBaseActivity<ActivityIntercityCancelOrderBinding, IntercityCancelOrderActivityViewModel> implements IntercityCancelOrderActivityView {

    /**
     * Intent extra key that carries the order id as a long.
     */
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    @Override
    protected IntercityCancelOrderActivityViewModel onCreateViewModel() {
        return new IntercityCancelOrderActivityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_intercity_cancel_order;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle("取消行程");
        setWindowBackgroundColor(getResources().getColor(R.color.colorPrimary));
        mBaseBinding.actionBarBottomLine.setVisibility(View.VISIBLE);

        getViewModel().init();
    }

    @Override
    public long getOrderId() {
        // This returns 0 when the extra is missing. The view model treats 0 as bad data and closes
        // the screen.
        return getIntent().getLongExtra(KEY_ORDER_ID, 0);
    }

    /**
     * requestResult is passed on as the request code. After a successful cancel the view model
     * sets RESULT_OK, so the caller receives it under this code.
     */
    public static void start(Context context, long orderId, int requestResult) {
        Intent intent = new Intent(context, IntercityCancelOrderActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        ActivityUtil.startActivityForResult(context, intent, requestResult);
    }
}
