/*
 * Declares the events a DcWebView reports to its listeners: close requests, title and progress
 * changes, the two share targets, copying, file choosing, page jumps, downloads, page finish and
 * load errors. For each event, DcWebView first calls every listener registered on that instance
 * and then its one static global listener.
 */
package com.pririvel.library.ui.webview.widget;

import android.net.Uri;

import com.pririvel.library.ui.bean.ShareBean;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * onShowFileChooser is the only method that returns a result; DcWebView ORs the results of all
 * listeners to decide whether the chooser request was handled.
 */
public interface DCWebViewCallback {

    /**
     * 请求关闭
     */
    void requestClose(DcWebView webView);

    /**
     * 修改标题
     */
    void onReceivedTitle(DcWebView webView, String title);

    /**
     * 修改进度
     */
    void onProgressChanged(DcWebView webView,int newProgress);

    /**
     * 微信好友分享
     *
     * @param fromMenu 是否来自分享按钮
     */
    void shareWxHy(DcWebView webView, ShareBean share, boolean fromMenu);

    /**
     * 微信朋友圈分享
     *
     * @param fromMenu 是否来自分享按钮
     */
    void shareWxPyq(DcWebView webView, ShareBean share, boolean fromMenu);

    /**
     * 复制链接
     */
    void copyText(DcWebView webView, String content);

    /**
     * 打开文件选择
     *
     * @return 是否已处理
     */
    boolean onShowFileChooser(DcWebView webView, ValueCallback<Uri[]> uploadFile , WebChromeClient.FileChooserParams fileChooserParams);


    /**
     * 页面跳转
     */
    void toPage(DcWebView webView, int code, final String url);


    /**
     * 下载文件
     *
     * @param url 文件地址
     * @param type 文件类型
     */
    void downloadFile(String url, int type);

    /**
     * 完成
     */
    void onPageFinished(DcWebView webView, String url);

    /**
     *
     * 错误
     */
    void onReceivedError(DcWebView webView);
}
