/*
 * Contract through which the view model reads the order id and back-to-home flag.
 */
package com.quaralix.dachangcx.ui.main.menu.order.orderDetail;

import com.pririvel.library.ui.view.BaseActivityView;

public interface OrderDetailActivityView extends BaseActivityView {

    long getOrderId();

    boolean isBackToMain();
}
