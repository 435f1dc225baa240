/*
 * Smallest view contract: show or hide progress, with optional text, and show a tip.
 */
package com.pririvel.library.ui.view;

/**
 * 功能说明
 * <p>
 * View 基类
 */

public interface BaseView {

    void showProgress(boolean isShow);

    void showProgress(boolean isShow,String text);

    void showTip(String text);


}
