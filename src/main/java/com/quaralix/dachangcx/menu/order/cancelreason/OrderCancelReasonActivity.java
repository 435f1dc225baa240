/*
 * Hosts the cancel-reason screen: builds a CancelReasonViewModel over its content binding and
 * initialises it on start; callers open it through start with the order id to cancel.
 */
package com.quaralix.dachangcx.menu.order.cancelreason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityOrderCancelReasonBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class OrderCancelReasonActivity extends BaseActivity implements CancelReasonView{
    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_ordercancelreason;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected CancelReasonViewModel unregisterCloseReceiver() {
        // The cast throws ClassCastException unless contentBinding is an
        // ActivityOrderCancelReasonBinding.
        return new CancelReasonViewModel((ActivityOrderCancelReasonBinding)contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title reuses the my-order string; no separate cancel-reason title is set.
        setActionBarBean(2,R.string.cl_title_my_order);
        ((CancelReasonViewModel) getmViewModel()).init();
    }

    public static void start(Activity activity, String orderId){
        Intent intent = new Intent(activity,OrderCancelReasonActivity.class);
        // The id travels under the key "orderId", which any reader of this intent must use; a null
        // id is stored as is.
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }
}
