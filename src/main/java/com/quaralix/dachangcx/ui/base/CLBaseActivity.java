/*
 * Activity base for ordinary screens. It restyles the BaseActivity action bar in black, handles
 * lost authorisation by logging out, and turns the result of request code 10 into a PayManager
 * callback. It also holds text at the default font scale: getResources resets any non-default
 * configuration, and onConfigurationChanged calls it before passing the change on.
 */
package com.quaralix.dachangcx.ui.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.databinding.ViewDataBinding;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.bean.YunShanFuResultBean;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.business.pay.PayManager;

/**
 * @desction: 普通页面Activity基类
 */
public abstract class CLBaseActivity<AV extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<AV, VM> implements CLBaseView {

    @Override
    protected void initActionBar() {
        // super runs first, so the black colours, the back icon and the bold title replace what it
        // set up.
        super.initActionBar();
        mActionBarBean.setTitlecolor(getResources().getColor(R.color.cl_black));
        mActionBarBean.setRightTvcolor(getResources().getColor(R.color.cl_black));
        mActionBarBean.setLeftTvcolor(getResources().getColor(R.color.cl_black));

        mActionBarBean.setLeft(ResourceUtils.getDrawable(this, R.mipmap.ui_ic_back_black));
        mBaseBinding.actionBar.tvTitle.getPaint().setFakeBoldText(true);
    }

    /**
     * 登录失效：清除本地的登录信息，进入登录页
     */
    @Override
    public void noAuth() {
        // The login is cleared first, so the checkLogin call that follows finds the user logged
        // out.
        LoginManager.getInstance().setLogout();
        LoginManager.getInstance().checkLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {   //云闪付支付结果
            YunShanFuResultBean ysmResultBean = new YunShanFuResultBean(data);
            // Codes sent to PayManager: 0 for success, 2 for cancel, and 1 for anything else; a
            // result that is both failed and cancelled gives 1.
            int code = 1;  //失败
            if (ysmResultBean.isSuccess()) code = 0;  //成功
            else if (!ysmResultBean.isFail() && ysmResultBean.isCancel()) code = 2; //取消
            PayManager.onPayCallback(code);
        }
    }

    //兼容app字体随系统字体大小改变问题
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            // Called only for its side effect of resetting the configuration before super handles
            // the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Example: a system font scale of 1.3 makes this reset the configuration to defaults,
        // whose font scale is 1, so sp sizes render as at 1.0; setToDefaults resets the other
        // configuration fields too, not only the font scale.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

}
