/*
 * Hosts the identity certification form. It sets its title and starts
 * CertificationActivityViewModel, which owns all the input handling and the submission. Unlike
 * MemberActivity.start, this start method launches the screen without any login check.
 */
package com.quaralix.dachangcx.ui.main.menu.member.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityCertificationBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class CertificationActivity extends CLBaseActivity<ClActivityCertificationBinding, CertificationActivityViewModel> implements CertificationActivityView {


    @Override
    protected CertificationActivityViewModel onCreateViewModel() {
        return new CertificationActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(ResourceUtils.getString(this, R.string.cl_title_certificate));
        getViewModel().init();
    }

    /**
     * 启动
     */
    public static void start(Activity activity) {
        // Both callers in MemberActivityViewModel pass the member screen's activity here.
        activity.startActivity(new Intent(activity, CertificationActivity.class));
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_certification;
    }
}
