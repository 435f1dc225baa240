/*
 * Gives the view model the three values the activity read from its launch intent.
 */
package com.quaralix.dachangcx.ui.pay.orderprepay;

import com.quaralix.dachangcx.ui.pay.BasePayActivityView;

public interface OrderPrePayActivityView extends BasePayActivityView {

    double getMinAmount();

    double getPrePayAmount();

    long getPrePayOrderId();
}
