/*
 * Sets up app-wide behaviour for every DcWebView and offers helpers that open in-app H5 pages.
 * init installs two global hooks: one rewrites each loaded URL through addGlobalParamsToUrl, and
 * one callback handles H5 requests to share to WeChat, download files, open native pages, and
 * clear history after a login redirect. Login tokens are appended only for hosts that
 * isTrustedHost matches. addParamsToUrl builds the query string, and share picks a ShareUtils call
 * based on the bean's type.
 */
package com.quaralix.dachangcx.ui.webview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.pririvel.library.ui.bean.ShareBean
import com.pririvel.library.ui.webview.widget.DcWebView
import com.pririvel.library.ui.webview.widget.SimpleDcWebViewCallback
import com.pririvel.library.utils.ActivityUtil
import com.pririvel.library.utils.AppUtils
import com.pririvel.library.utils.LogUtil
import com.pririvel.library.utils.UIUtils
import com.quaralix.dachangcx.R
import com.quaralix.dachangcx.app.ClientApp
import com.quaralix.dachangcx.business.manager.LoginManager
import com.quaralix.dachangcx.business.net.API
import com.quaralix.dachangcx.business.net.download.DownloadCallback
import com.quaralix.dachangcx.business.net.download.DownloadTask
import com.quaralix.dachangcx.business.share.ShareUtils
import com.quaralix.dachangcx.constant.Page
import com.quaralix.dachangcx.utils.CLFileUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File

object WebViewHelper {
    /**
     * Query keys appended by addGlobalParamsToUrl. A key counts as present if it appears anywhere
     * in the URL text.
     */
    const val PARAM_KEY_TOKEN = "token"
    const val PARAM_KEY_SECRET = "secret"
    const val PARAM_KEY_APP_TYPE = "appType"
    const val PARAM_KEY_APP_VERSION_CODE = "appVersionCode"

