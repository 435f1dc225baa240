/*
 * Lets the view model read the order id from its screen.
 */
package com.quaralix.dachangcx.ui.main.intercity.confirmorder;

import com.pririvel.library.ui.view.BaseActivityView;

public interface IntercityConfirmOrderActivityView extends BaseActivityView{
    /**
     * 获取订单id
     */
    long getOrderId();
}
