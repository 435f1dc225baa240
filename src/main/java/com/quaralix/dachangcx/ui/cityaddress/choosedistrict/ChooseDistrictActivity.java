/*
 * Hosts the district picker: a caller passes a city through startForResult, the activity hands
 * itself and its binding to ChooseDistrictViewModel, and the view model reads the city back
 * through getParentCityEntity and finishes the activity with the chosen entity as its result.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosedistrict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.databinding.ClActivityChooseDistrictBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class ChooseDistrictActivity extends CLBaseActivity<ClActivityChooseDistrictBinding, ChooseDistrictViewModel> implements ChooseDistrictActivityView {
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(getString(R.string.ui_title_choose_district));
        // Builds the list, and may finish the activity at once when the city has no districts.
        getViewModel().init();
    }

    @Override
    protected ChooseDistrictViewModel onCreateViewModel() {
        return new ChooseDistrictViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_choose_district;
    }

    @Override
    public AMapCityEntity getParentCityEntity() {
        try {
            // Reads the extra under the same class-name key that startForResult writes; a failed
            // cast is caught and yields null.
            return (AMapCityEntity) getIntent().getSerializableExtra(AMapCityEntity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void startForResult(Activity activity, AMapCityEntity city, int requestCode) {
        Intent intent = new Intent(activity, ChooseDistrictActivity.class);
        intent.putExtra(AMapCityEntity.class.getName(), city);
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
        activity.startActivityForResult(intent, requestCode);
    }
}
