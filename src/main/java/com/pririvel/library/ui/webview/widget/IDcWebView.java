/*
 * Adds access to the concrete view and a menu-list setter to the callback contract.
 */
package com.pririvel.library.ui.webview.widget;

import com.pririvel.library.ui.bean.MenuBean;

import java.util.ArrayList;

public interface IDcWebView extends DCWebViewCallback {
    DcWebView getDcWebView();

    void onGetMenuInfos(ArrayList<MenuBean> menuBeanList);
}
