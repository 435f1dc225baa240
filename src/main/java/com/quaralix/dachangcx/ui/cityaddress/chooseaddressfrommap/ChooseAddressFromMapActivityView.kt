/*
 * Lets the map screen's view model read the ChooseAddressExtraInfo the activity was started with.
 */
package com.quaralix.dachangcx.ui.cityaddress.chooseaddressfrommap

import com.pririvel.library.ui.view.BaseActivityView
import com.quaralix.dachangcx.business.bean.nativedata.ChooseAddressExtraInfo

interface ChooseAddressFromMapActivityView : BaseActivityView {
    val extraInfo: ChooseAddressExtraInfo
}
