/*
 * Adapts the SDK's chrome callbacks to an IDcWebView. Progress and title updates first run the
 * base handling and are then relayed, while file chooser requests are delegated entirely. Relays
 * pass the view's own getDcWebView() rather than the WebView argument of the callback.
 */
package com.pririvel.library.ui.webview.config;

import android.net.Uri;

import com.pririvel.library.ui.webview.widget.IDcWebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class DcWebChromeClient extends WebChromeClient {

    /**
     * Target for relayed callbacks; while it is null, progress and titles get only the base
     * handling.
     */
    private IDcWebView iDcWebView;

    public DcWebChromeClient() {
    }

    public DcWebChromeClient(IDcWebView iDcWebView){
        setiDcWebView(iDcWebView);
    }

    public void setiDcWebView(IDcWebView iDcWebView) {
        this.iDcWebView = iDcWebView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (iDcWebView != null){
            iDcWebView.onProgressChanged(iDcWebView.getDcWebView(), newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (iDcWebView != null){
            iDcWebView.onReceivedTitle(iDcWebView.getDcWebView(), title);
        }
    }

    /**
     * 处理文件上传
     * @param mWebView
     * @param filePathCallback
     * @param fileChooserParams
     * @return
     */
    @Override
    public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        if (iDcWebView != null){
            return iDcWebView.onShowFileChooser(iDcWebView.getDcWebView(), filePathCallback, fileChooserParams);
        }
        // With no view attached, false reports the chooser request as unhandled, and
        // filePathCallback is not invoked here.
        return false;
    }
}
