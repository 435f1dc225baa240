/*
 * Wallet exchange screen backed by a DuiHuanPresenter, with a link to the exchange detail list.
 * The presenter is created in createViewModel. onActivityStart fills the action bar and then calls
 * the presenter's init.
 */
package com.quaralix.dachangcx.menu.duihuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.DuiHuanActivityBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class DuiHuanActivity extends BaseActivity implements DuiHuanView {
    
    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    /**
     * The cast assumes contentBinding was generated for the layout that getLayoutId returns; the
     * activity itself is passed as the presenter's view.
     */
    protected DuiHuanPresenter unregisterCloseReceiver() {
        return new DuiHuanPresenter((DuiHuanActivityBinding) contentBinding,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_duihuan;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The ActionBarBean carries the wallet title, a white back icon and the text 兑换明细.
        // getmViewModel is cast to DuiHuanPresenter to match what createViewModel returns.
        setActionBarBean(2,new ActionBarBean(getResources().getString(R.string.cl_title_wallet),null, ContextCompat.getDrawable(this,R.mipmap.ui_ic_back_white),"兑换明细",null));
        ((DuiHuanPresenter) getmViewModel()).init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, DuiHuanActivity.class));
    }

    @Override
    protected void onErrorRefreshClick(View view) {
        // Opens DuiHuanDetailActivity instead of reloading this screen.
        DuiHuanDetailActivity.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
