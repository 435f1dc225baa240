/*
 * Contract the trip view model uses to read and change the screen's mode, reach the scrolling main
 * panel and get the order the screen was opened with.
 */
package com.quaralix.dachangcx.ui.main.zhuanche.zhuancheorder;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.OrderBean;
import com.quaralix.dachangcx.databinding.ActivityOrderMainBinding;

public interface OrderActivityView extends BaseActivityView {

    /**
     * 页面模式：4 司机已接单，5 司机已到达上车点（等待），6 行程中，7 已到达，3 订单已取消
     */
    int getMode();

    /**
     * OrderActivity's implementation also passes the new mode on to its view model.
     */
    void setMode(int mode);

    /**
     * 滑动区域主内容（司机、车辆、操作按钮）
     */
    ActivityOrderMainBinding getMainBinding();

    OrderBean getOrderBean();
}
