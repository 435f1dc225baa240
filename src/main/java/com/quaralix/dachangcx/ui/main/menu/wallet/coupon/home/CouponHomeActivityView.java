/*
 * Lets CouponHomeViewModel reach the activity's adapter so it can register its click handler.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.home;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface CouponHomeActivityView extends BaseListActivityView {
    CouponHomeAdapter getAdapter();
}
