/*
 * Wallet screen shell. It shows an action bar bottom line and a right-side text action, sets a
 * white window background, and lets the view model wire its entries. Balances and the ad reload on
 * every resume, and the right action opens the balance detail list.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.ResourceUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.ClActivityWalletBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.umeng.analytics.MobclickAgent;

public class WalletActivity extends CLBaseActivity<ClActivityWalletBinding, WalletActivityViewModel> implements WalletActivityView
{

    @Override
    public void onActivityStart(Bundle savedInstanceState)
    {
        setActionBarBeanTitle(ResourceUtils.getString(this, R.string.cl_title_wallet));
        getmBaseBinding().actionBarBottomLine.setVisibility(View.VISIBLE);
        getActionBarBean().setRightTv("账单");
        setWindowBackgroundColor(Color.WHITE);
        getViewModel().init();
    }

    /**
     * Runs on first show and again on each return from a sub-screen, so values changed there
     * appear fresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().loadData();
    }

    @Override
    protected void onRightTvActionClick(View v) {
        // Records the tap as an analytics event before opening the detail screen.
        MobclickAgent.onEvent(this,"clk_wallet_detail");
        BalanceDetailActivity.start(this);
    }

    @Override
    protected int onSetContentResId()
    {
        return R.layout.cl_activity_wallet;
    }

    @Override
    protected WalletActivityViewModel onCreateViewModel() {
        return new WalletActivityViewModel(mContentBinding,this);
    }

    public static void start(Context context){
        Intent intent = new Intent(context, WalletActivity.class);
        ActivityUtil.startActivity(context, intent);
    }

}
