/*
 * Lets the view model reach the city screen's adapter, its search header binding and the area code
 * from its launch Intent.
 */
package com.quaralix.dachangcx.ui.main.intercity.choseendaddress;

import com.pririvel.library.ui.view.BaseListActivityView;
import com.quaralix.dachangcx.databinding.HeaderChooseIntercityCityBinding;

public interface InterCityChooseCityActivityView extends BaseListActivityView {

    IntercityChooseCityAdapter getAdatper();

    HeaderChooseIntercityCityBinding getHeaderBinding();

    String getAdCode();
}
