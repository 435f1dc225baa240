/*
 * Contract through which ChooseAddressViewModel reaches the activity: the header bindings, the
 * list adapter, and the launch options read from intent extras. getFrequentAddressBinding can
 * return null when that header row was never added.
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddress;

import com.pririvel.library.ui.view.BaseListActivityView;
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo;
import com.quaralix.dachangcx.databinding.ClFrequentAddressHeaderBinding;
import com.quaralix.dachangcx.databinding.ClHeaderChooseAddressBinding;

public interface ChooseAddressActivityView extends BaseListActivityView{
    ClHeaderChooseAddressBinding getHeaderBinding();

    ChooseAddressAdapter getAdapter();

    String getInitAdCode();

    String getInitCtgr();

    String getInitCityName();

    boolean showFrequentlyAddress();

    boolean canFromMap();

    ChooseAddressExtraInfo getExtraInfo();

    int getRequestCode();

    ClFrequentAddressHeaderBinding getFrequentAddressBinding();
}
