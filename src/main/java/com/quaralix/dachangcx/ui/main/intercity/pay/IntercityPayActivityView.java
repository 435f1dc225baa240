/*
 * Exposes the pay screen's adapter, order id and price to its view model.
 */
package com.quaralix.dachangcx.ui.main.intercity.pay;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.ui.pay.PayChannelAdapter;

public interface IntercityPayActivityView extends BaseActivityView {
    PayChannelAdapter getAdapter();
    long getOrderId();
    double getPrice();
}
