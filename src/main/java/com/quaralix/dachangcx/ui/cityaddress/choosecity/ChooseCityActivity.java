/*
 * Hosts the city picker screen. Callers launch it with startForResult, passing a city name to
 * offer as a shortcut and a flag saying whether a district must also be picked, and read the
 * chosen AMapCityEntity back with getResult. The view model reads these extras through the
 * ChooseCityActivityView methods. When a district step runs, its result returns here and is passed
 * on to the view model.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosecity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.databinding.ClActivityChooseCityBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class ChooseCityActivity extends CLBaseActivity<ClActivityChooseCityBinding, ChooseCityViewModel> implements ChooseCityActivityView {

    public static final String KEY_CITY_NAME = "KEY_CITY_NAME";
    public static final String KEY_NEED_DISTRICT = "KEY_NEED_DISTRICT";

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }

    @Override
    protected ChooseCityViewModel onCreateViewModel() {
        return new ChooseCityViewModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_choose_city;
    }

    @Override
    public String getCityName() {
        // Any exception while reading the extra is logged and turned into null, which the view
        // model treats as no located city and so hides the default-city row.
        try {
            return getIntent().getStringExtra(KEY_CITY_NAME);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isNeedDistrict() {
        // Defaults to false when the extra is absent, so tapping a city finishes the screen
        // directly.
        return getIntent().getBooleanExtra(KEY_NEED_DISTRICT, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1117 is the request code the view model uses to open ChooseDistrictActivity. The entity
        // that screen returns replaces the tapped city and goes through setResult, which also
        // finishes this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1117) {
            AMapCityEntity entity = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
            getViewModel().setResult(entity);
        }
    }

    public static void startForResult(Activity activity, String cityName, boolean isNeedDistrict, int requestCode) {
        Intent intent = getStartIntent(activity, cityName, isNeedDistrict, requestCode);
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startForResult(Fragment fragment, String cityName, boolean isNeedDistrict, int requestCode) {
        Intent intent = getStartIntent(fragment.getContext(), cityName, isNeedDistrict, requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Intent getStartIntent(Context context, String cityName, boolean isNeedDistrict, int requestCode) {
        Intent intent = new Intent(context, ChooseCityActivity.class);
        intent.putExtra(KEY_CITY_NAME, cityName);
        intent.putExtra(KEY_NEED_DISTRICT, isNeedDistrict);
        return intent;
    }

    /**
     * Reads the extra under the entity's class name, the same key the view model's setResult
     * writes. Returns null when the intent is null, as after cancelCommand.
     */
    public static AMapCityEntity getResult(Intent data) {
        if (data == null) return null;
        return (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
    }
}
