/*
 * Defines the contract MainActivity implements and hands to its view model: getters for the launch
 * intent, title-bar and tab controls, the badge, map widget access, and location actions the
 * activity forwards back to the view model.
 */
package com.quaralix.dachangcx.ui.main;

import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.quaralix.dachangcx.business.bean.MainTitleThemeBean;
import com.quaralix.dachangcx.ui.main.base.BaseMainActivityView;
import com.quaralix.dachangcx.ui.main.base.frag.BaseMainFrag;
import com.quaralix.dachangcx.ui.widget.MapWidget;

public interface MainActivityView extends BaseMainActivityView {
    /**
     * 开启或关闭持续定位
     *
     * @param isStart true 开启持续定位, false 关闭持续定位
     */
    void startOrStopContinueLocation(boolean isStart);

    /**
     * 显示安全中心认证弹窗
     */
    void showSafeCenterDialog(boolean isRetry);

    /**
     * 切换服务类型
     */
    void replaceServiceType(int selId);

    /**
     * 是否首次启动
     */
    boolean isIntentFirstStart();

    /**
     * 是否以初始化方式启动
     */
    boolean isIntentInit();

    /**
     * 启动后是否显示广告
     */
    boolean isIntentShowLauncherAd();

    /**
     * 启动时传入的终点坐标
     */
    LatLng getIntentDestinationLatLng();

    /**
     * 获取标题栏底部在屏幕中的位置
     */
    int getTitleBottomPositionInScreen();

    /**
     * 显示或隐藏所有标题(包括actionBar和tabLayout)
     */
    void showOrHideAllTitle(boolean isShow);

    /**
     * Shows or hides the down arrow to the right of the title text.
     */
    void showTitleTextViewDrawable(boolean isShow);

    /**
     * MainActivity shortens text longer than four characters.
     */
    void setTitleTextViewText(String text);

    void setTitleTextViewClickListener(View.OnClickListener listener);

    /**
     * MainActivity ignores a bean without a picture url; theme type 1 turns the icons white.
     */
    void setTitleTheme(MainTitleThemeBean bean);

    /**
     * Lets the activity adjust map visibility, the title image and the content top margin for the
     * attached fragment.
     */
    void onMainFragmentAttached(BaseMainFrag frag);

    /**
     * Counts above 99 show as 99; zero or less hides the badge.
     */
    void showMsgBadge(int count);

    /**
     * 显示隐藏tabLayout，同时处理MapWidget的位置
     */
    void showTabLayout(boolean isVisible);

    /**
     * MainActivity returns null while its binding is absent.
     */
    MapWidget getMapWidget();

    /**
     * 移动到当前定位点
     */
    void reLoc();
}
