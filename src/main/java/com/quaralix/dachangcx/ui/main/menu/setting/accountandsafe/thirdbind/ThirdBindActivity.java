/*
 * Hosts the WeChat binding screen and relays WeChat login results to its view model. On start it
 * registers a local broadcast receiver for the "action.login.wx" action and then runs the view
 * model's init. The "code" extra of each matching broadcast goes to onWeiXinResult. The receiver
 * is unregistered in onDestroy, pairing with the registration.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.accountandsafe.thirdbind;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ActivityThirdBindBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class ThirdBindActivity extends CLBaseActivity<ActivityThirdBindBinding, ThirdBindViewModel> implements ThirdBindView {

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(getString(R.string.third_bind));
        registerReceiver();
        getViewModel().init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Without this, LocalBroadcastManager keeps the receiver, and with it this activity, after
        // destruction.
        unregisterReceiver();
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.activity_third_bind;
    }

    @Override
    protected ThirdBindViewModel onCreateViewModel() {
        return new ThirdBindViewModel(mContentBinding,this);
    }

    public static void start(Activity activity){
        ActivityUtil.startActivity(activity,new Intent(activity,ThirdBindActivity.class));
    }

    private void registerReceiver(){
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.login.wx");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(wxBroadcastReceiver,filter);
    }

    private void unregisterReceiver(){
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(wxBroadcastReceiver);
    }

    /**
     * Created as a field initializer, so it exists before onActivityStart registers it and is the
     * same object that is later unregistered.
     */
    private BroadcastReceiver wxBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.login.wx".equals(intent.getAction())){
                // A missing extra yields null, which is passed on unchanged.
                String code = intent.getStringExtra("code");
                getViewModel().onWeiXinResult(code);
            }
        }
    };

}
