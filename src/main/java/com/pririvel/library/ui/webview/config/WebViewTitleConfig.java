/*
 * Serializable bag of title bar and status bar settings with public fields. Colors default to 0
 * and texts to null until they are set.
 */
package com.pririvel.library.ui.webview.config;

import com.pririvel.library.R;
import com.pririvel.library.utils.CommonUtils;

import java.io.Serializable;

/**
 * statusBarDarkTextIcon reads a boolean resource in the field initializer, so instances can only
 * be created once CommonUtils can supply resources; show and showBottomLine start as true.
 */
public class WebViewTitleConfig implements Serializable {

    //标题栏背景色
    public int backgroundColor;
    //状态栏颜色
    public int statusBarColor;
    //中间标题文字
    public String titleText;
    //中间标题文字颜色
    public int titleTextColor;
    //左边标题文字
    public String leftText;
    //左边标题文字颜色
    public int leftTextColor;
    //左边图片颜色
    public int leftImgTintColor;
    //右边标题文字
    public String rightText;
    //右边标题文字颜色
    public int rightTextColor;
    //右边图片颜色
    public int rightImgTintColor;
    //是否显示标题栏
    public boolean show = true;
    //状态栏文字图标颜色是否是深色
    public boolean statusBarDarkTextIcon = CommonUtils.getResoure().getBoolean(R.bool.status_bar_text_icon_dark);
    //设置底部灰色横线
    public boolean showBottomLine = true;
}
