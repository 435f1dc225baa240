/*
 * View contract for the purchase history screen, adding typed access to the card adapter on top of
 * the base list view.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.buyhistory;

import com.pririvel.library.ui.view.BaseListActivityView;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelCardAdapter;

public interface TravelCardBuyHistoryActivityView extends BaseListActivityView{
    TravelCardAdapter getAdapter();
}
