/*
 * Screen for picking a province, backed by a ProvinceViewModel over the shared address layout and
 * started with init. The view model reports the chosen province name through Province, which is
 * kept here. When the next picker, opened with request 1002, returns OK, its ParentAddrCode is
 * forwarded and the province name is prefixed to its AddrName.
 */
package com.quaralix.dachangcx.money.address;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.AddressBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

/**
 * 选择省份
 */
public class ProvinceActivity extends BaseActivity implements ProvinceView{

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected ProvinceViewModel unregisterCloseReceiver() {
        return new ProvinceViewModel((AddressBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((ProvinceViewModel) getmViewModel()).init();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 1002 is forwarded; any other result leaves this screen
        // open.
        if (requestCode == 1002&&resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("ParentAddrCode", data.getStringExtra("ParentAddrCode"));
            intent.putExtra("AddrName", provinceName+data.getStringExtra("AddrName"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    /**
     * Empty until Province runs; joined directly, so a province "P" and a child result "QR" return
     * "PQR".
     */
    private String provinceName ="";
    @Override
    public void Province(String provinceName) {
        this.provinceName = provinceName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_province;
    }
}
