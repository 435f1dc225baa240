/*
 * Marker view contract for the redeem-code screen, adding nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.duihuan;

import com.pririvel.library.ui.view.BaseActivityView;

public interface DuiHuanActivityView extends BaseActivityView {

}
