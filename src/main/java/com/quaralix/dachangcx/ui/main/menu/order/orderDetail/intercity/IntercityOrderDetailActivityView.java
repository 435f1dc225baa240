/*
 * Lets the view model read the order id and back-to-main flag from its host.
 */
package com.quaralix.dachangcx.ui.main.menu.order.orderDetail.intercity;

import com.pririvel.library.ui.view.BaseActivityView;

public interface IntercityOrderDetailActivityView extends BaseActivityView {

    long getOrderId();

    boolean isBackToMain();
}
