/*
 * Generic screen that shows one web page in the widget's WebView, with content and title-bar
 * settings passed as intent extras. The static launchers write a URL, or HTML data plus a base
 * URL, and a WebViewTitleConfig into the intent. The view model reads these back through the
 * getter methods and loads the page in init. The back key and the left action step back through
 * web history and finish the screen only when no history is left. Pause, resume and destroy are
 * forwarded to the WebView.
 */
package com.pririvel.library.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.pririvel.library.R;
import com.pririvel.library.databinding.UiActivityWebviewBinding;
import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.bean.ShareBean;
import com.pririvel.library.ui.webview.config.WebViewTitleConfig;
import com.pririvel.library.utils.ActivityUtil;
import com.pririvel.library.utils.UIUtils;
import com.pririvel.library.utils.statusbar.StatusBarUtils;
import com.tencent.smtt.sdk.WebView;

/**
 * webview通用加载页面
 */
public class DcWebviewActivity
        extends BaseActivity<UiActivityWebviewBinding, DcWebviewViewModel>
        implements DcWebviewActivityView {
    @Override
    protected int onSetContentResId() {
        return R.layout.ui_activity_webview;
    }

    @Override
    protected DcWebviewViewModel onCreateViewModel() {
        return new DcWebviewViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        initTitle();
        getViewModel().init();
    }

    /**
     * 初始化actionbar
     */
    private void initTitle() {
        // Defaults come first: the more icon and text, which a config with rightText replaces.
        // With no config extra, the rest of the bar stays as the base activity set it.
        mActionBarBean.setRight(getResources().getDrawable(R.drawable.ui_webview_config_more));
        mActionBarBean.setRightTv("更多");
        UIUtils.setStatusBarColorDefault(this);
        WebViewTitleConfig intentTitleConfig = getIntentTitleConfig();
        if (intentTitleConfig != null) {
            // show set to false hides the whole bar. Every colour field uses 0 as not set, so a
            // colour value of 0 cannot be applied.
            if (intentTitleConfig.show) {
                mBaseBinding.actionBar.getRoot().setVisibility(View.VISIBLE);
                if (intentTitleConfig.backgroundColor != 0) {
                    mBaseBinding.actionBar.getRoot().setBackgroundColor(intentTitleConfig.backgroundColor);
                }
                if (intentTitleConfig.statusBarColor != 0) {
                    StatusBarUtils.setColor(this, intentTitleConfig.statusBarColor, 0);
                }
                // Applied unconditionally while the bar is shown, so statusBarDarkTextIcon always
                // sets the status text colour in that case.
                UIUtils.setStatusTextIconColor(this, intentTitleConfig.statusBarDarkTextIcon);
                if (intentTitleConfig.leftImgTintColor != 0) {
                    mBaseBinding.actionBar.leftImbt.setColorFilter(intentTitleConfig.leftImgTintColor);
                }
                if (intentTitleConfig.rightImgTintColor != 0) {
                    mBaseBinding.actionBar.rightImbt.setColorFilter(intentTitleConfig.rightImgTintColor);
                }
                if (ObjectUtils.isNotEmpty(intentTitleConfig.titleText)) {
                    mActionBarBean.setTitle(intentTitleConfig.titleText);
                }
                if (intentTitleConfig.titleTextColor != 0) {
                    mActionBarBean.setTitlecolor(intentTitleConfig.titleTextColor);
                }
                if (ObjectUtils.isNotEmpty(intentTitleConfig.leftText)) {
                    mActionBarBean.setLeftTv(intentTitleConfig.leftText);
                }
                if (intentTitleConfig.leftTextColor != 0) {
                    mActionBarBean.setLeftTvcolor(intentTitleConfig.leftTextColor);
                }
                if (ObjectUtils.isNotEmpty(intentTitleConfig.rightText)) {
                    mActionBarBean.setRightTv(intentTitleConfig.rightText);
                }
                if (intentTitleConfig.rightTextColor != 0) {
                    mActionBarBean.setRightTvcolor(intentTitleConfig.rightTextColor);
                }
                // Bottom line visibility follows showBottomLine only when the bar is shown. When
                // the bar is hidden, the line keeps its previous visibility.
                mBaseBinding.actionBarBottomLine.setVisibility(intentTitleConfig.showBottomLine ? View.VISIBLE : View.GONE);
            } else {
                mBaseBinding.actionBar.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onLeftActionClick(View view) {
        back();
    }

    @Override
    protected void onRightActionClick(View view) {
        // Opens the WebView's menu. isShowMenuCopy decides whether a copy entry appears.
        mContentBinding.webviewwidget.getWebView().showMenuDialog(this, isShowMenuCopy());
    }

    @Override
    public String getIntentUrl() {
        return getIntent().getStringExtra(KEY_URL);
    }

    @Override
    public String getIntentData() {
        return getIntent().getStringExtra(KEY_DATA);
    }

    @Override
    public String getIntentBaseUrl() {
        return getIntent().getStringExtra(KEY_BASE_URL);
    }

    @Override
    public WebViewTitleConfig getIntentTitleConfig() {
        // Returns null when the screen was launched without a title config, which initTitle treats
        // as no customisation.
        return (WebViewTitleConfig) getIntent().getSerializableExtra(KEY_TITLE_CONFIG);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and super is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //网页可后退时后退，否则关闭页面
            return back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when it navigated within the page history. After finish it returns false, so
     * onKeyDown reports the back key as not consumed.
     */
    private boolean back() {
        //返回键退回
        if(mContentBinding.webviewwidget.getWebView().canGoBack()){
            mContentBinding.webviewwidget.getWebView().goBack();
            return true;
        }else {
            finish();
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mContentBinding.webviewwidget.getWebView().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContentBinding.webviewwidget.getWebView().onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The page's WebView is released here; nothing else in this class destroys it.
        mContentBinding.webviewwidget.getWebView().destroy();
    }

    @Override
    public void onPageFinished(WebView wv, String url) {

    }

    @Override
    public boolean isShowMenuCopy() {
        // false keeps the copy option out of the more menu.
        return false;
    }

    @Override
    public void shareWxHyInternalSources(ShareBean shareBean) {

    }

    @Override
    public void shareWxHyExternalsources(ShareBean shareBean) {

    }

    @Override
    public void shareWxPyqInternalSources(ShareBean shareBean) {

    }

    @Override
    public void shareWxPyqExternalsources(ShareBean shareBean) {

    }

    @Override
    public void toPage(int toPage, String pageType) {

    }



    /**
     * webview加载url
     *
     * @param context
     * @param url
     */
    public static void loadUrlDefault(Context context, String url,
                                      WebViewTitleConfig titleConfig) {
        // Only the URL is set; the data and base URL extras are written as null.
        Intent intent = new Intent(context, DcWebviewActivity.class);
        setIntentData(intent, url, null, null, titleConfig);
        ActivityUtil.startActivity(context, intent);
    }

    /**
     * @param context
     * @param data
     * @param baseUrl
     */
    public static void loadDataDefault(Context context, String data, String baseUrl,
                                       WebViewTitleConfig titleConfig) {
        Intent intent = new Intent(context, DcWebviewActivity.class);
        // The URL extra is null, so the view model falls through to loading data with baseUrl.
        setIntentData(intent, null, data, baseUrl, titleConfig);
        ActivityUtil.startActivity(context, intent);
    }

    public static void setIntentData(Intent intent, String url, String data, String baseUrl,
                                     WebViewTitleConfig titleConfig) {
        // All four extras are written even when null, so a reused intent cannot keep a stale URL
        // that would take precedence over data.
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_BASE_URL, baseUrl);
        intent.putExtra(KEY_TITLE_CONFIG, titleConfig);
    }

    /**
     * Extra keys shared by setIntentData and the getters. Changing one breaks loading for intents
     * built with the old key.
     */
    public static final String KEY_URL = "KEY_URL";
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_BASE_URL = "KEY_BASE_URL";
    public static final String KEY_TITLE_CONFIG = "KEY_TITLE_CONFIG";
}
