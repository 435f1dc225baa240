/*
 * Hosts the trip-cancellation reason screen. It receives an order id, a pay-on-cancel flag and a
 * service type as intent extras, hands them to CancelReasonViewModel through the view interface,
 * and sets the title before the view model's init builds the screen. Overriding finish sends every
 * close of the screen through the view model's exit step.
 */
package com.quaralix.dachangcx.ui.cancelreason;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityCancelBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class CancelReasonActivity extends CLBaseActivity<ClActivityCancelBinding, CancelReasonViewModel> implements CancelReasonActivityView {

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_PAY_FOR_CANCEL = "KEY_PAY_FOR_CANCEL";
    public static final String KEY_SERVICE_TYPE = "KEY_SERVICE_TYPE";


    @Override
    protected CancelReasonViewModel onCreateViewModel() {
        return new CancelReasonViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_cancel;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_cancellation_of_trip);
        getViewModel().init();
    }


    /**
     * Packs the three values under the KEY_ constants that the getters below read back.
     */
    public static void start(Context context, long orderId,boolean payForCancel,int serviceType){
        Intent intent = new Intent(context, CancelReasonActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_PAY_FOR_CANCEL,payForCancel);
        intent.putExtra(KEY_SERVICE_TYPE,serviceType);

        ActivityUtil.startActivity(context, intent);
    }

    @Override
    public long getOrderId() {
        return getIntent().getLongExtra(KEY_ORDER_ID,0);
    }

    @Override
    public int getServiceType() {
        // A missing extra falls back to 1, which the view model treats as a standard order.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE, 1);
    }

    @Override
    public boolean isPayForCancel() {
        return getIntent().getBooleanExtra(KEY_PAY_FOR_CANCEL,false);
    }

    /**
     * super.finish runs first, then onExit may open the payment or order detail screen. This also
     * happens after a successful submission, because that path closes the screen through finish.
     */
    @Override
    public void finish() {
        super.finish();
        getViewModel().onExit();
    }
}
