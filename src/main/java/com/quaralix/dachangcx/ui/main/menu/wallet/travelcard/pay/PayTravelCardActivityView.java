/*
 * Contract the payment screen gives its view model: the channel adapter, card id, price and
 * service type.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.pay;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.ui.pay.PayChannelAdapter;

public interface PayTravelCardActivityView extends BaseActivityView {
    PayChannelAdapter getAdapter();

    long getTravelCardId();

    String getPrice();

    int getServiceType();
}
