/*
 * Wallet screen that builds a WalletViewModel over the content binding, configures an action bar
 * with a title, back icon and detail text, and starts the view model. Its error-refresh click
 * handler logs an analytics event and then opens the balance detail screen.
 */
package com.quaralix.dachangcx.menu.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.WalletBinding;
import com.quaralix.dachangcx.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.umeng.analytics.MobclickAgent;

public class WalletActivity extends BaseActivity implements WalletView {
    @Override
    protected BaseViewModel createViewModel() {
        return newViewModel();
    }

    protected WalletViewModel newViewModel() {
        // The cast requires the layout from getLayoutId to inflate into a WalletBinding.
        return new WalletViewModel((WalletBinding) contentBinding, WalletActivity.this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Strings come from getResources and the icon from ContextCompat; the bean has null in its
        // second and fifth positions, and init runs only after the bar is set.
        setActionBarBean(2,
                new ActionBarBean(getResources().getString(R.string.cl_title_wallet),null,
                        ContextCompat.getDrawable(this,R.mipmap.ui_ic_back_white),
                        getResources().getString(R.string.cl_wallet_detail),null));
        ((WalletViewModel) getmViewModel()).init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    @Override
    protected void onErrorRefreshClick(View view) {
        super.onErrorRefreshClick(view);
        // The event is recorded before the detail screen starts, so each click reaching this
        // handler is counted.
        MobclickAgent.onEvent(this,"clk_wallet_detail");
        BalanceDetailActivity.start(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_wallet;
    }
}
