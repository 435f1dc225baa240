package com.pririvel.library.ui.webview.config;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pririvel.library.ui.webview.widget.IDcWebView;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class DcWebViewClient extends WebViewClient {

    private IDcWebView iDcWebView;

    public DcWebViewClient() {
    }

    public DcWebViewClient(IDcWebView iDcWebView){
        setiDcWebView(iDcWebView);
    }

    public void setiDcWebView(IDcWebView iDcWebView) {
        this.iDcWebView = iDcWebView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The prefixes are checked in order, and every path returns true, so a URL with any other
        // scheme is neither loaded nor handed to the system.
        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:")) {
            goTelSmsMailto(url);
        }else if (url.startsWith("dcapp://close")){
            if (iDcWebView != null){
                iDcWebView.requestClose(iDcWebView.getDcWebView());
            }
        }else if (url.startsWith("http")) {
            // The "http" prefix matches both http and https, and loading the URL here keeps
            // navigation inside this view.
            webView.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        super.onPageFinished(webview, url);
        if (iDcWebView != null){
            iDcWebView.onPageFinished(iDcWebView.getDcWebView(), url);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description,
            String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // The toast appears even when no IDcWebView is attached.
        UIUtils.showToast("页面加载失败，请检查网络");
        if (iDcWebView != null){
            iDcWebView.onReceivedError(iDcWebView.getDcWebView());
        }
    }

    /**
     * 打电话，发短信，发邮件
     * @param url
     */
    private void goTelSmsMailto(String url) {
        // Any ActivityNotFoundException that reaches this block is swallowed, so a scheme with no
        // handling app simply does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            Context context = ActivityUtil.getContextTopActivityFirst();
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
            // otherwise the platform throws.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ActivityUtil.startActivity(context, intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
