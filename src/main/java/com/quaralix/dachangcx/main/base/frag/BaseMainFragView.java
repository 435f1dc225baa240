/*
 * Contract between the main screen's fragments and their base class, joining the base view and
 * permission callbacks with layout, mode and visibility hooks.
 */
package com.quaralix.dachangcx.main.base.frag;

import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.quaralix.dachangcx.main.MainActivityView;
import com.zalnonix.ui.view.BaseView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface BaseMainFragView extends BaseView, FcPermissionsCallbacks {
    /**
     * 获取fragment
     */
    Fragment getFragment();

    /**
     * Layout id that the base fragment inflates as data-bound content inside its shared layout.
     */
    int setContentResId();

    void getOrder();

    /**
     * 获取费用
     */
    void getAmounts();

    /**
     * In the base fragment, called after the view model exists and before lazyLoad.
     */
    void onFragStart(Bundle savedInstanceState);

    FragmentActivity getmActivity();

    FragmentManager getmChildFragmentManager();

    MainActivityView getMainActivityView();

    void showError(boolean show);

    void showTime(boolean show);

    void showAddress(boolean show);
    void showTimeAddress(boolean show);

    /**
     * 是否显示正在加载
     */
    void showLoading(boolean show);

    void showAmountCreateBtn(boolean show);

    int getMode();

    /**
     * The range is advisory; the base implementation stores any value.
     */
    void setMode(@IntRange(from = 0L, to = 9L) int mode);

}
