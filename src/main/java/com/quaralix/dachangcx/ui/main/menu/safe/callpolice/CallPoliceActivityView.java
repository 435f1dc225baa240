/*
 * Marker view contract for the alarm screen; it adds no methods.
 */
package com.quaralix.dachangcx.ui.main.menu.safe.callpolice;

import com.pririvel.library.ui.view.BaseActivityView;

public interface CallPoliceActivityView extends BaseActivityView {
}
