/*
 * Contract the coupon view model uses to reach the adapter, the order id and the preselected
 * coupon id.
 */
package com.quaralix.dachangcx.ui.main.intercity.choose;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface IntercityChooseCouponActivityView extends BaseListActivityView {

    IntercityCouponAdapter getAdapter();

    long getOrderId();

    long getChoosedCouponId();
}
