/*
 * Screen that builds a CityViewModel over the shared address layout and calls init on start. The
 * view model hands the chosen parent name to City, which is stored here. When the child picker
 * opened with request 1003 returns OK, the child's ParentAddrCode is passed on unchanged and the
 * stored name is prefixed to the child's AddrName before this screen returns OK and finishes.
 */
package com.quaralix.dachangcx.money.address;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.AddressBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class CityActivity extends BaseActivity implements CityView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected CityViewModel unregisterCloseReceiver() {
        return new CityViewModel((AddressBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        ((CityViewModel) getmViewModel()).init();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("ParentAddrCode", data.getStringExtra("ParentAddrCode"));
            // Joins the names with no separator: a stored name "X" and a child name "Y" give "XY".
            intent.putExtra("AddrName", parentAddrName + data.getStringExtra("AddrName"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Starts empty, so if City was never called the returned AddrName is just the child's name.
     */
    private String parentAddrName = "";

    @Override
    public void City(String parentAddrName) {
        this.parentAddrName = parentAddrName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_province;
    }
}
