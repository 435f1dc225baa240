/*
 * View contract giving view models the pay-channel adapter and a switch for the coupon sections.
 */
package com.quaralix.dachangcx.ui.pay;

import com.pririvel.library.ui.view.BaseActivityView;

public interface BasePayActivityView extends BaseActivityView{
    PayChannelAdapter getAdapter();
    void showAllCoupon(boolean show);
}
