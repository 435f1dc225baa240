/*
 * Gives every DCWebViewCallback method an empty body, so a listener overrides only the events it
 * needs, as DcWebViewWidget does.
 */
package com.pririvel.library.ui.webview.widget;

import android.net.Uri;

import com.pririvel.library.ui.bean.ShareBean;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

public class SimpleDcWebViewCallback implements DCWebViewCallback {
    @Override
    public void requestClose(DcWebView webView) {

    }

    @Override
    public void onReceivedTitle(DcWebView webView, String title) {

    }

    @Override
    public void shareWxHy(DcWebView webView, ShareBean share, boolean fromMenu) {

    }

    @Override
    public void shareWxPyq(DcWebView webView, ShareBean share, boolean fromMenu) {

    }

    @Override
    public void copyText(DcWebView webView, String content) {

    }

    @Override
    public boolean onShowFileChooser(DcWebView webView, ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false means this adapter never claims a file chooser request, so DcWebView's
        // result depends only on the other listeners.
        return false;
    }

    @Override
    public void toPage(DcWebView webView, int code, String url) {

    }

    @Override
    public void downloadFile(String url, int type) {

    }

    @Override
    public void onPageFinished(DcWebView webView, String url) {

    }

    @Override
    public void onReceivedError(DcWebView webView) {

    }

    @Override
    public void onProgressChanged(DcWebView webView, int newProgress) {

    }
}
