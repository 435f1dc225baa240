/*
 * Toolbar-less guide screen that shows three full-page images in a banner with an enter button,
 * delegating all setup to GreenGuideActivityViewModel in its start callback. It reuses the
 * cl_activity_ad layout and binding, and is opened through the static startActivity helper.
 */
package com.quaralix.dachangcx.ui.launcher.greenguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityAdBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class GreenGuideActivity extends CLBaseActivity<ClActivityAdBinding, GreenGuideActivityViewModel> implements GreenGuideActivityView {


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }

    @Override
    protected GreenGuideActivityViewModel onCreateViewModel() {
        return new GreenGuideActivityViewModel(mContentBinding, this);
    }

    /**
     * Builds an explicit intent for this class and starts it from the given activity through
     * ActivityUtil.
     */
    public static void startActivity(Activity activity) {
        ActivityUtil.startActivity(activity, new Intent(activity, GreenGuideActivity.class));
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_ad;
    }
}
