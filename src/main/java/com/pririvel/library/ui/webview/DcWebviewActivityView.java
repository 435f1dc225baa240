/*
 * Contract between the web view model and its host screen. It provides getters for the launch
 * extras, plus hooks for page events, menu options, share requests and page jumps raised by the
 * web view callback.
 */
package com.pririvel.library.ui.webview;

import com.pririvel.library.ui.bean.ShareBean;
import com.pririvel.library.ui.view.BaseActivityView;
import com.pririvel.library.ui.webview.config.WebViewTitleConfig;
import com.tencent.smtt.sdk.WebView;

public interface DcWebviewActivityView extends BaseActivityView {
    /**
     * 获取跳转页面url
     *
     * @return
     */
    String getIntentUrl();

    /**
     * 获取跳转页面html
     *
     * @return
     */
    String getIntentData();

    /**
     * 获取baseUrl
     *
     * @return
     */
    String getIntentBaseUrl();

    /**
     * 获取标题栏配置
     * @return
     */
    WebViewTitleConfig getIntentTitleConfig();




    /**
     * Called from the web view callback when a page finishes loading, with the DcWebView and the
     * URL.
     */
    void onPageFinished(WebView wv, String url);

    /**
     * 复制对话框是否显示'复制'选项
     * @return
     */
    boolean isShowMenuCopy();

    /**
     * 分享对话框取值,内部web页面指定的图标
     */
    void shareWxHyInternalSources(ShareBean shareBean);

    /**
     * 分享对话框取值,微信assets/image指定图标
     */
    void shareWxHyExternalsources(ShareBean shareBean);

    /**
     * 分享对话框取值,内部web页面指定的图标
     */
    void shareWxPyqInternalSources(ShareBean shareBean);

    /**
     * 分享对话框取值,微信assets/image指定图标
     */
    void shareWxPyqExternalsources(ShareBean shareBean);

    /**
     * Forwarded unchanged from the web view's toPage callback.
     */
    void toPage(int toPage, String pageType);





}
