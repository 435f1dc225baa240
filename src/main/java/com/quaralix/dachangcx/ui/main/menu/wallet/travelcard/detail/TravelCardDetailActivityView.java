/*
 * View contract that lets the detail view model read the card and service type held by the
 * activity.
 */
package com.quaralix.dachangcx.ui.main.menu.wallet.travelcard.detail;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.bean.TravelCardBean;

public interface TravelCardDetailActivityView extends BaseActivityView{

    TravelCardBean getTravelCardBean();

    int getServiceType();

}
