/*
 * A screen shown after an intercity order is placed; start passes the order id as the "orderId"
 * extra. On start it sets the action bar, initializes IntercityWaitViewModel and registers a
 * receiver for order broadcasts. An order message whose title code is 28 closes the screen and
 * opens MainActivity. Back press and the back button take that same exit. The receiver is
 * unregistered in onDestroy.
 */
package com.quaralix.dachangcx.main.frag.zhuanxian.chosedriver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.IntercityWaitBinding;
import com.quaralix.dachangcx.main.MainActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class IntercityWaitActivity extends BaseActivity implements IntercityWaitView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    private void registerOrderReceiver() {
        IntentFilter filter = new IntentFilter();
        // Priority only orders delivery among receivers of ordered broadcasts.
        filter.setPriority(1000);
        filter.addAction("ACTION_ORDER_MESSAGE_RECEIVED");
        // RECEIVER_NOT_EXPORTED is available from API 33. It limits delivery of this action to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(orderReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(orderReceiver,filter);
        }
    }


    private void unregisterOrderReceiver() {
        // orderReceiver is set at construction, so the check always passes. Unregistering a
        // receiver that was never registered throws IllegalArgumentException, so this must follow
        // registerOrderReceiver.
        if (orderReceiver != null)unregisterReceiver(orderReceiver);
    }

    private BroadcastReceiver orderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_ORDER_MESSAGE_RECEIVED".equals(intent.getAction())){
                int title = intent.getIntExtra("KEY_ORDER_TITLE",
                        0);
                String message = intent.getStringExtra("KEY_ORDER_MESSAGE");
                // A missing title extra reads as 0, and every title other than 28 is ignored.
                if (title == 28){
                    finish();
                    MainActivity.start(IntercityWaitActivity.this,null,"4",0,0,false);
                }
            }
        }
    };

    protected IntercityWaitViewModel unregisterCloseReceiver() {
        return new IntercityWaitViewModel((IntercityWaitBinding) contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Action bar type 2 with a title, the white back icon and a right-side text.
        setActionBarBean(2,new ActionBarBean("等待接单",null,
                ContextCompat.getDrawable(this,R.mipmap.ui_ic_back_white),"取消行程",null));
        ((IntercityWaitViewModel) getmViewModel()).init();
        registerOrderReceiver();
    }

    @Override
    protected void onDestroy() {
        // The base class tears down first; the receiver is then released so it cannot outlive the
        // activity.
        super.onDestroy();
        unregisterOrderReceiver();
    }

    @Override
    public void onBackPressed() {
        // Base back handling is not called. The screen finishes and opens MainActivity with the
        // same arguments as the receiver uses.
        finish();
        MainActivity.start(IntercityWaitActivity.this,null,"4",0,0,false);
    }

    @Override
    protected void onBackClick(View v) {
        finish();
        MainActivity.start(IntercityWaitActivity.this,null,"4",0,0,false);
    }

    @Override
    public void setMode(int mode) {
    }

    public static void start(Activity activity,String orderId){
        Intent intent = new Intent(activity,IntercityWaitActivity.class);
        intent.putExtra("orderId",orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onErrorRefreshClick(View v) {
        ((IntercityWaitViewModel) getmViewModel()).showCancleOrder();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.cl_activity_intercity_wait;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
