/*
 * Marker view contract for the frequent address screen; it adds no methods.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.frequentaddress;

import com.pririvel.library.ui.view.BaseActivityView;

public interface FrequentlyAddressView extends BaseActivityView
{

}
