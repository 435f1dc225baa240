/*
 * A district-picking screen whose ChooseDistrictViewModel works below a parent city entity.
 * startForResult stores that entity in a nested bundle under the "bundle" key, keyed by the
 * entity's class name, and getParentCityEntity reads it back. onActivityStart sets the action bar
 * and then starts the view model, and setStatusBarColor restyles the content margins and action
 * bar after the base styling.
 */
package com.quaralix.dachangcx.cityaddress.choosedistrict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ChooseDistrictBinding;
import com.quaralix.dachangcx.db.entity.AMapCityEntity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

public class ChooseDistrictActivity extends BaseActivity implements ChooseDistrictView {


    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected ChooseDistrictViewModel unregisterCloseReceiver() {
        // The cast requires contentBinding to be a ChooseDistrictBinding, and this activity is
        // passed in as the view.
        ChooseDistrictViewModel viewModel = new ChooseDistrictViewModel((ChooseDistrictBinding) contentBinding, this);
        return viewModel;
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_choose_district;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.ui_title_choose_district);
        ((ChooseDistrictViewModel) getmViewModel()).init();
    }

    @Override
    protected void setStatusBarColor() {
        super.setStatusBarColor();
        // Runs after the base styling, so these margins and the colour below win over whatever
        // super set.
        setMargins(((ChooseDistrictBinding) contentBinding).contentLayout, 20, 30, 20, 0);
        // ui_color_00000000 is set as the action bar background after the base call.
        binding.actionBar.setBackgroundColor(ResourceUtils.getColor(this, R.color.ui_color_00000000));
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
    public AMapCityEntity getParentCityEntity() {
        try {
            // A missing bundle, a missing key or an entity of another type all end in the catch
            // and give null.
            return (AMapCityEntity) getIntent().getBundleExtra("bundle").getSerializable(AMapCityEntity.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void startForResult(Activity activity, AMapCityEntity parentCityEntity, int requestCode) {
        Intent intent = new Intent(activity, ChooseDistrictActivity.class);
        Bundle bundle = new Bundle();
        // The key used here must match the one getParentCityEntity reads.
        bundle.putSerializable(AMapCityEntity.class.getName(), parentCityEntity);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.ui_slide_in_bottom_time1000, R.anim.ui_slide_out_bottom_time1000);
    }

}
