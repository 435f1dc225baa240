/*
 * Marker view contract for the vehicle screen, adding nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.car;

import com.pririvel.library.ui.view.BaseActivityView;

public interface CarActivityView extends BaseActivityView {

}
