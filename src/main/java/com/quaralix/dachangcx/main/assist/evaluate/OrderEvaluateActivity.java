/*
 * Hosts the order evaluation screen. startForResult opens it for a result with the order id under
 * "orderId" and a bottom slide animation. onActivityStart sets the title and initialises
 * OrderEvaluateViewModel on the content binding. Leaving with back tells the view model the
 * evaluation was cancelled.
 */
package com.quaralix.dachangcx.main.assist.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityOrderEvaluateBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class OrderEvaluateActivity extends BaseActivity implements OrderEvaluateView {
    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_order_evaluate;
    }

    protected OrderEvaluateViewModel unregisterCloseReceiver() {
        return new OrderEvaluateViewModel((ActivityOrderEvaluateBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,R.string.cl_title_main_order_evaluate);
        ((OrderEvaluateViewModel) getmViewModel()).init();
        Log.e("TAG", "onActivityStart: 4444444444" );
    }

    public static void startForResult(Activity activity,String orderId, int requestCode) {
        Intent intent = new Intent(activity, OrderEvaluateActivity.class);
        intent.putExtra("orderId",orderId);

        activity.startActivityForResult(intent, requestCode);
        // Called right after startActivityForResult so these slide animations replace the default
        // transition into the new screen.
        activity.overridePendingTransition ( R.anim.ui_slide_in_bottom_time1000 , R.anim.ui_slide_out_bottom_time1000 );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first; the cancel message is then passed to the view model
        // only if one exists.
        super.onBackPressed();
        if (getmViewModel() != null){
            ((OrderEvaluateViewModel) getmViewModel()).cancelEvaluate(getResources().getString(R.string.cl_cancel_evaluation));
        }
    }
}
