/*
 * A city-picking screen that hosts a ChooseCityViewModel, built over the content binding with this
 * activity as its view. startForResult packs the caller's AMap location and a needDistrict flag
 * into a nested bundle under the "bundle" key, and getAMapLocation and isNeedDistrict read that
 * bundle back for the view model. A city entity returned for request code 1117 is handed to the
 * view model through onCityResult.
 */
package com.quaralix.dachangcx.cityaddress.choosecity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChooseCityBinding;
import com.quaralix.dachangcx.db.entity.AMapCityEntity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class ChooseCityActivity extends BaseActivity implements ChooseCityView {

    @Override
    protected BaseViewModel createViewModel() {
        // The view model is created here, and onActivityStart later fetches it back through
        // getmViewModel.
        return unregisterCloseReceiver();
    }

    protected ChooseCityViewModel unregisterCloseReceiver() {
        // The cast requires contentBinding to be a ChooseCityBinding; the view model receives both
        // the binding and this activity as its view.
        ChooseCityViewModel viewModel = new ChooseCityViewModel((ChooseCityBinding) contentBinding, this);
        return viewModel;
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_choose_city;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The view model is placed on the binding before init runs, so init works with a binding
        // that already holds it.
        this.showToolbar(false);
        ((ChooseCityBinding) contentBinding).setViewModel((ChooseCityViewModel) getmViewModel());
        ((ChooseCityViewModel) getmViewModel()).init();
    }

    @Override
    protected void setStatusBarColor() {
        super.setStatusBarColor();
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
    public AMapLocation getAMapLocation() {
        try {
            // Any exception, such as a missing "bundle" extra, is caught here and turns into a
            // null location.
            return getIntent().getBundleExtra("bundle").getParcelable(AMapLocation.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isNeedDistrict() {
        // Unlike getAMapLocation, nothing is caught here, so the activity must be started with the
        // "bundle" extra, as startForResult does; an absent needDistrict key reads as false.
        return getIntent().getBundleExtra("bundle").getBoolean("needDistrict");
    }

    public static void startForResult(Activity activity, AMapLocation aMapLocation, boolean needDistrict, int requestCode) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(AMapLocation.class.getName(), aMapLocation);
        bundle.putBoolean("needDistrict", needDistrict);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
        // The slide animation is set right after the launch so it applies to this transition.
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result counts only when it is RESULT_OK and carries request code 1117; every other
        // result is passed to super alone.
        if (resultCode == RESULT_OK && requestCode == 1117) {
            AMapCityEntity mAMapCityEntity = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
            ((ChooseCityViewModel) getmViewModel()).onCityResult(mAMapCityEntity);
        }
    }

}
