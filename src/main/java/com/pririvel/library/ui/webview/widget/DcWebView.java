/*
 * Extends the X5 WebView from com.tencent.smtt.sdk with fixed settings, URL rewriting and a hub
 * that passes events to listeners. The constructor installs a chrome client, a view client and a
 * JavaScript bridge, each built with this view. Each callback method here forwards to the
 * per-instance listener set and then to one static global listener. Every URL given to loadUrl
 * gets common query parameters and is then offered to a global and a per-instance rewrite
 * listener. HTML passed in as data has its img tags capped to the view width, and a
 * share/copy/refresh menu dialog is built lazily from the last menu list given to onGetMenuInfos.
 */
package com.pririvel.library.ui.webview.widget;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.bean.MenuBean;
import com.pririvel.library.ui.bean.ShareBean;
import com.pririvel.library.ui.webview.config.DcJsInterface;
import com.pririvel.library.ui.webview.config.DcWebChromeClient;
import com.pririvel.library.ui.webview.config.DcWebViewClient;
import com.pririvel.library.ui.webview.config.DcWebviewMenuDialog;
import com.pririvel.library.ui.webview.config.WebViewImgUploader;
import com.pririvel.library.utils.ClipboardUtils;
import com.pririvel.library.utils.UIUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DcWebView extends WebView implements IDcWebView{

    /**
     * Static, so every DcWebView in the process shares it; it is notified after the instance
     * listeners, and setting it again replaces the previous one.
     */
    protected static DCWebViewCallback sGLobalCallback;
    /**
     * These three are built with this during field initialisation, which runs after super(...) and
     * before the constructor body registers them.
     */
    protected DcWebChromeClient webChromeClient = new DcWebChromeClient(this);
    protected DcWebViewClient webViewClient = new DcWebViewClient(this);
    protected DcJsInterface dcJsInterface = new DcJsInterface(this);
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and the order in which
     * listeners are called is not defined.
     */
    protected Set<DCWebViewCallback> mCallbacks = new HashSet<>();
    /**
     * When true and the context is a BaseActivity, file chooser requests go to the built-in image
     * uploader and no listener is asked.
     */
    private boolean showDefaultFileChooser = true;
    private WebViewImgUploader webViewImgUploader;

    /**
     * Cached between showMenuDialog calls; onGetMenuInfos sets it to null so the next show
     * rebuilds it from the new menu list.
     */
    private DcWebviewMenuDialog dcWebviewMenuDialog;
    public DcWebView(Context context) {
        this(context, null);
    }

    public DcWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DcWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public DcWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        this(context, attrs, defStyleAttr, null, privateBrowsing);
    }

    /**
     * Every shorter constructor ends here, passing null JavaScript interfaces and privateBrowsing
     * false unless they are given.
     */
    public DcWebView(Context context, AttributeSet attrs, int defStyleAttr, Map<String, Object> javaScriptInterfaces, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, javaScriptInterfaces, privateBrowsing);
        WebSettings webSettings = getSettings();
        webSettings.setLoadWithOverviewMode(false);
        //表单数据
        webSettings.setSaveFormData(true);

        // Pages are fetched from the network instead of the HTTP cache, and the app cache is
        // turned off.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        //如果页面中有来自网络的图片，需要设置这个设置支持显
        webSettings.setBlockNetworkImage(false);
        //启用或禁用DOM存储API
        webSettings.setDomStorageEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //隐藏滚动条
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // Mixed-content compatibility mode is set only on Lollipop and later; the constant
            // comes from the platform android.webkit settings class.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Pins text zoom at 100 percent, so the system font-size setting does not scale page text.
        webSettings.setTextZoom(100);

        webSettings.setDefaultTextEncodingName("utf-8");

        setWebChromeClient(webChromeClient);
        setWebViewClient(webViewClient);
        // Exposes dcJsInterface to page scripts under the name dc.
        addJavascriptInterface(dcJsInterface, "dc");
    }

    /**
     * 增加事件回调
     */
    public void addCallback(DCWebViewCallback webViewCallback) {
        // A null listener is ignored, so the dispatch loops never meet a null entry.
        if(webViewCallback != null){
            mCallbacks.add(webViewCallback);
        }
    }

    /**
     * 移除事件回调
     */
    public void removeCallback(DCWebViewCallback webViewCallback) {
        mCallbacks.remove(webViewCallback);
    }

    public static void setGlobalCallback(DCWebViewCallback globalCallback){
        DcWebView.sGLobalCallback = globalCallback;
    }

    /**
     *  onShowFileChooser 时候是否需要显示选择文件对话框
     * @param showDefaultFileChooser
     */
    public void setShowDefaultFileChooser(boolean showDefaultFileChooser) {
        this.showDefaultFileChooser = showDefaultFileChooser;
    }

    @Override
    public void loadUrl(String url) {
        // Both loadUrl overloads send the URL through handleUrl first, so callers never add the
        // common parameters themselves.
        super.loadUrl(handleUrl(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(handleUrl(url),additionalHttpHeaders);
    }

    private String handleUrl(String url) {
        // Empty, javascript: and about: URLs pass through unchanged and skip both the parameters
        // and the listeners.
        if (TextUtils.isEmpty(url) || url.startsWith("javascript:") || url.startsWith("about:")) {
            return url;
        }
        String checkUrl = checkUrl(url);
        String handleUrl = checkUrl;
        // The global listener runs first and the instance listener receives its output. With
        // overrideGlobalUrlListener set, only the instance listener runs, and whatever the last
        // listener returns is what gets loaded.
        if (!overrideGlobalUrlListener) {
            if (globalLoadUrlListener != null) {
                handleUrl = globalLoadUrlListener.interceptUrl(handleUrl);
            }
        }
        if (loadUrlListener != null) {
            handleUrl = loadUrlListener.interceptUrl(handleUrl);
        }
        return handleUrl;
    }

    /**
     * 检查URL参数公共设置
     * @param url
     * @return
     */
    private String checkUrl(String url)
    {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // If all three markers are already present, the URL is returned untouched, so loading a
        // rewritten URL again neither repeats parameters nor changes its actionTime.
        if (url.contains("config=1")
                 && url.contains("actionSource=android")
                 && url.contains("actionTime="))
            return url;
        // Example: "/page" becomes "/page?config=1&actionSource=android&actionTime=" followed by
        // the current milliseconds. "/page?x=1" becomes
        // "/page?x=1&config=1&actionSource=android&actionTime=..." in the same way.
        if (!url.contains("config=1"))
        {
            if (url.contains("?"))
            {
                url += "&config=1";
            } else {
                url += "?config=1";
            }
        }
        // Each marker is a substring test anywhere in the URL, and only the missing ones are
        // appended, always with an ampersand.
        if (!url.contains("actionSource=android")) {
            url += "&actionSource=android";
        }
        if (!url.contains("actionTime=")) {
            url += "&actionTime=" + System.currentTimeMillis();
        }
        return url;
    }

    /**
     * 加载html数据
     * @param baseUrl
     * @param data
     */
    public void loadData(String baseUrl, String data) {
        // This goes through the overridden loadDataWithBaseURL below, so the image resizing
        // applies here too; the history URL is null.
        this.loadDataWithBaseURL(baseUrl, data, "text/html", "utf-8", null);

    }

    @Override
    public void loadData(String data, String mimeType, String encoding) {
        super.loadData(setDataImageResizeToScreen(data), mimeType, encoding);
    }



    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, setDataImageResizeToScreen(data), mimeType, encoding, historyUrl);
    }

    /**
     * A case-sensitive text replacement gives every "<img" occurrence an inline style that caps
     * its width at the view and keeps its aspect ratio.
     */
    private String setDataImageResizeToScreen(String data){
        data = data.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        return data;
    }



    /*****************************************加载URL 拦截相关方法 Start*************************************************************/
    protected LoadUrlListener loadUrlListener;
    /**
     * This only matters while loadUrlListener is non-null; the setter forces it back to false when
     * the listener is cleared.
     */
    protected boolean overrideGlobalUrlListener;
    protected static LoadUrlListener globalLoadUrlListener;

    public void setLoadUrlListener(LoadUrlListener loadUrlListener) {
        // The one-argument form keeps the global listener running ahead of this one.
        setLoadUrlListener(loadUrlListener, false);
    }

    public void setLoadUrlListener(LoadUrlListener loadUrlListener, boolean overrideGlobalUrlListener) {
        this.loadUrlListener = loadUrlListener;
        if (loadUrlListener == null) {
            this.overrideGlobalUrlListener =  false;
        } else {
            this.overrideGlobalUrlListener =  overrideGlobalUrlListener;
        }
    }

    public static void setGlobalLoadUrlListener(LoadUrlListener loadUrlListener) {
        globalLoadUrlListener = loadUrlListener;
    }
    /*****************************************加载URL 拦截相关方法 End*************************************************************/

    public interface LoadUrlListener {
        /**
         * Returns the URL to load in place of the one given.
         */
        String interceptUrl(String url);
    }

    /**
     * Holds the last list passed to onGetMenuInfos; it is read only when the menu dialog is built.
     */
    protected ArrayList<MenuBean> mMenuBeanList;

    public ArrayList<MenuBean> getMenuBeanList() {
        return mMenuBeanList;
    }

    @Override
    public void onGetMenuInfos(ArrayList<MenuBean> menuBeanList) {
        this.mMenuBeanList = menuBeanList;
        this.dcWebviewMenuDialog = null;
    }

    @Override
    public DcWebView getDcWebView() {
        // Lets code that holds an IDcWebView reach the concrete view, which here is the view
        // itself.
        return this;
    }


    //************************************************** 基础交互Start*******************************************************************//
    /**
     * 请求关闭
     */
    public void requestClose(DcWebView webView) {
        // Instance listeners are called first and then the global one; every event method below
        // uses the same order.
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.requestClose(webView);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.requestClose(webView);
        }

    }

    /**
     * 修改标题
     */
    public void onReceivedTitle(DcWebView webView,String title){
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.onReceivedTitle(webView,title);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.onReceivedTitle(webView,title);
        }
    }

    /**
     * 微信好友分享
     *
     * @param fromMenu 是否来自分享按钮
     */
    public void shareWxHy(DcWebView webView,ShareBean share, boolean fromMenu){
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.shareWxHy(webView,share,fromMenu);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.shareWxHy(webView,share,fromMenu);
        }
    }

    /**
     * 微信朋友圈分享
     *
     * @param fromMenu 是否来自分享按钮
     */
    public void shareWxPyq(DcWebView webView, ShareBean share, boolean fromMenu){
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.shareWxPyq(webView,share,fromMenu);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.shareWxPyq(webView,share,fromMenu);
        }
    }

    /**
     * 复制文本
     */
    @Override
    public void copyText(DcWebView webView,final String content) {
        // copy writes the clipboard and notifies every listener's copyText; this view's own
        // copyText also shows the toast.
        copy(webView,content);
        UIUtils.showToast("内容已经复制到粘贴板中");

    }


    /**
     * 默认弹出图片选择，否则交给回调处理
     * @return 是否已处理
     */
    public boolean onShowFileChooser(DcWebView webView, ValueCallback<Uri[]> uploadFile, WebChromeClient.FileChooserParams fileChooserParams){
        boolean isHandle = false;
        // On the built-in path, the uploader receives the upload callback and the method reports
        // the request as handled without asking any listener.
        if (showDefaultFileChooser && getContext() instanceof BaseActivity){
            if (webViewImgUploader == null){
                webViewImgUploader = new WebViewImgUploader();
            }
            webViewImgUploader.showFileChooser((BaseActivity)getContext(), uploadFile);
            isHandle = true;
        }else {
            for(DCWebViewCallback webViewCallback : mCallbacks){
                // The non-short-circuit |= still calls every listener after one returns true; the
                // result is true if any of them handled the request.
                isHandle |= webViewCallback.onShowFileChooser(webView,uploadFile,fileChooserParams);
            }
            if(sGLobalCallback != null){
                isHandle |= sGLobalCallback.onShowFileChooser(webView,uploadFile,fileChooserParams);
            }
        }

        return isHandle;

    }


    public void toPage(DcWebView webView,int code,final String url){
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.toPage(webView,code,url);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.toPage(webView,code,url);
        }
    }


    @Override
    public void downloadFile(String url, int type) {
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.downloadFile(url,type);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.downloadFile(url,type);
        }
    }

    /**
     * 完成
     */
    public void onPageFinished(DcWebView webView, String url){
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.onPageFinished(webView,url);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.onPageFinished(webView,url);
        }
    }

    @Override
    public void onProgressChanged(DcWebView webView, int newProgress) {
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.onProgressChanged(webView,newProgress);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.onProgressChanged(webView,newProgress);
        }
    }

    /**
     * 错误
     */
    public void onReceivedError(DcWebView webView){
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.onReceivedError(webView);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.onReceivedError(webView);
        }
    }



    /**
     * Shared by copyText and the menu's copy action: it writes the clipboard first, then tells the
     * instance listeners and the global one.
     */
    private void copy(DcWebView webView,String msg){
        ClipboardUtils.copyText(msg);
        for(DCWebViewCallback webViewCallback : mCallbacks){
            webViewCallback.copyText(webView,msg);
        }
        if(sGLobalCallback != null){
            sGLobalCallback.copyText(webView,msg);
        }
    }

    //************************************************** 基础交互End*******************************************************************//

    public void showMenuDialog(Activity mActivity,boolean showCopy) {
        // A null activity makes this method do nothing.
        if(mActivity == null){
            return;
        }
        // The dialog and its share settings are built once and reused until onGetMenuInfos clears
        // it; only showCopy is applied again on every call.
        if(dcWebviewMenuDialog == null){
            dcWebviewMenuDialog = new DcWebviewMenuDialog(mActivity);
            if(mMenuBeanList != null){
                for (int i = 0; i < mMenuBeanList.size(); i++) {
                    MenuBean menuBean = mMenuBeanList.get(i);
                    // For each of the two share types, the matching entry sets visibility and
                    // share data; if the list holds several entries of one type, the last one
                    // wins.
                    if(menuBean.getType().equals(MenuBean.TYPE_WXHY)){
                        dcWebviewMenuDialog.setShowWxHy(menuBean.isShow());
                        dcWebviewMenuDialog.setShareWxHyBean(menuBean.getParms());
                    }
                    if(menuBean.getType().equals(MenuBean.TYPE_WXPYQ)){
                        dcWebviewMenuDialog.setShowWxPyq(menuBean.isShow()) ;
                        dcWebviewMenuDialog.setShareWxPyqBean(menuBean.getParms());
                    }
                }
            }
            dcWebviewMenuDialog.setListener(new DcWebviewMenuDialog.DialogListener() {

                @Override
                public void onShareWxHy(ShareBean shareBean) {
                    // Shares started from the menu reach the listeners with fromMenu set to false.
                    shareWxHy(DcWebView.this,shareBean,false);
                }

                @Override
                public void onShareWxPyq(ShareBean shareBean) {
                    shareWxPyq(DcWebView.this,shareBean,false);
                }

                @Override
                public void onCopy() {
                    // Copies the URL currently reported by getUrl.
                    copy(DcWebView.this,getUrl());
                    UIUtils.showToast("链接地址已经复制到粘贴板中");
                }

                @Override
                public void onRefresh() {
                    reload();
                }
            });
        }
        dcWebviewMenuDialog.setShowCopy(showCopy);
        dcWebviewMenuDialog.show();
    }
}
