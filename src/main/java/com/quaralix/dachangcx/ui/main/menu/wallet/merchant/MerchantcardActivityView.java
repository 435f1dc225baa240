/*
 * Contract through which the merchant coupon list view model reaches the activity's adapter and
 * current shop id.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.merchant;

import com.pririvel.library.ui.view.BaseListActivityView;

public interface MerchantcardActivityView extends BaseListActivityView {

    MerchantAdapter getAdapter();

    int getShopId();
}
