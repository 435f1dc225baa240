/*
 * Lets the view model fetch the city whose districts it should list.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosedistrict;

import com.pririvel.library.ui.view.BaseActivityView;
import com.quaralix.dachangcx.business.db.entity.AMapCityEntity;

public interface ChooseDistrictActivityView extends BaseActivityView {
    AMapCityEntity getParentCityEntity();
}
