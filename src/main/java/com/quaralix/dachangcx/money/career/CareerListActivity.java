/*
 * Screen whose CareerPresenter, built on the content binding, loads the career data when the
 * activity starts and reports the chosen career name through career(). When a result for request
 * code 100 arrives with RESULT_OK, it returns "CareerData" as that name joined with the returned
 * "data" string, plus the returned "id", and finishes.
 */
package com.quaralix.dachangcx.money.career;

import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DataModel;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class CareerListActivity extends BaseActivity implements CareerCallback {

    private String careerName = null;
    private String selectedData;

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.ui_title_perfect_msg);
        CareerPresenter presenter = (CareerPresenter) getmViewModel();
        presenter.loadData();
    }

    /**
     * Builds the presenter that createViewModel hands to the base class; onActivityStart gets it
     * back through getmViewModel().
     */
    protected CareerPresenter unregisterCloseReceiver() {
        CareerPresenter presenter = new CareerPresenter((DataModel) contentBinding,this);
        return presenter;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_career;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK and request 100, data must be non-null or the reads below throw.
        if(resultCode == RESULT_OK &&requestCode == 100){
            selectedData = data.getStringExtra("data");
            Intent intent = new Intent();
            // If career() was never called, string concatenation turns the null name into the text
            // "null" before the selection.
            intent.putExtra("CareerData",careerName+selectedData);
            intent.putExtra("id",data.getStringExtra("id"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void career(String name) {
        careerName = name;
    }
}