    /**
     * 全局配置
     */
    @JvmStatic
    fun init() {
        DcWebView.setGlobalLoadUrlListener(object : DcWebView.LoadUrlListener {
            override fun interceptUrl(url: String?): String {
                // A null or empty url becomes "" here, because addGlobalParamsToUrl returns "" for
                // those inputs.
                return addGlobalParamsToUrl(url)
            }
        })
        DcWebView.setGlobalCallback(object : SimpleDcWebViewCallback() {
            // This is one field on the single global callback, so every DcWebView shares it.
            // reloadUrl sets it before loading, and onPageFinished clears it once that URL has
            // finished loading.
            private var needLoginUrl: String? = null

            override fun shareWxHy(dcWebView: DcWebView, shareBean: ShareBean, innerWeb: Boolean) {
                super.shareWxHy(dcWebView, shareBean, innerWeb)
                share(shareBean, SHARE_MEDIA.WEIXIN)
            }

            override fun shareWxPyq(dcWebView: DcWebView, shareBean: ShareBean, innerWeb: Boolean) {
                super.shareWxPyq(dcWebView, shareBean, innerWeb)
                share(shareBean, SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            override fun downloadFile(fileUrl: String, fileType: Int) {
                super.downloadFile(fileUrl, fileType)
                val strings = fileUrl.split("/")
                val task = DownloadTask(fileUrl, CLFileUtil.getAppCacheDir().absolutePath, strings.last(), object : DownloadCallback {
                    override fun onStart(url: String?) {

                    }

                    override fun onProgress(progress: Int, total: Int) {

                    }

                    override fun onFinish(file: File?) {
                        // Only fileType 0 goes into the gallery. Any other type stays in the cache
                        // directory and no message is shown.
                        if (fileType == 0) {
                            CLFileUtil.insertImageToGallery(file, Runnable { UIUtils.showToast("图片已存入相册") })
                        }
                    }

                    override fun onCancel() {

                    }

                    override fun onError(e: Exception?) {
                        UIUtils.showToast("下载失败")
                    }

                })
                task.execute()
            }

            override fun toPage(dcWebView: DcWebView, pageId: Int, extJson: String?) {
                super.toPage(dcWebView, pageId, extJson)
                // Expects extJson shaped like {"version":1,"content":{"url":"..."}}. Any other
                // version loads nothing. Parse errors are logged, and no URL is loaded.
                fun reloadUrl() {
                    if (!TextUtils.isEmpty(extJson)) {
                        var addUrl: String? = null
                        try {
                            val jsonObject: JSONObject = JSON.parseObject(extJson)
                            val version = jsonObject.getInteger(ExtJsonBean.KEY_VERSION)
                            if (version != null && version == 1) {
                                addUrl = addGlobalParamsToUrl(jsonObject.getObject(ExtJsonBean.KEY_CONTENT,
                                        ExtJsonBean.ExtJsonContentLogin::class.java).url)
                            }
                        } catch (e: Exception) {
                            LogUtil.e("WebView toPage Login json error", e)
                        }
                        if (!TextUtils.isEmpty(addUrl)) {
                            // Recorded before loadUrl so that onPageFinished can recognise this
                            // exact URL, with its added params, when it finishes.
                            needLoginUrl = addUrl
                            dcWebView.loadUrl(addUrl)
                        }
                    }
                }
                // For page 6, a logged-in user gets the reload at once. Otherwise the reload waits
                // for the next login state change.
                if (pageId == 6) {//登陆页，登陆成功后刷新
                    if (LoginManager.getInstance().isLogin) {//已登陆，刷新
                        reloadUrl()
                    } else {//未登陆，注册登陆态监听器
                        val listener = object : LoginManager.LoginListener {
                            override fun onLoginStateChange(isLogin: Boolean) {
                                if (isLogin) {
                                    reloadUrl()
                                }
                                // The listener removes itself on the first state change, even a
                                // logout. That means it can trigger at most one reload.
                                LoginManager.getInstance().unRegisterLoginListener(this)
                            }
                        }

                        dcWebView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {

                            }

                            // Detaching the WebView also removes the listener, so a WebView that
                            // has left the window is not reloaded after a later login.
                            override fun onViewDetachedFromWindow(v: View) {
                                LoginManager.getInstance().unRegisterLoginListener(listener)
                            }
                        })
                        LoginManager.getInstance().registerLoginListener(listener)
                    }
                }
                // The native page opens in every case, including page 6. If no top Activity is
                // available, the request is dropped.
                val activity = ActivityUtil.getTopActivityAvailable()
                if (activity != null) {
                    Page.toPage(activity, pageId, extJson)
                }
            }

            override fun onPageFinished(dcWebView: DcWebView, url: String) {
                super.onPageFinished(dcWebView, url)
                if (TextUtils.equals(needLoginUrl, url)) {
                    // Clearing history means pressing back will not return to pages shown before
                    // the post-login load.
                    dcWebView.clearHistory()
                    needLoginUrl = null
                }
            }

        })
    }

    /**
     * 为url添加固定参数
     */
    @JvmStatic
    fun addGlobalParamsToUrl(url: String?): String {
        // Null or empty input yields "" rather than null.
        if (TextUtils.isEmpty(url)) {
            return ""
        }
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        val loginManager = LoginManager.getInstance()
        // token and secret are added only when the user is logged in and the host matches one of
        // the known H5 hosts.
        if (loginManager.isLogin && isTrustedHost(url)) {
            // This is a substring check, so a URL such as "...?tokenId=1" also stops the token
            // from being added.
            if (url?.contains(PARAM_KEY_TOKEN) != true) {
                paramsMap[PARAM_KEY_TOKEN] = loginManager.token
            }
            if (url?.contains(PARAM_KEY_SECRET) != true) {
                paramsMap[PARAM_KEY_SECRET] = loginManager.secret
            }
        }

        if (url?.contains(PARAM_KEY_APP_TYPE) != true) {
            paramsMap[PARAM_KEY_APP_TYPE] = 2.toString()
        }

        if (url?.contains(PARAM_KEY_APP_VERSION_CODE) != true) {
            paramsMap[PARAM_KEY_APP_VERSION_CODE] = 5200.toString()
        }
        return if (paramsMap.isNotEmpty()) addParamsToUrl(url, paramsMap) else url!!
    }

    @JvmStatic
    fun isTrustedHost(url: String?): Boolean {
        // A URL without a host, such as a relative path, is never trusted.
        val host = Uri.parse(url ?: return false).host ?: return false
        // Hosts are compared case-insensitively against the hosts of three configured H5 URLs.
        // Null entries are skipped.
        return listOf(API.getH5DriverRecruit(), API.getH5RecommendAward(), API.h5EverydaySign)
                .any { it != null && Uri.parse(it).host?.equals(host, true) == true }
    }

