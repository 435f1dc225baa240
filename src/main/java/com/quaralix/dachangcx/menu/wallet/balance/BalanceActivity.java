package com.quaralix.dachangcx.menu.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.BalanceBinding;
import com.quaralix.dachangcx.menu.wallet.balance.balancedetail.BalanceDetailActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class BalanceActivity extends BaseActivity implements BalanceView {


    @Override
    protected BaseViewModel createViewModel() {
        return newViewModel();
    }

    protected BalanceActivityViewModel newViewModel() {
        return new BalanceActivityViewModel((BalanceBinding) contentBinding,BalanceActivity.this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2,
                new ActionBarBean(getResources().getString(R.string.cl_title_balance),null,
                        ContextCompat.getDrawable(this,R.mipmap.ui_ic_back_white),
                        getResources().getString(R.string.cl_title_balance_detail),null));
        ((BalanceActivityViewModel) getmViewModel()).init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, BalanceActivity.class));
    }

    @Override
    protected void onErrorRefreshClick(View view) {
        super.onErrorRefreshClick(view);
        BalanceDetailActivity.start(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_balance;
    }
}
