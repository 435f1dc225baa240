/*
 * A home-screen fragment that hands almost all of its work to a ZhuanXianViewModel built over its
 * data binding. On start it binds the error and loading beans, then initializes the view model.
 * After that, mode changes, resumes, permission results and amount requests are each forwarded to
 * the same view model. The view model gets the fragment itself as its view.
 */
package com.quaralix.dachangcx.main.frag.zhuanxian;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.binding.ZhuanXianFragBinding;
import com.quaralix.dachangcx.main.base.frag.BaseMainFrag;
import com.zalnonix.ui.bean.ErrorBean;
import com.zalnonix.ui.bean.LoadBean;
import com.zalnonix.ui.viewmodel.BaseViewModel;

import java.util.List;

public class ZhuanXianFrag extends BaseMainFrag implements ZhuanXianFragView{

    @Override
    protected BaseViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * The cast only holds if the base class's binding is a ZhuanXianFragBinding; any other binding
     * type throws ClassCastException here.
     */
    protected ZhuanXianViewModel createViewModel() {
        return new ZhuanXianViewModel((ZhuanXianFragBinding)binding,this);
    }

    @Override
    public void onFragStart(Bundle bundle) {
        // The error and loading beans are bound before init, so they are already in place if the
        // view model shows either state.
        setupLoadViews();
        ((ZhuanXianViewModel) getmViewModel()).init();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // When shouldSkipLoad returns true, the method stops here. Otherwise it resets the
        // inherited isLoaded flag to false after the base lazy load has run.
        if (shouldSkipLoad())return;
        isLoaded = false;
    }

    @Override
    public void setMode(@IntRange(from = 0,to = 9) int mode) {
        super.setMode(mode);
        // The null check lets setMode be called before the view model exists. In that case only
        // the base class records the mode.
        if (getmViewModel() != null)((ZhuanXianViewModel) getmViewModel()).setMode(mode);
    }

    @Override
    public void noAuth() {
        super.noAuth();
    }

    @Override
    public void onResume() {
        // OrderRemind runs on every resume. getOrder triggers the same call.
        super.onResume();
        ((ZhuanXianViewModel) getmViewModel()).OrderRemind();

    }

    private void setupLoadViews(){
        // Both beans need getActivity() to be non-null, so this must run while the fragment is
        // attached. The error bean pairs a message with a static icon, and the load bean pairs one
        // with an animated drawable.
        errorBean = new ErrorBean(getResources().getString(R.string.cl_tip_load_error_amount),
                ContextCompat.getDrawable(getActivity(), R.mipmap.ui_ic_load_error));
        loadBean = new LoadBean(getResources().getString(R.string.ui_loading),
                ContextCompat.getDrawable(getActivity(), R.drawable.cl_anim_loading));
        ((ZhuanXianFragBinding)binding).setError(errorBean);
        ((ZhuanXianFragBinding)binding).setLoad(loadBean);
        ((ZhuanXianFragBinding)binding).errorView.setOnClickListener(this::errorRefresh);
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
    }

    @Override
    public void showContent(int position) {
        super.showContent(position);
    }

    @Override
    public void showLoading(boolean show) {
        ((ZhuanXianViewModel) getmViewModel()).showLoading();
    }

    @Override
    public void getOrder() {
        ((ZhuanXianViewModel) getmViewModel()).OrderRemind();
    }

    @Override
    public void showAddress(boolean show) {

    }

    @Override
    public void showTime(boolean show) {

    }

    @Override
    public void showError(boolean show) {

    }

    @Override
    public void showTimeAddress(boolean show) {

    }

    @Override
    public void showAmountCreateBtn(boolean show) {

    }

    @Override
    public int setContentResId() {
        return R.layout.cl_frag_main_zhuanxian;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two codes are joined with no separator: a request code of 1 and a result code of -1
        // log as "1-1".
        Log.e("TAG", "onActivityResult1: "+requestCode+resultCode );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The base class handles the result first, then the view model gets the same arguments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ((ZhuanXianViewModel) getmViewModel()).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
        ((ZhuanXianViewModel) getmViewModel()).onPermissionsGranted(requestCode, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        ((ZhuanXianViewModel) getmViewModel()).onPermissionsDenied(requestCode, perms);
    }

    @Override
    public void getAmounts() {
        super.getAmounts();
        // The null check works as in setMode; before the view model exists, only the base class
        // handles the request.
        if (getmViewModel() != null)((ZhuanXianViewModel) getmViewModel()).getAmounts();
    }
}
