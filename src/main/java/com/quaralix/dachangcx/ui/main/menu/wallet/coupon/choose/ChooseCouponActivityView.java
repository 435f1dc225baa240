/*
 * Contract the coupon picker's view model uses to reach the adapter and the launch arguments of
 * the host activity.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.choose;

import com.pririvel.library.ui.view.BaseListActivityView;
import com.quaralix.dachangcx.ui.main.menu.wallet.coupon.adapter.CouponAdapter;

public interface ChooseCouponActivityView extends BaseListActivityView {
    CouponAdapter getAdapter();

    long getPayOrderId();

    long getChoosedCouponId();

    String getConflictTip();
}
