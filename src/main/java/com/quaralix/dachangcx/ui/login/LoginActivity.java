/*
 * Screen that hosts the login flow. It builds a LoginViewModel over its binding with itself as the
 * view, and gives the view model its support FragmentManager for the pages. The back key goes
 * through the view model, so back steps between pages before it leaves the screen.
 */
package com.quaralix.dachangcx.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.statusbar.StatusBarUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityLoginAboutBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class LoginActivity extends CLBaseActivity<ClActivityLoginAboutBinding,LoginViewModel>implements LoginActivityView {

    @Override
    protected LoginViewModel onCreateViewModel() {
        return new LoginViewModel(mContentBinding,this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_login_about;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getViewModel().init();
    }

    @Override
    public FragmentManager getmFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setTransparentForImageViewInFragment(this, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super.onKeyDown is reached only when onBack returns true, which
        // happens on the first page. On other pages the view model has already switched page, and
        // the key is reported as unhandled.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            if(!getViewModel().onBack()){
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Context context){
        ActivityUtil.startActivity(context,new Intent(context,LoginActivity.class));
    }

}
