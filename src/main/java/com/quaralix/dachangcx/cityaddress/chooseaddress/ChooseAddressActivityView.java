/*
 * Defines what the address-choosing page exposes to its view model: header binding, list adapter,
 * launch area code, category and request code, plus inherited list and permission callbacks.
 */
package com.quaralix.dachangcx.cityaddress.chooseaddress;

import com.quaralix.dachangcx.databinding.ChooseAddressHeaderBinding;
import com.zalnonix.ui.view.BaseListMoreView;
import com.zalnonix.utils.permission.impl.FcPermissionsCallbacks;

public interface ChooseAddressActivityView extends BaseListMoreView, FcPermissionsCallbacks {

    /**
     * 获取headerBinding
     */
    ChooseAddressHeaderBinding getHeaderBinding();

    /**
     * 获取Adapter
     */
    ChooseAddressAdapter getAdapter();

    /**
     * 获取初始城市
     */
    String initAdCode();

    String initCtgr();

    /**
     * 获取请求码
     */
    int getRequestCode();

}
