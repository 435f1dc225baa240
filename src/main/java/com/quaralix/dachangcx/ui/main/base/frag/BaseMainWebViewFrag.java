/*
 * Shows a web page inside the main activity. newInstance puts the URL into the arguments,
 * onFragStart loads it, and resume, pause, destroy and back presses are forwarded to the embedded
 * WebView.
 */
package com.quaralix.dachangcx.ui.main.base.frag;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.databinding.FragMainWebViewBinding;

public class BaseMainWebViewFrag
        extends BaseMainFrag<FragMainWebViewBinding, BaseViewModel> {

    public static final String KEY_URL = "KEY_URL";

    @Override
    protected BaseViewModel setViewModel() {
        // No view model is created for this fragment.
        return null;
    }

    @Override
    protected int setContentResId() {
        return R.layout.frag_main_web_view;
    }

    private String mUrl;

    @Override
    protected void onFragStart(Bundle savedInstanceState) {
        // Needs arguments carrying KEY_URL, as set by newInstance; a fragment built any other way
        // has no arguments here.
        mUrl = getArguments().getString(KEY_URL);
        mBaseBinding.webviewWidget.loadUrl(mUrl);
    }

    @Override
    public void onResume() {
        super.onResume();
        mBaseBinding.webviewWidget.getWebView().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBaseBinding.webviewWidget.getWebView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBaseBinding.webviewWidget.getWebView().destroy();
    }

    //点击返回时，触发网页的回退作用--返回前一页
    @Override
    public boolean onBackPressed() {
        // Consumes back while the page has history; at the first page it defers to the default,
        // which reports not handled.
        if (mBaseBinding.webviewWidget.getWebView().canGoBack()) {
            mBaseBinding.webviewWidget.getWebView().goBack();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public boolean isContentUnderTitle() {
        return true;
    }

    public static BaseMainWebViewFrag newInstance(@NonNull String url){

        BaseMainWebViewFrag fragment = new BaseMainWebViewFrag();

        Bundle arguments = new Bundle();
        arguments.putString(KEY_URL, url);
        fragment.setArguments(arguments);

        return fragment;
    }
}
