/*
 * Hosts the user's order screen: builds a MyOrderViewModel over this activity's content binding,
 * then sets the action bar with the my-order title and initialises the view model each time the
 * activity starts.
 */
package com.quaralix.dachangcx.menu.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityMyOrderBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class MyOrderActivity extends BaseActivity implements OrderView{
    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_my_order;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected MyOrderViewModel unregisterCloseReceiver() {
        // The cast throws ClassCastException unless contentBinding is an ActivityMyOrderBinding.
        return new MyOrderViewModel((ActivityMyOrderBinding)contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,R.string.cl_title_my_order);
        ((MyOrderViewModel) getmViewModel()).init();
    }

    public static void start(Activity activity){
        // Launched with no extras, so this screen takes nothing from its caller.
        activity.startActivity(new Intent(activity,MyOrderActivity.class));
    }
}
