/*
 * Creates a WebView at runtime inside the layout's flContent container and drives the layout's
 * progress bar from load progress. init reads the "url" extra from the activity's intent before
 * building the view, so it must run once the activity has been launched with that extra.
 */
package com.quaralix.dachangcx.ui.webviewNative;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pririvel.library.ui.viewmodel.BaseViewModel;
import com.quaralix.dachangcx.databinding.ActivityNativeWebviewBinding;

public class NativeWebviewModel extends BaseViewModel<ActivityNativeWebviewBinding,NativeWebviewView> {

    private String webUrl;
    public WebView mWebView;

    public NativeWebviewModel(ActivityNativeWebviewBinding mBinding, NativeWebviewView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        webUrl = getmView().getActivity().getIntent().getStringExtra("url");
        initwebview();
    }

    public void initwebview(){
        mWebView = new WebView(getmView().getActivity());
        mWebView.loadUrl(webUrl);

        mBinding.flContent.addView(mWebView);
        // The bar is shown only while progress is strictly between 0 and 100 and hidden at either
        // end; for example 45 shows the bar at 45, and 100 hides it.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress == 100){
                    mBinding.progressBar.setVisibility(View.GONE);
                }else if(newProgress == 0){
                    mBinding.progressBar.setVisibility(View.GONE);
                }else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(newProgress);
                }
            }
        });
    }
}
