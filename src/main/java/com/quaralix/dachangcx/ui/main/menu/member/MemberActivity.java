/*
 * Runs the member profile screen. It sets the title and the right-side action text, then hands the
 * content binding to MemberActivityViewModel. The right-text click and every resume are forwarded
 * to that view model, which does the loading and navigation. The static start opens the screen
 * only after the login check passes.
 */
package com.quaralix.dachangcx.ui.main.menu.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClActivityMemberBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class MemberActivity extends CLBaseActivity<ClActivityMemberBinding, MemberActivityViewModel> implements MemberActivityView {


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(ResourceUtils.getString(this, R.string.cl_title_member));
        // The right-side text is the entry point for editing the profile, which
        // onRightTvActionClick handles.
        getActionBarBean().setRightTv(ResourceUtils.getString(this, R.string.cl_title_member_modify));
        getViewModel().init();
    }

    /**
     * 右文本操作
     *
     * @param view
     */
    @Override
    protected void onRightTvActionClick(View view) {
        getViewModel().modifyMember();
    }

    @Override
    protected MemberActivityViewModel onCreateViewModel() {
        return new MemberActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the profile current after returning from the modify or
        // certification screens.
        getViewModel().onResume();
    }

    /**
     * 启动页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        // If the login check fails, nothing is started here.
        if (LoginManager.getInstance().checkLogin())
            ActivityUtil.startActivity(activity, new Intent(activity, MemberActivity.class));
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_member;
    }
}
