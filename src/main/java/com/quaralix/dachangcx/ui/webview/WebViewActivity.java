/*
 * Opens a URL or inline HTML in the shared web view screen with the copy menu hidden and a black
 * tint on the right action bar icon. Each static helper turns a plain title into a
 * WebViewTitleConfig and starts the activity through ActivityUtil.
 */
package com.quaralix.dachangcx.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.pririvel.library.ui.webview.DcWebviewActivity;
import com.pririvel.library.ui.webview.config.WebViewTitleConfig;
import com.pririvel.library.utils.ActivityUtil;

public class WebViewActivity extends DcWebviewActivity {

    public WebViewActivity() {
    }

    /**
     * Runs after super so the tint is applied to the right button as the base class set it up.
     */
    @Override
    protected void initActionBar() {
        super.initActionBar();
        mBaseBinding.actionBar.rightImbt.setColorFilter(Color.BLACK);
    }

    @Override
    public boolean isShowMenuCopy() {
        return false;
    }

    public static void loadUrl(Context context, String url) {
        loadUrl(context, url, "");
    }

    public static void loadUrl(Context context, String url, String titleText) {
        WebViewTitleConfig titleConfig = new WebViewTitleConfig();
        titleConfig.titleText = titleText;
        loadUrl(context, url, titleConfig);
    }

    /**
     * Passes the URL with null data and null base URL, so the screen loads a page rather than
     * inline content.
     */
    public static void loadUrl(Context context, String url, WebViewTitleConfig titleConfig) {
        Intent mIntent = new Intent(context, WebViewActivity.class);
        setIntentData(mIntent, url, null, null, titleConfig);
        ActivityUtil.startActivity(context, mIntent);
    }

    public static void loadData(Context context, String data, String baseUrl, String titleText) {
        WebViewTitleConfig titleConfig = new WebViewTitleConfig();
        titleConfig.titleText = titleText;
        loadData(context, data, baseUrl, titleConfig);
    }

    /**
     * Passes a null URL, so the data string and baseUrl are used instead.
     */
    public static void loadData(Context context, String data, String baseUrl, WebViewTitleConfig titleConfig) {
        Intent mIntent = new Intent(context, WebViewActivity.class);
        setIntentData(mIntent, null, data, baseUrl, titleConfig);
        ActivityUtil.startActivity(context, mIntent);
    }
}
