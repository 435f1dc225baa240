/*
 * Marker view contract for the wallet screen; it adds no methods.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet;

import com.pririvel.library.ui.view.BaseActivityView;

public interface WalletActivityView extends BaseActivityView
{

}
