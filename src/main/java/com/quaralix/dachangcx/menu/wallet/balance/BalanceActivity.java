/*
 * Balance recharge screen on the typed CLBaseActivity base: it creates BalanceActivityViewModel
 * over mContentBinding, sets a title plus right-side detail text, and starts the view model. The
 * right-text action handler, after the base handling, opens the balance detail screen.
 */
package com.quaralix.dachangcx.menu.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.BalanceBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;
import com.quaralix.dachangcx.ui.main.menu.wallet.balance.balancedetail.BalanceDetailActivity;

public class BalanceActivity extends CLBaseActivity<BalanceBinding, BalanceActivityViewModel> implements BalanceView {


    @Override
    protected BalanceActivityViewModel onCreateViewModel() {
        return newViewModel();
    }

    protected BalanceActivityViewModel newViewModel() {
        return new BalanceActivityViewModel(mContentBinding,BalanceActivity.this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_balance);
        // The right text is written into the bean returned by getActionBarBean after the title
        // call, and init runs last, once the bar is complete.
        getActionBarBean().setRightTv(getResources().getString(R.string.cl_title_balance_detail));
        getViewModel().init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, BalanceActivity.class));
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        // Runs after the base handler, so its own right-text handling is kept.
        BalanceDetailActivity.start(this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_balance;
    }
}
