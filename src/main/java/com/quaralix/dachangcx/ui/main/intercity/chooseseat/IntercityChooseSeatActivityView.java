/*
 * Contract the seat view model uses to read the seat screen's launch data (order id, chosen
 * driver, that driver's seat info and the alone flag), on top of the base activity view.
 */
package com.quaralix.dachangcx.ui.main.intercity.chooseseat;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.ChoseDriverBean;
import com.quaralix.dachangcx.business.bean.module.intercity.IntercitySeatsInfoBean;

public interface IntercityChooseSeatActivityView extends BaseActivityView {

    /**
     * 获取订单ID
     */
    long getOrderId();

    /**
     * 获取已选择的司机信息
     */
    ChoseDriverBean.ListBean getDriverInfo();

    /**
     * 获取已选择的司机的座位信息
     */
    IntercitySeatsInfoBean getSeatInfo();

    /**
     * @return 是否独享
     */
    boolean isAlone();
}
