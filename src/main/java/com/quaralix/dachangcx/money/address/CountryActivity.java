/*
 * Screen that builds a CountryViewModel over the shared address layout and calls init when it
 * starts. Unlike the province and city screens, its result handler only calls super, so nothing it
 * receives is passed back to its caller from here.
 */
package com.quaralix.dachangcx.money.address;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.AddressBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class CountryActivity extends BaseActivity implements CountryView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected CountryViewModel unregisterCloseReceiver() {
        return new CountryViewModel((AddressBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((CountryViewModel) getmViewModel()).init();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected int getLayoutId() {
        // Uses the same layout as the province and city screens, which is why all three cast
        // contentBinding to AddressBinding.
        return R.layout.cl_activity_province;
    }
}
