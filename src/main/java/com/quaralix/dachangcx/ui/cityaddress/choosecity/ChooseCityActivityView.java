/*
 * Exposes the launch extras that the city picker view model reads.
 */
package com.quaralix.dachangcx.ui.cityaddress.choosecity;

import com.pririvel.library.ui.view.BaseActivityView;

interface ChooseCityActivityView extends BaseActivityView {
    String getCityName();
    boolean isNeedDistrict();
}