    @JvmStatic
    fun addParamsToUrl(url: String?, params: Map<String, String?>?): String {
        // An empty params map also returns "". That is why addGlobalParamsToUrl checks isNotEmpty
        // before calling this.
        if (TextUtils.isEmpty(url) || params.isNullOrEmpty()) {
            return ""
        }
        val sb = java.lang.StringBuilder()
        for (entry in params) {
            // Pairs with an empty key or value are left out. Values are appended as-is, without
            // URL encoding.
            if (!TextUtils.isEmpty(entry.key) && !TextUtils.isEmpty(entry.value)) {
                sb.append("&" + entry.key + "=" + entry.value)
            }
        }
        if (url?.contains("?") != true) {
            // Example: "a/b" with {k=v} gives "a/b?k=v", while "a/b?x=1" gives "a/b?x=1&k=v".
            sb.replace(0, 1, "?")//将第一个&改为？
        }
        sb.insert(0, url)
        return sb.toString()
    }

    /**
     * 加载司机招募页面
     */
    @JvmStatic
    fun loadDriverRecruit(context: Context) {
        // The page opens only when checkLogin returns true.
        if (LoginManager.getInstance().checkLogin()) {
            WebViewActivity.loadUrl(context, API.getH5DriverRecruit(), context.resources.getString(R.string.cl_driver_recruitment))
        }
    }

    /**
     * 加载推荐有奖页面
     */
    @JvmStatic
    fun loadRecommendAward(context: Context) {
        if (LoginManager.getInstance().checkLogin()) {
            WebViewActivity.loadUrl(context, API.getH5RecommendAward(), context.resources.getString(R.string.cl_prize))
        }
    }

    /**
     * 加载每日签到页面
     */
    @JvmStatic
    fun loadEverydaySign(context: Context?) {
        if (LoginManager.getInstance().checkLogin()) {
            WebViewActivity.loadUrl(context, API.h5EverydaySign)
        }
    }

    fun share(shareBean: ShareBean?, platform: SHARE_MEDIA?) {
        if (shareBean == null || platform == null) {
            return
        }
        // All three WeChat targets need WeChat installed. Without it, the user sees a toast and
        // nothing is shared.
        if ((platform == SHARE_MEDIA.WEIXIN
                        || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                        || platform == SHARE_MEDIA.WEIXIN_FAVORITE)
                && !AppUtils.isWeixinInstalled(ClientApp.getInstance())) {
            UIUtils.showToast("未安装微信")
            return
        }
        val activity: Activity? = ActivityUtil.getTopActivityAvailable()
        if (activity != null) {

            // Type 0 shares a link, 2 shares an image and 1 shares a WeChat mini-program. Any
            // other type shares nothing.
            when (shareBean.type) {
                0 ->
                    ShareUtils.shareUrl(activity, shareBean.shareUrl, shareBean.shareTitle, shareBean.shareDescribe, shareBean.shareImager, platform)
                2->
                    ShareUtils.shareImage(activity, shareBean.shareImager, platform)
                1 ->
                    //分享小程序
                    ShareUtils.shareWeiXinLittleApp(activity, shareBean.shareUrl, shareBean.shareDescribe, null, shareBean.shareImager, 0, shareBean.weiXinLittleAppPath, shareBean.weiXinLittleAppId, platform)

            }
        }
    }


    /**
     * Holds the extJson key names and content classes that reloadUrl uses. reloadUrl reads the
     * version and content by key through fastjson.
     */
    class ExtJsonBean<T> {
        var version = 0
        var content: T? = null


        companion object {

            //<editor-fold desc = "------------------------Ext Json Content Key------------------------">
            const val KEY_VERSION = "version"
            const val KEY_CONTENT = "content"
            //</editor-fold>
        }

        //<editor-fold desc = "------------------------Content------------------------">

        /**
         * 登陆
         */
        class ExtJsonContentLogin {
            /**
             * The target URL for the login case. After login, reloadUrl adds the global params to
             * it before loading.
             */
            var url: String? = null
        }
        //</editor-fold>
    }
}
