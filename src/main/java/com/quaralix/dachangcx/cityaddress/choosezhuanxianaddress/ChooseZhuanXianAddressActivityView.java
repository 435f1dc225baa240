/*
 * The contract the address-choosing view model uses to reach its activity: launch values from the
 * intent, the header binding and the adapter, plus list and permission callbacks from the two
 * interfaces it extends.
 */
package com.quaralix.dachangcx.cityaddress.choosezhuanxianaddress;

import com.quaralix.dachangcx.cityaddress.chooseaddress.ChooseAddressAdapter;
import com.quaralix.dachangcx.databinding.ChooseZhuanXianAddressBinding;
import com.zalnonix.ui.view.BaseListMoreView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface ChooseZhuanXianAddressActivityView extends BaseListMoreView ,FcPermissionsCallbacks{
    String initAdCode();

    String initCtgr();

    int getRequestCode();

    ChooseZhuanXianAddressBinding getHeaderBinding();

    ChooseAddressAdapter getAdapter();
}
