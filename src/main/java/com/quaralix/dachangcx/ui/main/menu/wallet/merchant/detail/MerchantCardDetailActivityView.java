/*
 * Contract that gives the coupon detail view model the coupon id and shop id read from the intent.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.detail;

import com.pririvel.library.ui.view.BaseActivityView;

public interface MerchantCardDetailActivityView extends BaseActivityView {

    long getShopId();

    long getId();
}
