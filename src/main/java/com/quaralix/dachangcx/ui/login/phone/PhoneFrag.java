/*
 * Runs the phone-number login screen. It binds the cl_frag_phone layout to a PhoneViewModel and
 * starts that view model's setup when the fragment starts. It also passes a local broadcast on to
 * the view model. A LocalBroadcastManager receiver is registered once the activity is created and
 * removed on destroy. While registered, each "action.login.wx" broadcast hands its "code" extra to
 * PhoneViewModel.wxLogin, which runs the server login.
 */
package com.quaralix.dachangcx.ui.login.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClFragPhoneBinding;
import com.quaralix.dachangcx.ui.base.CLBaseFragment;

public class PhoneFrag extends CLBaseFragment<ClFragPhoneBinding, PhoneViewModel>
        implements PhoneFragView {

    @Override
    protected PhoneViewModel setViewModel() {
        // The view model gets the binding and this fragment as its view, so it can reach the
        // hosting activity and show tips through it.
        return new PhoneViewModel(mBaseBinding, this);
    }

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_phone;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is done here rather than earlier because LocalBroadcastManager.getInstance
        // is given getActivity().
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();

    }

    private BroadcastReceiver wxBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.login.wx".equals(intent.getAction())) {
                // If the broadcast has no "code" extra, getStringExtra returns null, and that null
                // is passed on to wxLogin unchanged.
                String code = intent.getStringExtra("code");
                getmViewModel().wxLogin(code);
            }
        }
    };

    private void registerReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.login.wx");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(wxBroadcastReceiver,intentFilter);
    }

    private void unregisterReceiver(){
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(wxBroadcastReceiver);
    }
}
