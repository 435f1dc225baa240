/*
 * Contract that gives the shop address view model the shop id taken from the launching intent.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant.merchantshopaddress;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface MerchantCardShopAddressView extends BaseListActivityView {

    long getShopId();
}
