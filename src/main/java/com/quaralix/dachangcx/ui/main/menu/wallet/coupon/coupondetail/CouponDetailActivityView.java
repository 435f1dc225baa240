/*
 * Gives the detail view model the coupon passed to the screen and its service type.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon.coupondetail;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.CouponBean;

public interface CouponDetailActivityView extends BaseActivityView {
    CouponBean getCouponBean();

    int getServiceType();
}
