/*
 * Hosts the redeem-code screen. start() opens it after a login check, and onActivityStart styles
 * the window and action bar before calling the view model's init(). The action bar's right text
 * opens the redemption history list. The view model is built from mContentBinding and this
 * activity, which serves as its view.
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClActivityDuihuanBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.menu.duihuan.detail.DuiHuanDetailActivity;
import com.quaralix.dachangcx.utils.CLUIUtil;

/**
 *  兑换优惠卷界面
 */
public class DuiHuanActivity extends CLBaseActivity<ClActivityDuihuanBinding,DuiHuanActivityViewModel> implements DuiHuanActivityView {


    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_duihuan;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setWindowBackgroundColor(getResources().getColor(R.color.activity_duihuan_window_bg));
        setActionBarBeanTitle(ResourceUtils.getString(this,R.string.cl_title_duihuan));
        // This right-hand text is the only way into the history screen from here; taps on it
        // arrive in onRightTvActionClick.
        getActionBarBean().setRightTv("兑换记录");
        // Full-screen displays get the taller background image; otherwise the image set in the
        // layout stays.
        if (CLUIUtil.isFullScreen()){
            mContentBinding.ivBg.setImageResource(R.mipmap.duihuan_bg_long);
        }
        getViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        DuiHuanDetailActivity.start(this);
    }

    @Override
    protected DuiHuanActivityViewModel onCreateViewModel() {
        return new DuiHuanActivityViewModel(mContentBinding,this);
    }

    public static void start(Activity activity){
        if (LoginManager.getInstance().checkLogin())
            ActivityUtil.startActivity(activity,new Intent(activity,DuiHuanActivity.class));
    }

}
