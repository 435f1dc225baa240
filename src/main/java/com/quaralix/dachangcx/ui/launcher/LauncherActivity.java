/*
 * Full-screen launcher screen that hides its toolbar, extends into the notch area and hands all
 * start-up work to LauncherViewModel. It records the wall-clock time of each resume so the view
 * model can keep the splash visible for about two seconds counted from that moment.
 */
package com.quaralix.dachangcx.ui.launcher;

import android.os.Bundle;

import com.pririvel.library.utils.UIUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityLauncherBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.smarx.notchlib.NotchScreenManager;

public class LauncherActivity extends CLBaseActivity<ClActivityLauncherBinding, LauncherViewModel> implements LauncherActivityView {

    private long mResumeTime;//onResume时的时间点

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_launcher;
    }

    @Override
    protected LauncherViewModel onCreateViewModel() {
        return new LauncherViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        UIUtils.setActivityFullScreen(this);
    }

    /**
     * The empty body, with no super call, makes the back key do nothing while the launcher is
     * showing.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumeTime = System.currentTimeMillis();
    }

    @Override
    public long getResumeTime() {
        return this.mResumeTime;
    }
}
