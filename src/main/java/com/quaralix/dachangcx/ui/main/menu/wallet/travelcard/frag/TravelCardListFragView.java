/*
 * Contract the travel card list fragment gives its view model: the service type and the card
 * adapter.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.frag;

import com.pririvel.library.ui.view.BaseListFragView;
import com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.TravelCardAdapter;

public interface TravelCardListFragView extends BaseListFragView {

    int getServiceType();

    TravelCardAdapter getAdapter();

}
