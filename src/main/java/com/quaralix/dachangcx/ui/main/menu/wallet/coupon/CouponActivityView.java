/*
 * View contract exposing the service type passed in at launch.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.coupon;

import com.pririvel.library.ui.view.BaseActivityView;

public interface CouponActivityView extends BaseActivityView {

    int getServiceType();
}
