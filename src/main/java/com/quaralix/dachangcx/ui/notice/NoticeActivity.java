package com.quaralix.dachangcx.ui.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririvel.library.utils.ActivityUtil;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.manager.LoginManager;
import com.quaralix.dachangcx.databinding.ClActivityNoticeBinding;
import com.quaralix.dachangcx.ui.base.CLBaseActivity;

public class NoticeActivity extends CLBaseActivity<ClActivityNoticeBinding, NoticeActivityModel> implements NoticeActivityView {
    @Override
    protected NoticeActivityModel onCreateViewModel() {
        return new NoticeActivityModel(mContentBinding, this);
    }

    @Override
    protected int onSetContentResId() {
        return R.layout.cl_activity_notice;
    }


    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBeanTitle(R.string.cl_title_message);
        getViewModel().init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewModel().resume();
    }

    public static boolean start(Context context) {
        if (LoginManager.getInstance().checkLogin()){
            Intent intent = new Intent(context, NoticeActivity.class);
            ActivityUtil.startActivity(context, intent);
            return true;
        }
        return false;
    }
}
