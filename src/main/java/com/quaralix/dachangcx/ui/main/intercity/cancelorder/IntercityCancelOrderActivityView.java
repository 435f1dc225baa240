/*
 * Lets the cancel-order view model read the order id from its screen.
 */
package com.quaralix.dachangcx.ui.main.intercity.cancelorder;

import com.pririvel.library.ui.view.BaseActivityView;

public interface IntercityCancelOrderActivityView extends BaseActivityView {

    long getOrderId();
}
