/*
 * Shows the cancel reasons for one order. start passes the order id as the "orderId" extra, and
 * the view model reads it back from the intent when fetching the reasons.
 */
package com.quaralix.dachangcx.ui.main.menu.order.cancelreason;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityOrdercancelreasonBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class OrderCancelReasonActivity extends CLBaseActivity<ClActivityOrdercancelreasonBinding,OrderCancelReasonActivityViewModel> implements OrderCancelReasonActivityView{

    @Override
    protected OrderCancelReasonActivityViewModel onCreateViewModel() {
        return new OrderCancelReasonActivityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_my_order);

        // init fills the expandable list in the layout returned by onSetContentResId and starts
        // the reason request.
        getViewModel().init();

    }

    public static void start(Activity activity, String orderId){
        Intent i=new Intent(activity,OrderCancelReasonActivity.class);
        // This key must match the one the view model reads from the intent.
        i.putExtra("orderId",orderId);
        activity.startActivity(i);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_ordercancelreason;
    }

}
