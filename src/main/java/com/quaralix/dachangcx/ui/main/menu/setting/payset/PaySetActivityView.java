/*
 * Marker view contract for the payment settings screen; it adds no methods.
 */
package com.quaralix.dachangcx.ui.main.menu.setting.payset;

import com.pririvel.library.ui.view.BaseActivityView;

public interface PaySetActivityView extends BaseActivityView
{

}
