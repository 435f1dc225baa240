/*
 * Hosts the application-submission form: it supplies the registration layout, builds a
 * CompanyRegistrationPresenter on its binding and calls init after setting the title bar. The
 * presenter gets the ClientMember from a parcelable extra keyed by the class name through
 * getIntentMember. It receives city picks through onCitySelected when a RESULT_OK result arrives
 * for request code 1116.
 */
package com.quaralix.dachangcx.main.companyregistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.CompanyRegistrationModel;
import com.quaralix.dachangcx.db.entity.AMapCityEntity;
import com.quaralix.dachangcx.main.bean.ClientMember;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

/**
 * 描述：车辆申请提交
 */
public class CompanyRegistrationAtivity extends BaseActivity implements CompanyRegistrationView {

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_companyregistration;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_intention_submission);
        ((CompanyRegistrationPresenter) getmViewModel()).init();
    }

    protected CompanyRegistrationPresenter unregisterCloseReceiver() {
        return new CompanyRegistrationPresenter((CompanyRegistrationModel) contentBinding, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1116 counts as a city pick. The entity is read under
        // its class name as key, the same key convention getIntentMember uses for ClientMember.
        if (resultCode == RESULT_OK && requestCode == 1116) {
            AMapCityEntity entities = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
            ((CompanyRegistrationPresenter) getmViewModel()).onCitySelected(entities);
        }
    }

    /**
     * 开启本界面
     *
     * @param activity 谁调用
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CompanyRegistrationAtivity.class));
    }

    @Override
    public ClientMember getIntentMember() {
        return getIntent().getParcelableExtra(ClientMember.class.getName());
    }
}
