/*
 * This is the view contract for an Activity-backed screen. On top of BaseView's progress and tip
 * calls, it exposes the host activity, the action-bar settings and toolbar visibility.
 */
package com.pririvel.library.ui.view;

import com.pririvel.library.ui.activity.BaseActivity;
import com.pririvel.library.ui.bean.ActionBarBean;

/**
 * 功能说明
 * <p>
 * Activity 基类
 */

public interface BaseActivityView extends BaseView {
    BaseActivity getActivity();

    ActionBarBean getActionBarBean();

    void showToolbar(boolean isShow);

}
