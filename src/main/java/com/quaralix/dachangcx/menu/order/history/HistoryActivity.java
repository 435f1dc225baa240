/*
 * Hosts the order-history screen: builds a HistoryViewModel over its binding, then on start sets a
 * custom action bar with the history title and a white back icon before initialising the view
 * model. The menu-click, resume, pause and activity-result overrides only forward to the
 * superclass.
 */
package com.quaralix.dachangcx.menu.order.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityOrderHistoryBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class HistoryActivity extends BaseActivity implements HistoryView{
    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_order_history;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected HistoryViewModel unregisterCloseReceiver() {
        return new HistoryViewModel((ActivityOrderHistoryBinding)contentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // ActionBarBean receives the title text, a null slot, the back drawable and two further
        // nulls; ContextCompat.getDrawable loads the drawable on every supported API level.
        setActionBarBean(2,new ActionBarBean(
                getResources().getString(R.string.cl_title_order_history),null, ContextCompat.getDrawable(this,R.mipmap.ui_ic_back_white),null,null));
        ((HistoryViewModel) getmViewModel()).init();
    }

    @Override
    protected void onActionBarMenuClick(View v) {
        super.onActionBarMenuClick(v);
    }
    public static void start(Activity activity){
        // Starts with no extras, so the screen needs no input from the caller.
        activity.startActivity( new Intent(activity,HistoryActivity.class));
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
