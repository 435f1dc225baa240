/*
 * Opens the safety center web pages in WebViewActivity, each at its own API URL constant, all with
 * the same blue-and-white title styling.
 */
package com.quaralix.dachangcx.ui.main.menu.safe;

import android.content.Context;
import android.graphics.Color;

import com.pririvel.library.ui.webview.config.WebViewTitleConfig;
import com.pririvel.library.utils.CommonUtils;
import com.quaralix.dachangcx.R;
import com.quaralix.dachangcx.business.net.API;
import com.quaralix.dachangcx.ui.webview.WebViewActivity;

/**
 * 安心中心helper
 */

public class SafeCenterHelper {

    /**
     * 跳转到手机防护
     */
    public static void goPhoneProtect(Context context){
        WebViewActivity.loadUrl(context,API.safePhoneProtect,getWebViewTitleConfig());
    }

    /**
     * 跳转到录音取证
     */
    public static void goAudioRecord(Context context){
        WebViewActivity.loadUrl(context,API.safeCenterAudioRecord,getWebViewTitleConfig());
    }

    /**
     * 跳转到骑行保险
     */
    public static void goRidingInsurence(Context context){
        WebViewActivity.loadUrl(context,API.safeCenterRidingInsurence,getWebViewTitleConfig());
    }


    private static WebViewTitleConfig getWebViewTitleConfig() {
        // A new config is built on every call, so a caller that changes one page's config never
        // affects the others.
        WebViewTitleConfig titleConfig = new WebViewTitleConfig();
        // The title bar and the status bar both use safe_center_blue, which matches the status bar
        // of the native SafeCenterActivity.
        titleConfig.backgroundColor = CommonUtils.getColor(R.color.safe_center_blue);
        titleConfig.statusBarColor = CommonUtils.getColor(R.color.safe_center_blue);
        titleConfig.titleTextColor = Color.WHITE;
        titleConfig.leftImgTintColor =Color.WHITE;
        titleConfig.rightImgTintColor =Color.WHITE;
        // Together with the white title and icon tints, this keeps the status bar text light
        // against the coloured bar; the bottom divider is hidden as well.
        titleConfig.statusBarDarkTextIcon = false;
        titleConfig.showBottomLine = false;
        return titleConfig;
    }

}
