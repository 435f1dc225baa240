/*
 * Runs the identity certification screen for a ClientMember that startForResult puts into the
 * intent and the view model reads back through getIntentMember. After the title is set, the view
 * model is initialised. An error retry shows the content again before asking the view model to
 * refresh.
 */
package com.quaralix.dachangcx.menu.member.certification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.CertificationActivityBinding;
import com.quaralix.dachangcx.main.bean.ClientMember;
import com.zalnonix.ui.activity.BaseActivity;
import com.zalnonix.ui.viewmodel.BaseViewModel;
import com.zalnonix.utils.ResourceUtils;

/**
 * 身份认证
 */
public class CertificationActivity extends BaseActivity implements CertificationActivityView {

    @Override
    protected BaseViewModel createViewModel() {
        return unregisterCloseReceiver();
    }

    @Override
    protected int registerCloseReceiver() {
        return R.layout.cl_activity_certification;
    }

    protected CertificationViewModel unregisterCloseReceiver() {
        return new CertificationViewModel((CertificationActivityBinding) contentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        setActionBarBean(2, ResourceUtils.getString(this, R.string.cl_title_certificate));
        ((CertificationViewModel) getmViewModel()).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // Content is shown again before refresh is called.
        showContent(0);
        ((CertificationViewModel) getmViewModel()).refresh();
    }

    @Override
    public ClientMember getIntentMember() {
        Intent intent = getIntent();
        // The key is ClientMember's class name, the same one startForResult writes. The method
        // returns null when the extra is absent.
        return (ClientMember) intent.getParcelableExtra(ClientMember.class.getName());
    }

    /**
     * Activity 显示出来
     */
    public static void startForResult(Activity activity, ClientMember clientMember, int requestCode) {
        Intent intent = new Intent(activity, CertificationActivity.class);
        intent.putExtra(ClientMember.class.getName(), clientMember);
        // Started for a result, so the caller's onActivityResult receives requestCode when this
        // screen finishes.
        activity.startActivityForResult(intent, requestCode);
    }
}
