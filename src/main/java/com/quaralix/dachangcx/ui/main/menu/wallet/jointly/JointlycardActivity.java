package com.quaralix.dachangcx.menu.wallet.jointly;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.JointlyCardBinding;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.bean.ActionBarBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

public class JointlycardActivity extends BaseActivity implements JointlyCardView {

    @Override
    protected int getLayoutId() {
        return R.layout.cl_activity_jointly;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    protected JointlyCardViewModel unregisterCloseReceiver() {
        return new JointlyCardViewModel((JointlyCardBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, new ActionBarBean(getResources().getString(R.string.cl_title_jointlycard), null,
                ContextCompat.getDrawable(this, R.mipmap.ui_ic_back_white), "", null)
        );


        ((JointlyCardViewModel) getmViewModel()).init();
    }

    public static void start(Activity c) {
        Intent intent = new Intent(c, JointlycardActivity.class);
        c.startActivity(intent);
    }


}
