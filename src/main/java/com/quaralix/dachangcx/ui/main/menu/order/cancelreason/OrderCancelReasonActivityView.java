/*
 * Marker view contract for the cancel-reason screen; adds nothing to BaseActivityView.
 */
package com.quaralix.dachangcx.ui.main.menu.order.cancelreason;

import com.pririvel.library.ui.view.BaseActivityView;

public interface OrderCancelReasonActivityView extends BaseActivityView {
}
