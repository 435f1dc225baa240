/*
 * Shows the vehicle-information screen: it supplies the car layout and wraps that layout's
 * CarModel binding in a CarPresenter, which serves as the view model. onActivityStart sets the
 * title bar and then calls init on that presenter. start opens the screen with no extras and does
 * not ask for a result.
 */
package com.quaralix.dachangcx.main.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.CarModel;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;

/**
 * 描述：车辆信息 activity
 */
public class CarActivity extends BaseActivity implements CarView {

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_car;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }


    protected CarPresenter unregisterCloseReceiver() {
        return new CarPresenter((CarModel) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, R.string.cl_car);

        ((CarPresenter) getmViewModel()).init();
    }


    /**
     * 开启本界面
     *
     * @param activity 谁调用
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CarActivity.class);
        activity.startActivity(intent);
    }
}
