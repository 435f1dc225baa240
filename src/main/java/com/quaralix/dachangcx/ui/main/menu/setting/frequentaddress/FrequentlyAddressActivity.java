/*
 * Screen that shows the saved home and company addresses. It builds its view model over the
 * inflated binding, then sets the title and asks the view model to wire the clicks and load the
 * saved values. When an address picker returns a place, the activity passes that place's title
 * back to the view model, which updates the matching label.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.frequentaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityFrequentlyAddressBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.cityaddress.chooseaddress.ChooseAddressActivity;

public class FrequentlyAddressActivity extends CLBaseActivity<ClActivityFrequentlyAddressBinding, FrequentlyAddressViewModel> implements  FrequentlyAddressView
{

    @Override
    protected int onSetContentResId()
    {
        return R.layout.cl_activity_frequently_address;
    }

    @Override
    protected FrequentlyAddressViewModel onCreateViewModel() {
        return new FrequentlyAddressViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState)
    {
        setActionBarBeanTitle("常用地址");
        getViewModel().init();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FrequentlyAddressActivity.class);
        ActivityUtil.startActivity(activity, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is handled. The request code is passed
        // through as the address type, so setAddress updates home for 0, company for 1 and nothing
        // for any other code.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                PoiItem poiItem = ChooseAddressActivity.getResult(data);
                getViewModel().setAddress(requestCode,poiItem.getTitle());
            }
        }

    }
}
