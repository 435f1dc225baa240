/*
 * Screen that builds a TuiJianViewModel over the content binding, sets up an action bar with a
 * title, back icon and right-side text, and then starts the view model. Its error-refresh click
 * handler runs the base handling first and then opens the referee list screen.
 */
package com.quaralix.dachangcx.menu.tuijian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.TuiJianBinding;
import com.quaralix.dachangcx.menu.tuijian.referee.RefereeActivity;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

public class TuiJianActivity extends BaseActivity implements TuiJianView {


    @Override
    protected BaseViewModel createViewModel() {
        return newViewModel();
    }

    protected TuiJianViewModel newViewModel() {
        // The cast requires the layout from getLayoutId to inflate into a TuiJianBinding; any
        // other binding type throws ClassCastException here.
        return new TuiJianViewModel((TuiJianBinding) contentBinding, TuiJianActivity.this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The bean carries the title text, the back icon and the person-list text, with null in
        // the second and fifth positions; init runs only after the bar is set.
        setActionBarBean(2,
                new ActionBarBean(ResourceUtils.getString(this,R.string.ui_title_tuijian),null,
                        ResourceUtils.getDrawable(this,R.mipmap.ui_ic_back_white),
                        ResourceUtils.getString(this,R.string.ui_title_tuijian_person),null));
        ((TuiJianViewModel) getmViewModel()).init();
    }

    public static void start(Activity activity){
        activity.startActivity(new Intent(activity, TuiJianActivity.class));
    }

    @Override
    protected void onErrorRefreshClick(View view) {
        super.onErrorRefreshClick(view);
        // Navigation happens after the base handler, so whatever the base class does on this click
        // still runs.
        RefereeActivity.start(getmActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_tuijian;
    }
}
